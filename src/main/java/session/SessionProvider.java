package session;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.adapter.ItemCallback;
import app.ui.handlers.LoadWellDirections;

import com.belvilin.rigvision.data.AWell;

/**
 * The wells list's row callback (kind 19 of the screen's callbacks): a tapped well opens its well
 * info screen (LoadWellDirections) with the well's navigation title as the label.
 */
public final class SessionProvider implements ItemCallback {
    public final Fragment fragment;
    public final int kind;

    public SessionProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        AWell well = (AWell) item;
        NavHostFragment.findNavController(fragment).navigate(new LoadWellDirections(well.getNavigationTitle(), well.getId(), ""));
    }
}
