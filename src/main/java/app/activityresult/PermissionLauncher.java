package app.activityresult;

import androidx.activity.result.ActivityResultLauncher;

/** androidx.activity.result.ActivityResultLauncher under a made-up name (the notification-permission request). */
public abstract class PermissionLauncher<I> extends ActivityResultLauncher<I> {
}
