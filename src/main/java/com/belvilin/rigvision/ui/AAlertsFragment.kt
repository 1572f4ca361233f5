/*
 * Hosts the alerts screen. It binds the layout to AAlertsViewModel and hands list, icon and
 * refresh clicks to handler objects. It then starts two coroutines in the view's lifecycle scope:
 * one shows dialogs from view model state, the other runs AlertsRefreshLoop on the IO dispatcher.
 * Dialogs are built either by showDialog, for simple message dialogs, or by showEditorDialog,
 * whose buttons leave the dialog open. Each is recorded in the dialogs map under its tag, which
 * the per-dialog show functions check before building another, and dismissDialogsExcept closes the
 * rest. The companion's statics let the handler classes call these functions with the fragment
 * passed first.
 */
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
import app.adapter.ItemClickListener
import app.transition.DispatchAction
import app.ui.handlers.AlertsFragmentAction
import app.ui.handlers.AlertsFragmentListener
import app.ui.handlers.AlertsRefreshLoop
import app.ui.handlers.collectAlertsView

@AndroidEntryPoint
class AAlertsFragment : app.di.HiltEntryFragment() {

    val alertsViewModel: AAlertsViewModel by viewModels()
    @JvmField
    val dialogs = LinkedHashMap<String, AlertDialog>()
    val args: AAlertsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false; the fragment returns binding.root itself, and the
        // framework attaches it.
        val binding: FragmentAAlertsBinding = DataBindingUtil.inflate(inflater, 2131558452, container, false)
        binding.viewModel = alertsViewModel
        // Using the view's lifecycle, not the fragment's, stops LiveData bindings from updating a
        // view that has been destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Keeps the shown dialogs in sync with the ones the view model asks for
        viewLifecycleOwner.lifecycleScope.launch {
            // Each new state of the alert editor shows the dialogs that state needs (AlertsDialogsCoroutine).
            collectAlertsView(inflater, container)
        }

        // The same listener kind (0) is given to the swipe-to-refresh gesture below, so both run
        // the same handler.
        binding.stateClickListener = AlertsFragmentListener(this, 0)
        binding.statusClickListener = AlertsFragmentListener(this, 1)
        binding.iconClickListener = DispatchAction(this, container, inflater, 5)

        // A wellId of 0 means no specific well: the menu starts a new alert. Any other value
        // gives a menu that navigates back up.
        if (args.wellId == 0) {
            setupMenu(2131689472) {
                alertsViewModel.setupToCreateNewAlert()
            }
        } else {
            setupMenu(2131689473) {
                findNavController().navigateUp()
            }
        }

        // Keeps the refresh spinner in step with the view model's loading flag, for pulls and for
        // loads started elsewhere.
        alertsViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }

        binding.swipeRefreshLayout.setOnRefreshListener(AlertsFragmentListener(this, 0))

        // Runs on Dispatchers.IO but inside the view's lifecycle scope, so the loop is cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            AlertsRefreshLoop(this@AAlertsFragment)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // An empty keep list dismisses every tracked dialog and empties the map, so no dialog
        // outlives the view it was built from.
        dismissDialogsExcept(ArrayList())
    }

    /**
     * Builds and shows a standard dialog whose buttons close it on click, then records it under
     * tag. Only title, positive label and positive action are required. A negative button appears
     * only when both its label and its action are given. The dialog cannot be closed by touching
     * outside it.
     */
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
        // Set by either button so the dismiss listener can tell a button close from a back press
        // or a programmatic dismiss.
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
        // A button close does not remove the tag here, so each positive or negative action must
        // remove its own tag, as showValidationError and confirmDeleteAlert do. Any other close
        // removes it here.
        builder.setOnDismissListener {
            if (!buttonClicked) {
                dialogs.remove(tag)
            }
        }
        if (cancelAction != null) {
            // A back press runs cancelAction first; the dismiss that follows then removes the tag,
            // because buttonClicked is still false.
            builder.setOnCancelListener { cancelAction() }
        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        if (backgroundId != null) {
            dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), backgroundId))
        }
        dialog.show()
        dialogs[tag] = dialog
    }

    /**
     * Builds a dialog whose buttons do not close it on their own, so an action can validate input
     * and keep the dialog open. Closing it is left to the action or to dismissDialogsExcept. The
     * listeners are cleared and reattached after show().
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
            // A null listener here only creates the button; its real click handler is attached
            // after show() below.
            builder.setNeutralButton(neutralLabel, null)
        }
        builder.setNegativeButton(negativeLabel, null)
        builder.setPositiveButton(positiveLabel, null)
        // Unlike showDialog, every dismissal removes the tag, since buttons here never dismiss by
        // themselves.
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
        // A button whose action is null keeps the dialog's own behaviour and closes it on click.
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
        // Stored after show(), so the map only ever holds dialogs that have been displayed.
        dialogs[tag] = dialog
    }

    /**
     * Show dialog to add target phone # for alert SMSes
     **/
    fun onShowNotificationTargetDialog(layoutInflater: LayoutInflater, container: ViewGroup?) {
        // Returns early if this tag is already open, so repeated view model states do not stack
        // copies.
        if (dialogs.containsKey("DialogAddNotificationTarget")) return
        val negativeLabel = getString(2132017432)
        val positiveLabel = getString(2132017190)
        val binding: DialogAddNotificationTargetBinding =
            DataBindingUtil.inflate(layoutInflater, 2131558580, container, false)

        // Formats the typed digits as a phone number while the user types.
        binding.nameInput.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        binding.viewModel = alertsViewModel

        showEditorDialog(
            "DialogAddNotificationTarget", 2132017192, negativeLabel, positiveLabel,
            view = binding.root,
            positiveAction = { AlertsFragmentAction(this, 1).invoke() },
            negativeAction = { AlertsFragmentAction(this, 0).invoke() }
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
        // No guard runs between inflating and showing, so the binding always belongs to the dialog
        // shown under this tag.
        val binding: DialogAlertEditorBinding = DataBindingUtil.inflate(layoutInflater, 2131558582, container, false)

        binding.viewModel = alertsViewModel
        // The wells page's list (the view model's checked wells): a tap checks or unchecks a well
        binding.legendView.editorCheckboxItems.setListener(AlertsFragmentListener(this, 2))
        // The targets page's list: a tap checks or unchecks a target
        binding.bannerView.mAdapter = AlertsFragmentListener(this, 4)
        // The prompt its add button's reload puts first in the target types (as the editor's opening does)
        binding.bannerView.mSearchText = getString(com.belvilin.rigvision.R.string.select)

        binding.lifecycleOwner = viewLifecycleOwner

        // The only dialog here with three buttons; the background passed is the same as
        // showEditorDialog's default.
        showEditorDialog(
            "DialogAlertEditor", 2132017193, negativeLabel, positiveLabel, neutralLabel, binding.root, 2131230878,
            positiveAction = { AlertsFragmentAction(this, 3).invoke() },
            negativeAction = { AlertsFragmentAction(this, 2).invoke() },
            neutralAction = { AlertsFragmentAction(this, 4).invoke() }
        )
    }

    /**
     * Reuses createWellsView with editable false, so this list shows the wells with the click
     * handler of kind 1.
     */
    fun showSpecificWellsDialog(layoutInflater: LayoutInflater, container: ViewGroup?) {
        if (dialogs.containsKey("DialogEditAlertSpecificWells")) return
        val negativeLabel = getString(2132017432)
        val positiveLabel = getString(2132017449)
        showEditorDialog(
            "DialogEditAlertSpecificWells", 2132017264, negativeLabel, positiveLabel,
            view = createWellsView(layoutInflater, container, false, AlertsFragmentListener(this, 1)),
            positiveAction = { AlertsFragmentAction(this, 11).invoke() },
            negativeAction = { AlertsFragmentAction(this, 10).invoke() }
        )
    }

    /**
     * A single OK-style dialog. Its positive action removes the tag itself, because showDialog's
     * dismiss listener skips removal after a button click.
     */
    fun showValidationError(messageId: Int) {
        if (dialogs.containsKey("DialogValidationError")) return
        showDialog(
            "DialogValidationError", 2132083033, 2132017238, messageId, 2132017445,
            positiveAction = { dialogs.remove("DialogValidationError"); AlertsFragmentAction(this, 0).invoke() }
        )
    }

    fun showSelectAlertsDialog(layoutInflater: LayoutInflater, container: ViewGroup?) {
        if (dialogs.containsKey("DialogSelectAlerts")) return
        val negativeLabel = getString(2132017432)
        val positiveLabel = getString(2132017449)
        // The same handler object serves as the binding's adapter holder; its kind 6 is what the
        // select-all control dispatches to.
        val selectAllHandler = AlertsFragmentListener(this, 6)
        val binding: DialogSelectAlertsBinding = DataBindingUtil.inflate(layoutInflater, 2131558588, container, false)
        binding.mAdapterHolder = selectAllHandler
        binding.mViewModel = alertsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        showEditorDialog(
            "DialogSelectAlerts", 2132017224, negativeLabel, positiveLabel,
            view = binding.root,
            positiveAction = { AlertsFragmentAction(this, 17).invoke() },
            negativeAction = { AlertsFragmentAction(this, 16).invoke() }
        )
    }

    /**
     * Dismisses each tracked dialog whose tag is not in tags and drops it from the map. For
     * example, with "DialogAlertEditor" and "DialogValidationError" open and tags =
     * ["DialogAlertEditor"], only the validation dialog is closed.
     */
    fun dismissDialogsExcept(tags: List<String>) {
        val toRemove = ArrayList<String>()
        for ((tag, dialog) in dialogs) {
            if (!tags.contains(tag)) {
                dialog.dismiss()
                toRemove.add(tag)
            }
        }
        // Removal is done after the loop because removing from a LinkedHashMap while iterating
        // over it throws ConcurrentModificationException.
        for (tag in toRemove) {
            dialogs.remove(tag)
        }
    }

    /**
     * Builds the specific-wells list view bound to the view model. editable is stored in the
     * binding's mDirtyFlags and clickHandler receives item taps. The view is not attached to
     * container.
     */
    fun createWellsView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        editable: Boolean,
        clickHandler: ItemClickListener
    ): View {
        val binding: ViewSpecificWellsListBinding =
            DataBindingUtil.inflate(layoutInflater, 2131558448, container, false)
        binding.mDirtyFlags = editable
        binding.listenerHolder.setListener(clickHandler)
        binding.mViewModel = alertsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * A wellId of 0 leaves the view model's selected well as it was. Any other id copies the four
     * well fields from the navigation arguments, so a screen opened for well 17 starts with
     * selectedWellId = 17.
     */
    fun copySettingsToViewModel() {
        if (args.wellId != 0) {
            alertsViewModel.selectedWellId = args.wellId
            alertsViewModel.selectedWellName = args.wellName
            alertsViewModel.selectedWellNumber = args.wellNumber
            alertsViewModel.selectedRigName = args.rigName
        }
    }

    /**
     * Asks before deleting one alert. Both buttons remove the tag themselves, for the same reason
     * as in showValidationError. The positive button calls deleteAlert with false as its second
     * argument.
     */
    fun confirmDeleteAlert(item: AAlertsListItem) {
        showDialog(
            "DialogDeleteSingleAlert", 2132083033, 2132017265, 2132017266, 2132017262, 2132017260,
            negativeAction = { dialogs.remove("DialogDeleteSingleAlert") },
            positiveAction = { dialogs.remove("DialogDeleteSingleAlert"); alertsViewModel.deleteAlert(item, false) }
        )
    }

    /**
     * The handler classes (AlertsDialogsCoroutine, AlertItemAction, DispatchAction ...) open the
     * dialogs through these statics: the fragment's own functions with the fragment first. In
     * showAlertDialog a set bit of mask leaves that parameter at its default (bit 0 is tag).
     */
    companion object {
        /**
         * Each mask bit matches a parameter by position: tag 0, style 1, titleId 2, messageId 3,
         * positiveLabelId 4, negativeLabelId 5, negativeAction 6, positiveAction 7, view 8,
         * backgroundId 9, cancelAction 10. Only bits 5, 6, 8, 9 and 10 are read. For example, mask
         * = 96 (32 + 64) nulls both the negative label and the negative action, so no negative
         * button appears.
         */
        @JvmStatic
        fun showAlertDialog(
            fragment: AAlertsFragment, tag: String, style: Int, titleId: Int, messageId: Int?,
            positiveLabelId: Int, negativeLabelId: Int?, negativeAction: (() -> Unit)?,
            positiveAction: () -> Unit, view: View?, backgroundId: Int?, cancelAction: (() -> Unit)?,
            mask: Int
        ) {
            fragment.showDialog(
                tag, style, titleId, messageId, positiveLabelId,
                if (mask and 32 != 0) null else negativeLabelId,
                if (mask and 64 != 0) null else negativeAction,
                positiveAction,
                if (mask and 256 != 0) null else view,
                if (mask and 512 != 0) null else backgroundId,
                if (mask and 1024 != 0) null else cancelAction
            )
        }

        /**
         * Exposed to callers under the JVM name showAlertDialog$default. It passes every argument,
         * mask included, straight through to showAlertDialog.
         */
        @JvmStatic
        @JvmName("showAlertDialog\$default")
        fun showAlertDialogDefault(
            fragment: AAlertsFragment, tag: String, style: Int, titleId: Int, messageId: Int?,
            positiveLabelId: Int, negativeLabelId: Int?, negativeAction: (() -> Unit)?,
            positiveAction: () -> Unit, view: View?, backgroundId: Int?, cancelAction: (() -> Unit)?,
            mask: Int
        ) = showAlertDialog(
            fragment, tag, style, titleId, messageId, positiveLabelId, negativeLabelId, negativeAction,
            positiveAction, view, backgroundId, cancelAction, mask
        )

        /**
         * Opens a two-button editor dialog with no neutral button and showEditorDialog's default
         * background.
         */
        @JvmStatic
        fun showConfirmDialog(
            fragment: AAlertsFragment, tag: String, titleId: Int, negativeLabel: String,
            positiveLabel: String, view: View?, negativeAction: (() -> Unit)?, positiveAction: (() -> Unit)?
        ) = fragment.showEditorDialog(
            tag, titleId, negativeLabel, positiveLabel, view = view,
            positiveAction = positiveAction, negativeAction = negativeAction
        )

        @JvmStatic
        fun showAlertEditorDialog(fragment: AAlertsFragment, inflater: LayoutInflater, container: ViewGroup?) =
            fragment.onAlertEditor(inflater, container)

        @JvmStatic
        fun showNotificationTargetDialog(fragment: AAlertsFragment, inflater: LayoutInflater, container: ViewGroup?) =
            fragment.onShowNotificationTargetDialog(inflater, container)

        @JvmStatic
        fun showSpecificWellsDialog(fragment: AAlertsFragment, inflater: LayoutInflater, container: ViewGroup?) =
            fragment.showSpecificWellsDialog(inflater, container)

        @JvmStatic
        fun showSelectAlertsDialog(fragment: AAlertsFragment, inflater: LayoutInflater, container: ViewGroup?) =
            fragment.showSelectAlertsDialog(inflater, container)

        @JvmStatic
        fun showValidationErrorDialog(fragment: AAlertsFragment, messageId: Int) =
            fragment.showValidationError(messageId)
    }
}
