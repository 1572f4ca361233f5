/*
 * Item callback for contact values on the well info screen, with the action chosen by mode. Mode 0
 * treats the value as an email address and starts a SENDTO intent with a mailto: URI through the
 * context held by the fragment's PhoneDialer. Any other mode passes the value to that
 * PhoneDialer's dial. Both modes need fLauncher to be set first; if it is null, they throw
 * Kotlin's uninitialized-property exception.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.adapter.ItemCallback;
import app.alerts.state.PhoneDialer;
import app.logging.Logger;
import com.belvilin.rigvision.ui.AWellInfoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EmailLinkCallback implements ItemCallback {
    public final AWellInfoFragment fragment;
    public final int mode;

    public EmailLinkCallback(AWellInfoFragment aWellInfoFragment, int i) {
        this.mode = i;
        this.fragment = aWellInfoFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                AWellInfoFragment aWellInfoFragment = this.fragment;
                PhoneDialer phoneDialer = aWellInfoFragment.fLauncher;
                if (phoneDialer != null) {
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    // With NEW_TASK the start also works when the dialer's context is not an
                    // activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A bare mailto: URI limits the match to email apps, and the address goes in
                    // EXTRA_EMAIL as a one-element array.
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{str});
                    Context context = phoneDialer.context;
                    try {
                        context.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e2) {
                        if (Logger.isLoggable()) {
                            Logger.get().log("Failed to open email client. Unknown error.", null);
                            return;
                        }
                        return;
                    }
                }
                // Reached only when fLauncher is still null.
                Intrinsics.throwUninitializedPropertyAccessException("fLauncher");
                throw null;
            default:
                String str2 = (String) obj;
                AWellInfoFragment aWellInfoFragment2 = this.fragment;
                PhoneDialer phoneDialer2 = aWellInfoFragment2.fLauncher;
                if (phoneDialer2 != null) {
                    phoneDialer2.dial(str2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fLauncher");
                    throw null;
                }
        }
    }
}
