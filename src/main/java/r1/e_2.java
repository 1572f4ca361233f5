/*
 * Bottom sheet dialog that makes the library's behavior getter reachable under a short method
 * name.
 */
package r1;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Material's BottomSheetDialog under its shrunk name. */
public class e_2 extends BottomSheetDialog {
    public e_2(Context context, int theme) {
        super(context, theme);
    }

    /** getBehavior */
    public BottomSheetBehavior<FrameLayout> i() {
        // The behavior returned controls the sheet's frame container, such as its expanded or
        // hidden state.
        return getBehavior();
    }
}
