/*
 * Base for the alert screen's states; each subclass shown keeps one shared INSTANCE. Every event
 * method returns the state to change to, and returns null by default, so a subclass overrides only
 * the events it handles. onEnter and onExit are empty hooks. They receive the view model and the
 * state on the other side of the change, so a state can show or hide its own panel.
 */
package app.alerts.state;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AlertsState {

    @Nullable
    public AlertsState onPrevious() {
        return null;
    }

    @Nullable
    public AlertsState onRefresh(AAlertsViewModel model) {
        return null;
    }

    @Nullable
    public AlertsState onItemsChecked(AAlertsViewModel model) {
        return null;
    }

    @Nullable
    public AlertsState onFlagChanged(boolean flag) {
        return null;
    }

    @Nullable
    public AlertsState onFlagSet(boolean flag) {
        // A true flag goes to ReadyState and false gives null. ItemsUncheckedState and
        // WellStatusPendingState override this and ignore the value.
        return flag ? ReadyState.INSTANCE : null;
    }

    @Nullable
    public AlertsState onConfirm() {
        return null;
    }

    @Nullable
    public AlertsState onCancel() {
        return null;
    }

    @Nullable
    public AlertsState onDelete() {
        return null;
    }

    @Nullable
    public AlertsState onSave() {
        return null;
    }

    @Nullable
    public AlertsState onAlertsLoaded() {
        return null;
    }

    public void onEnter(
            @NotNull AAlertsViewModel viewModel,
            @NotNull AlertsState prevState
    ) {}

    public void onExit(
            @NotNull AAlertsViewModel viewModel,
            @NotNull AlertsState nextState
    ) {}

    /**
     * @param prevState alerts state that was active before this one.
     * @return next alerts state to change to.
     */
    @Nullable
    public AlertsState onPrevStateSet(@NotNull AlertsState prevState) {
        return null;
    }

    @Nullable
    public AlertsState onSubmit(@NotNull AAlertsViewModel viewModel) {
        return null;
    }
}
