package app.sheets;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Material's BottomSheetDialogFragment under a made-up name; its dialog is a SheetDialog. */
public class BottomSheetFragmentBase extends BottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SheetDialog(requireContext(), getTheme());
    }
}
