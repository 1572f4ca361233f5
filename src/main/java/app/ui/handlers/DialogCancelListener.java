package app.ui.handlers;

import com.belvilin.rigvision.ui.ACompanyWellsFragment;

/**
 * The summary dialog's button actions (CompanyWellsActions) under the name the dialog uses: 0 for
 * cancel, 1 for OK.
 */
public final class DialogCancelListener extends CompanyWellsActions {
    public DialogCancelListener(ACompanyWellsFragment fragment, int index) {
        super(fragment, index);
    }
}
