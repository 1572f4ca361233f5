/*
 * Handles the cooldown step of alert editing. Entering shows the cooldown editor. Leaving for a
 * state that AlertUtils.isNotInEditState accepts passes the pending job to x4.d_2.D and hides the
 * editor. Refresh goes back to RulesState. Submit checks the chosen cooldown, writes it into the
 * selected alert's working copy and moves to NoteState, or goes to InvalidInputState when the
 * custom value is rejected.
 */
package app.alerts.state;

import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AWellAlert;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public final class CooldownState extends AlertsState {

    /**
     * Single shared instance; the class has no fields, so every transition returns this same
     * object.
     */
    public static final CooldownState INSTANCE = new CooldownState();

    @Override
    public final void onEnter(AAlertsViewModel viewModel, AlertsState prevState) {
        super.onEnter(viewModel, prevState);
        viewModel.isCooldownEditVisible().setValue(Boolean.TRUE);
    }

    @Override
    public final void onExit(AAlertsViewModel viewModel, AlertsState nextState) {
        super.onExit(viewModel, nextState);
        // For any other next state the pending job is left alone and the cooldown editor stays
        // visible.
        if (AlertUtils.isNotInEditState(nextState)) {
            /*
            cancel pending job
             */
            x4.d_2.D(viewModel.pendingJob);
            viewModel.isCooldownEditVisible().setValue(Boolean.FALSE);
        }
    }

    @Override
    public final AlertsState onRefresh(AAlertsViewModel model) {
        return RulesState.INSTANCE;
    }

    @Override
    public final AlertsState onSubmit(AAlertsViewModel viewModel) {
        boolean valid = true;
        // Only the pair firstChoice 0 with secondChoice 1 reads the typed text; every other
        // combination counts as valid without looking at it.
        if (viewModel.firstChoice == 0 && viewModel.secondChoice == 1) {
            /*
            a custom cooldown needs a positive number
             */
            String cooldownText = viewModel.getCooldownText().getValue();
            if (cooldownText != null) {
                try {
                    // Empty text fails before parsing. "0" and "-3" parse but fail the > 0 test.
                    // "abc" and an overflowing "99999999999" throw NumberFormatException, which is
                    // caught as invalid. A null text is invalid too.
                    valid = cooldownText.length() > 0 && Integer.parseInt(cooldownText) > 0;
                } catch (NumberFormatException e) {
                    valid = false;
                }
            } else {
                valid = false;
            }
        }
        if (valid) {
            /*
            set cooldown configuration and proceed
             */
            AAlertsListItem selectedAlert = viewModel.selectedAlert;
            if (selectedAlert != null) {
                /*
                apply cooldown parameters to selected alert
                 */
                AWellAlert wellAlertCopy = selectedAlert.getWellAlertCopy();
                if (wellAlertCopy != null) {
                    // With firstChoice 0, one-shot is cleared and secondChoice picks the cooldown:
                    // 0 stores null, 1 stores the parsed text, already proved positive above. With
                    // firstChoice 1, the alert is only marked one-shot and its cooldown is left as
                    // it was. Any other value writes nothing.
                    int cooldownType = viewModel.firstChoice;
                    if (cooldownType == 0) {
                        wellAlertCopy.setOneShot(false);
                        int cooldownMode = viewModel.secondChoice;
                        if (cooldownMode == 0) {
                            wellAlertCopy.setCooldown(null);
                        } else if (cooldownMode == 1) {
                            String cooldownText = viewModel.getCooldownText().getValue();
                            wellAlertCopy.setCooldown(cooldownText != null ? Integer.valueOf(Integer.parseInt(cooldownText)) : null);
                        }
                    } else if (cooldownType == 1) {
                        wellAlertCopy.setOneShot(true);
                    }
                }
            }
            // Valid input advances even when there is no selected alert or working copy, in which
            // case nothing is written.
            return NoteState.INSTANCE;
        }
        /*
        invalid cooldown input
         */
        return InvalidInputState.INSTANCE;
    }
}
