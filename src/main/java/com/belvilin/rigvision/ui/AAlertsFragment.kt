package com.belvilin.rigvision.ui

import alerts.AAlertsFragmentArgs
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.belvilin.rigvision.data.AAlertsListItem
import com.belvilin.rigvision.viewmodels.AAlertsViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogAddNotificationTargetBinding
import databinding.DialogAlertEditorBinding
import databinding.DialogSelectAlertsBinding
import databinding.FragmentAAlertsBinding
import databinding.ViewSpecificWellsListBinding
import extensions.setupMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.ClickHandler

@AndroidEntryPoint
class AAlertsFragment : Fragment() {

    val alertsViewModel: AAlertsViewModel by viewModels()
    /**
     * Shown dialogs keyed by tag. Each show function returns early when its tag is present, so a
     * tag must leave this map once its dialog is gone, or that dialog can never be shown again.
     */
    val dialogs = LinkedHashMap<String, AlertDialog>()
    val args: AAlertsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentAAlertsBinding = DataBindingUtil.inflate(inflater, 2131558452, container, false)
        binding.viewModel = alertsViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Keeps the shown dialogs in sync with the ones the view model asks for
        lifecycleScope.launch {
            // Each emission is the full set of tags that should be open. Dialogs not in it are
            // dismissed first. The rest are shown only if not already present, so repeated
            // emissions don't stack copies. Unknown tags are ignored.
            alertsViewModel.openDialogs.collect { tags ->
                dismissDialogsExcept(ArrayList(tags))
                for (tag in tags) {
                    when (tag) {
                        "DialogAddNotificationTarget" -> onShowNotificationTargetDialog(inflater, container)
                        "DialogAlertEditor" -> onAlertEditor(inflater, container)
                        "DialogEditAlertSpecificWells" -> showSpecificWellsDialog(inflater, container)
                        "DialogSelectAlerts" -> showSelectAlertsDialog(inflater, container)
                    }
                }
            }
        }

        binding.clickHandler = ClickHandler { alertsViewModel.openDialog("DialogAddNotificationTarget") }
        binding.selectHandler = ClickHandler { alertsViewModel.openDialog("DialogSelectAlerts") }
        binding.newAlertHandler = ClickHandler { onAlertEditor(inflater, container) }

        // A wellId of 0 means no specific well: the menu opens the alert selector. Any other value
        // gives a menu that navigates back up.
        if (args.wellId == 0) {
            setupMenu(2131689472, null, true) {
                alertsViewModel.openDialog("DialogSelectAlerts")
            }
        } else {
            setupMenu(2131689473) {
                findNavController().navigateUp()
            }
        }

        alertsViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }

        // The loading observer above stops the spinner. Pulling only requests a reload.
        binding.swipeRefreshLayout.setOnRefreshListener { alertsViewModel.load() }

        lifecycleScope.launch(Dispatchers.IO) {
            alertsViewModel.loadNotificationTargets()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empty list dismisses every dialog and empties the map, so the next onCreateView finds no
        // stale tags that would make the guards skip showing a dialog.
        dismissDialogsExcept(ArrayList())
    }

    fun showDialog(
        tag: String,
        style: Int,
        titleId: Int,
        messageId: Int?,
        positiveLabelId: Int,
        negativeLabelId: Int? = null,
        negativeAction: (() -> Unit)? = null,
        positiveAction: () -> Unit,
        view: View? = null,
        backgroundId: Int? = null,
        cancelAction: (() -> Unit)? = null
    ) {
        // Set by either button before the dialog dismisses. A button click therefore leaves the
        // tag in the map, and that button's action must remove it. Back-press cancel and
        // programmatic dismiss clear the tag here.
        var buttonClicked = false
        val builder = MaterialAlertDialogBuilder(requireContext(), style)
        if (view != null) {
            builder.setView(view)
        }
        builder.setTitle(getString(titleId))
        if (messageId != null) {
            builder.setMessage(getString(messageId))
        }
        builder.setPositiveButton(getString(positiveLabelId)) { _, _ ->
            buttonClicked = true
            positiveAction()
        }
        if (negativeAction != null && negativeLabelId != null) {
            builder.setNegativeButton(getString(negativeLabelId)) { _, _ ->
                buttonClicked = true
                negativeAction()
            }
        }
        builder.setOnDismissListener {
            if (!buttonClicked) {
                dialogs.remove(tag)
            }
        }
        if (cancelAction != null) {
            builder.setOnCancelListener { cancelAction() }
        }
        val dialog = builder.create()
        // Outside taps are ignored, but back still cancels, which runs the cancel action and then
        // the dismiss listener.
        dialog.setCanceledOnTouchOutside(false)
        if (backgroundId != null) {
            dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), backgroundId))
        }
        dialog.show()
        dialogs[tag] = dialog
    }

    /**
     * Editor dialogs close only through dismissal, usually when the view model drops their tag.
     * Their buttons run actions without closing. Every dismissal removes the tag.
     */
    fun showEditorDialog(
        tag: String,
        titleId: Int,
        negativeLabel: String,
        positiveLabel: String,
        neutralLabel: String? = null,
        view: View?,
        backgroundId: Int? = 2131230878,
        positiveAction: (() -> Unit)?,
        negativeAction: (() -> Unit)?,
        neutralAction: (() -> Unit)? = null
    ) {
        val builder = MaterialAlertDialogBuilder(requireContext(), 2132083035)
        if (view != null) {
            builder.setView(view)
        }
        builder.setTitle(getString(titleId))
        if (neutralLabel != null) {
            // Null listeners only create the buttons. Where the matching action is also null, a
            // click keeps the default behaviour and closes the dialog.
            builder.setNeutralButton(neutralLabel, null)
        }
        builder.setNegativeButton(negativeLabel, null)
        builder.setPositiveButton(positiveLabel, null)
        builder.setOnDismissListener { dialogs.remove(tag) }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        if (backgroundId != null) {
            dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), backgroundId))
        }
        dialog.show()

        // Listeners are attached after show() so that a click does not close the dialog by itself
        val neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
        if (neutralButton != null && neutralAction != null) {
            neutralButton.setOnClickListener { neutralAction() }
        }
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        if (negativeButton != null && negativeAction != null) {
            negativeButton.setOnClickListener { negativeAction() }
        }
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        if (positiveButton != null && positiveAction != null) {
            positiveButton.setOnClickListener { positiveAction() }
        }

        // Center the button bar and hide its spacer
        val buttonBar = dialog.getButton(AlertDialog.BUTTON_POSITIVE).parent as LinearLayout
        buttonBar.gravity = Gravity.CENTER_HORIZONTAL
        buttonBar.getChildAt(1).visibility = View.GONE
        dialogs[tag] = dialog
    }

    /**
     * Show dialog to add target phone # for alert SMSes
     **/
    fun onShowNotificationTargetDialog(layoutInflater: LayoutInflater, container: ViewGroup?) {
        if (dialogs.containsKey("DialogAddNotificationTarget")) return
        val negativeLabel = getString(2132017432)
        val positiveLabel = getString(2132017190)
        val binding: DialogAddNotificationTargetBinding =
            DataBindingUtil.inflate(layoutInflater, 2131558580, container, false)

        // A null error id clears the field's error.
        alertsViewModel.notificationTargetError.observe(viewLifecycleOwner) { errorId ->
            binding.newNotificationTarget.error = errorId?.let { getString(it) }
        }

        // Formats the number as it is typed, using the device locale's conventions.
        binding.newNotificationTarget.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        binding.viewModel = alertsViewModel

        showEditorDialog(
            "DialogAddNotificationTarget", 2132017192, negativeLabel, positiveLabel,
            view = binding.root,
            positiveAction = { alertsViewModel.addNotificationTarget() },
            negativeAction = { alertsViewModel.closeDialog("DialogAddNotificationTarget") }
        )
    }

    /**
     * Show dialog to add/edit alert data
     **/
    fun onAlertEditor(layoutInflater: LayoutInflater, container: ViewGroup?) {
        if (dialogs.containsKey("DialogAlertEditor")) return
        val negativeLabel = getString(2132017432)
        val positiveLabel = getString(2132017195)
        val neutralLabel = getString(2132017223)
        val wellsHandler = ClickHandler { alertsViewModel.openDialog("DialogEditAlertSpecificWells") }
        val alertTypeHandler = ClickHandler { alertsViewModel.openDialog("DialogSelectAlerts") }
        val binding: DialogAlertEditorBinding = DataBindingUtil.inflate(layoutInflater, 2131558582, container, false)

        binding.viewModel = alertsViewModel
        binding.alertAreaFilters.wellsList.setClickHandler(wellsHandler)

        alertsViewModel.selectedNotificationName.observe(viewLifecycleOwner) { name ->
            binding.alertNotificationName.setText(name)
        }
        binding.alertTypeSelector.clickHandler = alertTypeHandler
        // Any change in these values re-evaluates every expression in the editor binding.
        alertsViewModel.notificationInfoWell.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }
        alertsViewModel.notificationInfoAlertType.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }
        alertsViewModel.notificationInfoHour.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }
        alertsViewModel.notificationInfoIntervalMultiplier.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }
        alertsViewModel.notificationInfoIntervalBase.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }

        binding.alertHistoricFilters.pastDaysSwitch.setOnCheckedChangeListener { _, isChecked ->
            alertsViewModel.setPastDaysFilter(isChecked)
        }

        binding.alertAreaFilters.geofenceSwitch.setOnCheckedChangeListener { _, isChecked ->
            alertsViewModel.setGeofenceFilter(isChecked)
        }

        val filterBar = binding.filterBar
        filterBar.alertTypeSwitch.setOnCheckedChangeListener { _, isChecked ->
            alertsViewModel.setAlertTypeFilter(isChecked)
        }

        filterBar.alertTimeSwitch.setOnCheckedChangeListener { _, isChecked ->
            alertsViewModel.setAlertTimeFilter(isChecked)
        }

        // Toggling the switch fires its checked-change listener, so tapping the label updates the
        // filter the same way the switch does.
        filterBar.alertTypeLabel.setOnClickListener {
            filterBar.alertTypeSwitch.toggle()
        }

        filterBar.alertTimeLabel.setOnClickListener {
            filterBar.alertTimeSwitch.toggle()
        }

        binding.alertTypeSelector.header = getString(2132017191)
        binding.lifecycleOwner = viewLifecycleOwner

        showEditorDialog(
            "DialogAlertEditor", 2132017193, negativeLabel, positiveLabel, neutralLabel, binding.root, 2131230878,
            positiveAction = { alertsViewModel.saveAlert() },
            negativeAction = { alertsViewModel.closeDialog("DialogAlertEditor") },
            neutralAction = { alertsViewModel.resetAlert() }
        )
    }

    fun showSpecificWellsDialog(layoutInflater: LayoutInflater, container: ViewGroup?) {
        if (dialogs.containsKey("DialogEditAlertSpecificWells")) return
        val negativeLabel = getString(2132017432)
        val positiveLabel = getString(2132017449)
        showEditorDialog(
            "DialogEditAlertSpecificWells", 2132017264, negativeLabel, positiveLabel,
            view = createWellsView(layoutInflater, container, false, ClickHandler { alertsViewModel.selectAllWells() }),
            positiveAction = { alertsViewModel.saveSpecificWells() },
            negativeAction = { alertsViewModel.closeDialog("DialogEditAlertSpecificWells") }
        )
    }

    fun showValidationError(messageId: Int) {
        if (dialogs.containsKey("DialogValidationError")) return
        showDialog(
            "DialogValidationError", 2132083033, 2132017238, messageId, 2132017445,
            positiveAction = { dialogs.remove("DialogValidationError") }
        )
    }

    fun showSelectAlertsDialog(layoutInflater: LayoutInflater, container: ViewGroup?) {
        if (dialogs.containsKey("DialogSelectAlerts")) return
        val negativeLabel = getString(2132017432)
        val positiveLabel = getString(2132017449)
        val selectAllHandler = ClickHandler { alertsViewModel.selectAllAlerts() }
        val binding: DialogSelectAlertsBinding = DataBindingUtil.inflate(layoutInflater, 2131558588, container, false)
        binding.clickHandler = selectAllHandler
        binding.viewModel = alertsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        showEditorDialog(
            "DialogSelectAlerts", 2132017224, negativeLabel, positiveLabel,
            view = binding.root,
            positiveAction = { alertsViewModel.applyAlertSelection() },
            negativeAction = { alertsViewModel.closeDialog("DialogSelectAlerts") }
        )
    }

    /**
     * Tags are collected and removed after the loop, so the LinkedHashMap is not changed while it
     * is iterated (that would throw ConcurrentModificationException). Dismissing also triggers
     * each dialog's own dismiss listener, which removes the same tag and does nothing further.
     */
    fun dismissDialogsExcept(tags: ArrayList<String>) {
        val toRemove = ArrayList<String>()
        for ((tag, dialog) in dialogs) {
            if (!tags.contains(tag)) {
                dialog.dismiss()
                toRemove.add(tag)
            }
        }
        for (tag in toRemove) {
            dialogs.remove(tag)
        }
    }

    fun createWellsView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        editable: Boolean,
        clickHandler: ClickHandler
    ): View {
        val binding: ViewSpecificWellsListBinding =
            DataBindingUtil.inflate(layoutInflater, 2131558448, container, false)
        binding.editable = editable
        binding.wellsList.setClickHandler(clickHandler)
        binding.viewModel = alertsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Only a nonzero wellId copies the well filter. With 0, the view model's current filter is
     * left as it is.
     */
    fun applyNavigationArgs() {
        if (args.wellId != 0) {
            alertsViewModel.filterWellId = args.wellId
            alertsViewModel.filterWellName = args.wellName
            alertsViewModel.filterWellGroup = args.wellGroup
            alertsViewModel.filterWellType = args.wellType
        }
    }

    fun confirmDeleteAlert(item: AAlertsListItem) {
        showDialog(
            "DialogDeleteSingleAlert", 2132083033, 2132017265, 2132017266, 2132017262, 2132017260,
            negativeAction = { dialogs.remove("DialogDeleteSingleAlert") },
            positiveAction = { alertsViewModel.deleteAlert(item) }
        )
    }

}
