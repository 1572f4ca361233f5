package v3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** FragmentComponentManager.FragmentComponentBuilderEntryPoint under its shrunk name. */
public interface g_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
