package s3;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** FragmentGetContextFix.FragmentGetContextFixEntryPoint under its shrunk name. */
public interface a_2 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
