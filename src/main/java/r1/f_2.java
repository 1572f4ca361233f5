package r1;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Material's BottomSheetDialogFragment under its shrunk name. Its dialog is made as r1.e_2 (the
 * BottomSheetDialog under its shrunk name), the same dialog the library makes.
 */
public class f_2 extends BottomSheetDialogFragment {
    public f_2() {
        super();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new e_2(requireContext(), getTheme());
    }
}
