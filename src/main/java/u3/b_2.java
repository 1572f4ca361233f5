package u3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** DefaultViewModelFactories.FragmentEntryPoint under its shrunk name. */
public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
}
