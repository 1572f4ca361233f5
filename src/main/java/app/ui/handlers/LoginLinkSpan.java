/*
 * Clickable text span on the login screen that passes its own text to the activity's
 * PhoneDialer.dial and draws in the pink color resource.
 */
package app.ui.handlers;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.ui.ALoginActivity;

import app.alerts.state.PhoneDialer;

public final class LoginLinkSpan extends ClickableSpan {

    public final ALoginActivity activity;
    public final String text;

    public LoginLinkSpan(ALoginActivity aLoginActivity, String str) {
        this.activity = aLoginActivity;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        O3.i_2.g(view, "view");

        ALoginActivity aLoginActivity = this.activity;
        PhoneDialer phoneDialer = aLoginActivity.launcher;
        // The activity's launcher must be set before the span is clicked; otherwise the click ends
        // in throw null.
        if (phoneDialer != null) {
            phoneDialer.dial(this.text);
        } else {
            O3.i_2.n("launcher");
            throw null;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        O3.i_2.g(textPaint, "ds");

        // super runs first so the standard link styling is applied, and the color is then replaced
        // with pink.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.activity.getColor(R.color.pink));
    }
}
