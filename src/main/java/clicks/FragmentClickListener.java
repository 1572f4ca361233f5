package clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.i0_2;

import app.alerts.handlers.CacheClearJob;

import com.belvilin.rigvision.ui.AAboutUsFragment;
import com.belvilin.rigvision.ui.ACacheConfigurationFragment;
import com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel;

import coroutines.CoroutineScopes;

import kotlin.Unit;

/**
 * A merged group of fragment click listeners under a made-up name; kind picks the body and the
 * fragment's type. Kind 4 (About): the website line opens the site in a browser. Kind 7 (cache
 * configuration): the delete button clears the checked wells' cached databases.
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
                // Cache configuration: the delete button clears the checked wells' cached
                // databases; the wells map is then posted again, so the list reads the sizes anew.
                ACacheConfigurationFragment cacheFragment = (ACacheConfigurationFragment) fragment;
                ACacheConfigurationViewModel viewModel = cacheFragment.getViewModel();
                CoroutineScopes.launch(i0_2.j(viewModel), viewModel.dispatcher, 0, new CacheClearJob(viewModel, cacheFragment.requireContext()), 2)
                        .invokeOnCompletion(cause -> {
                            viewModel.wellsMapLive.postValue(viewModel.wellsMapLive.getValue());
                            return Unit.INSTANCE;
                        });
                break;
            }
            default:
                break;
        }
    }
}
