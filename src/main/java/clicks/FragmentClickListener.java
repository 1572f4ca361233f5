package clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.handlers.DialogClickListener;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.ui.AAboutUsFragment;
import com.belvilin.rigvision.ui.ACacheConfigurationFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A merged group of fragment click listeners under a made-up name; kind picks the body and the
 * fragment's type. Kind 4 (About): the website line opens the site in a browser. Kind 7 (cache
 * configuration): the delete button asks before the checked wells' cached databases are cleared.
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
            case 7: {
                // Cache configuration: the delete button asks first; the confirmation
                // (DialogClickListener kind 0) clears the checked wells' cached databases.
                ACacheConfigurationFragment cacheFragment = (ACacheConfigurationFragment) fragment;
                new MaterialAlertDialogBuilder(cacheFragment.requireContext(), R.style.FloatingDialogTheme)
                        .setTitle(R.string.offline_cache)
                        .setMessage(R.string.dialog_delete_cache_message)
                        .setPositiveButton(R.string.button_delete, new DialogClickListener(cacheFragment, 0))
                        .setNegativeButton(R.string.button_cancel, null)
                        .show();
                break;
            }
            default:
                break;
        }
    }
}
