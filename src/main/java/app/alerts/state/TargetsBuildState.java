/*
 * Collects notification targets from checked users. Submit walks userAlertItems, keeps each
 * distinct target of every checked user as a new AAlertNotificationTargetCheckedItem, publishes
 * the list to builtTargets and moves to AlertTargetMerger. A flag event returns to TargetsState.
 */
package app.alerts.state;

import com.belvilin.rigvision.data.AAlertNotificationTargetCheckedItem;
import com.belvilin.rigvision.data.AUserAlertCheckboxItem;
import com.belvilin.rigvision.data.AUserAlertItem;
import com.belvilin.rigvision.data.AWellAlertTarget;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TargetsBuildState extends AlertsState {

    public static final TargetsBuildState INSTANCE = new TargetsBuildState();

    @Override
    public final AlertsState onFlagSet(boolean flag) {
        return TargetsState.INSTANCE;
    }

    @Override
    public final AlertsState onSubmit(AAlertsViewModel viewModel) {
        ArrayList<AAlertNotificationTargetCheckedItem> targets = new ArrayList<>();
        // Holds each key already taken. add returns false on a repeat, so only the first
        // occurrence of a target enters the list, in first-seen order.
        Set<String> seenKeys = new LinkedHashSet<>();
        ArrayList<AUserAlertCheckboxItem> userAlertItems = viewModel.userAlertItems.d();
        if (userAlertItems != null) {
            /*
            aggregate all unique targets from selected users
             */
            Iterator<AUserAlertCheckboxItem> it = userAlertItems.iterator();
            while (it.hasNext()) {
                AUserAlertCheckboxItem next = it.next();
                if (next.getChecked()) {
                    AUserAlertItem userAlertItem = next.getUserAlertItem();
                    if (userAlertItem != null) {
                        for (AWellAlertTarget target : userAlertItem.getTargets()) {
                            String targetName = target.getTargetName();
                            int targetType = target.getTargetType();
                            String targetIdentifier = target.getTargetIdentifier();
                            // A null identifier counts as "", so it matches a target whose
                            // identifier is an empty string.
                            if (targetIdentifier == null) {
                                targetIdentifier = "";
                            }
                            // The key is plain concatenation: name "Ops", type 2 and identifier
                            // "x" give "Ops2x".
                            String key = targetName + targetType + targetIdentifier;
                            if (seenKeys.add(key)) {
                                // Each new entry is built with two false flags around the original
                                // target object.
                                targets.add(new AAlertNotificationTargetCheckedItem(false, false, target));
                            }
                        }
                    }
                }
            }
        }
        // An empty list is still published when userAlertItems is null or no user is checked.
        viewModel.builtTargets.setValue(targets);
        return AlertTargetMerger.INSTANCE;
    }
}
