/*
 * Merges the user's checked notification targets into the alert's target list without duplicates,
 * then moves the alerts state machine on. A target's key joins its name, type and identifier; keys
 * from the existing list are gathered first, so a checked target already listed, or checked twice,
 * is added once. New targets go both to the selected alert's editable copy and to the observed
 * list, whose observers are then notified.
 */
package app.alerts.state

import app.livedata.notifyObserver
import com.belvilin.rigvision.data.AAlertNotificationTargetCheckedItem
import com.belvilin.rigvision.data.AWellAlertTarget
import com.belvilin.rigvision.viewmodels.AAlertsViewModel

/**
 * Adds checked targets that are not yet in the target list to that list
 * and to the selected alert's copy, bound to the selected alert's id.
 */
object AlertTargetMerger : AlertsState() {
    override fun onSubmit(viewModel: AAlertsViewModel): AlertsState {
        val outTargets = ArrayList<AAlertNotificationTargetCheckedItem>()
        val uniqueKeys = LinkedHashSet<String>()
        val target = viewModel.notificationTargets
        val targets = target.value
        targets?.forEach {
            val t = it.target ?: return@forEach
            val key = t.targetName + t.targetType + (t.targetIdentifier ?: "")
            uniqueKeys.add(key)
        }

        // Without a selected alert, new targets are bound to alert id 0.
        val alertId = viewModel.selectedAlert?.alertId ?: 0
        val checkedTargets = viewModel.builtTargets.value
        checkedTargets?.forEach { checked ->
            if (!checked.checked) return@forEach
            val t = checked.target ?: return@forEach
            val key = t.targetName + t.targetType + (t.targetIdentifier ?: "")
            if (uniqueKeys.contains(key)) return@forEach
            uniqueKeys.add(key)
            outTargets.add(
                AAlertNotificationTargetCheckedItem(
                    target = t.copy(0, alertId)
                )
            )
        }

        for (blankOut in outTargets) {
            val outTarget = blankOut.target ?: continue
            (viewModel.selectedAlert?.wellAlertCopy?.targets as MutableList<AWellAlertTarget>?)?.add(outTarget)
        }

        // If the observed list is null, new targets reach only the alert copy, yet observers are
        // still notified.
        target.value?.addAll(outTargets)
        target.notifyObserver()
        return TargetsState.INSTANCE
    }

    override fun onFlagSet(flag: Boolean): AlertsState {
        return TargetsBuildState.INSTANCE
    }
}
