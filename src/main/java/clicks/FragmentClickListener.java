package clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilin.rigvision.ui.AAboutUsFragment;

/**
 * A merged group of fragment click listeners under a made-up name; kind picks the body and the
 * fragment's type. Kind 4 (About): the website line opens the site in a browser.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public FragmentClickListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                AAboutUsFragment aboutUsFragment = (AAboutUsFragment) fragment;
                // The line shows the site without a scheme (about_website).
                String website = aboutUsFragment.getString(2132017182);
                aboutUsFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + website)));
                break;
            }
            default:
                break;
        }
    }
}
