package viewlisteners;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belvilin.rigvision.ui.AColorPicker;
import com.belvilin.rigvision.ui.ACompanyWellsFragment;

/**
 * Click listener of the colour picker, chosen by caseId: 8 opens the picker's dialog (its title
 * as the dialog's tag), 9 takes the colour copied to the clipboard into the dialog's picker; 10
 * shows the company wells screen's summary dialog.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public ViewClickListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 8: {
                AColorPicker picker = (AColorPicker) this.target;
                Context context = picker.getContext();
                // The picker sits in a fragment whose context wraps the activity.
                while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                picker.colorDialog.show(((FragmentActivity) context).getSupportFragmentManager(), picker.getDialogTitle());
                return;
            }
            case 9: {
                AColorPicker.ColorPickerDialog dialog = (AColorPicker.ColorPickerDialog) this.target;
                String copied = dialog.readClipboardColor();
                if (copied != null && dialog.dialogBinding != null) {
                    int color = Color.parseColor(copied);
                    dialog.dialogBinding.colorPicker.setInitialColor(color);
                    dialog.updateColor(color);
                }
                return;
            }
            case 10: {
                // The company wells screen's report button: shows the company summary dialog.
                ACompanyWellsFragment fragment = (ACompanyWellsFragment) this.target;
                fragment.getViewModel().dialogShown.setValue(Boolean.TRUE);
                return;
            }
            default:
                throw new IllegalArgumentException("ViewClickListener case " + this.caseId);
        }
    }
}
