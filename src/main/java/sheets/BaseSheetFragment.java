package sheets;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Material's BottomSheetDialogFragment under a made-up name. Its dialog is made as SheetDialog (the
 * BottomSheetDialog under its made-up name), the same dialog the library makes.
 */
public class BaseSheetFragment extends BottomSheetDialogFragment {
    public BaseSheetFragment() {
        super();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SheetDialog(requireContext(), getTheme());
    }
}
