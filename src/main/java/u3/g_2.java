package u3;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

/** HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint under its shrunk name. */
public interface g_2 extends HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
