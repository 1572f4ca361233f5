/*
 * Turns a radio-group selection on the alerts screen into filter flags on the fragment's alerts
 * view model. The kind given at construction picks which group of flags is written: 0 for the
 * difficulty, warning and critical levels, 1 for the acknowledgement states, 2 for online and
 * offline, and any other value for inside and outside. Each flag in the chosen group is set to
 * whether its radio button is the checked id, so at most one flag of that group ends up true.
 */
package app.ui.handlers;

import android.widget.RadioGroup;

import com.belvilin.rigvision.ui.AAlertsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AlertFilterChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the flag group that onCheckedChanged writes; every value other than 0, 1 and 2 falls
     * to the inside/outside group.
     */
    public final int kind;
    public final AAlertsFragment fragment;

    public AlertFilterChangeListener(AAlertsFragment aAlertsFragment, int i) {
        this.kind = i;
        this.fragment = aAlertsFragment;
    }

    /**
     * The id argument is the checked button; RadioGroup passes -1 when the check is cleared, which
     * matches no filter id and so sets every flag of the group to false.
     */
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.kind) {
            case 0: {
                AAlertsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every flag of the group is rewritten, not just the new one, so the filter
                // checked before is switched off in the same call; e.g. checking filter_warning_1
                // sets filterWarning1 true and the other four false.
                fragment.getAlertsViewModel().filterDifficulty1.setValue(Boolean.valueOf(i == com.belvilin.rigvision.R.id.filter_difficulty_1));
                fragment.getAlertsViewModel().filterDifficulty2.setValue(Boolean.valueOf(i == com.belvilin.rigvision.R.id.filter_difficulty_2));
                fragment.getAlertsViewModel().filterWarning1.setValue(Boolean.valueOf(i == com.belvilin.rigvision.R.id.filter_warning_1));
                fragment.getAlertsViewModel().filterWarning2.setValue(Boolean.valueOf(i == com.belvilin.rigvision.R.id.filter_warning_2));
                fragment.getAlertsViewModel().filterCritical.setValue(Boolean.valueOf(i == com.belvilin.rigvision.R.id.filter_critical));
                return;
            }
            case 1: {
                AAlertsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAlertsViewModel().filterAcknowledged.setValue(Boolean.valueOf(i == com.belvilin.rigvision.R.id.filter_acknowledged));
                fragment.getAlertsViewModel().filterUnacknowledged.setValue(Boolean.valueOf(i == com.belvilin.rigvision.R.id.filter_unacknowledged));
                fragment.getAlertsViewModel().filterLocked.setValue(Boolean.valueOf(i == com.belvilin.rigvision.R.id.filter_locked));
                return;
            }
            case 2: {
                AAlertsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAlertsViewModel().filterOnline.setValue(Boolean.valueOf(i == com.belvilin.rigvision.R.id.filter_online));
                fragment.getAlertsViewModel().filterOffline.setValue(Boolean.valueOf(i == com.belvilin.rigvision.R.id.filter_offline));
                return;
            }
            default: {
                AAlertsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAlertsViewModel().filterInside.setValue(Boolean.valueOf(i == com.belvilin.rigvision.R.id.filter_inside));
                fragment.getAlertsViewModel().filterOutside.setValue(Boolean.valueOf(i == com.belvilin.rigvision.R.id.filter_outside));
                return;
            }
        }
    }
}
