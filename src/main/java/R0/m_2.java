package R0;

import androidx.activity.result.ActivityResultLauncher;

/**
 * A shrunk name the decompile gives to several classes; here only the member the notification
 * permission dialog reads: the owner's launcher for the POST_NOTIFICATIONS request.
 */
public class m_2 {
    public ActivityResultLauncher<String> permissionLauncher;
}
