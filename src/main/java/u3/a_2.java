package u3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** DefaultViewModelFactories.ActivityEntryPoint under its shrunk name. */
public interface a_2 extends DefaultViewModelFactories.ActivityEntryPoint {
}
