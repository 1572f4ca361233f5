package databinding

// The alerts screen's bindings under the names AAlertsFragment uses: the classes the mapper
// builds for these layouts.

/** fragment_alerts */
typealias FragmentAAlertsBinding = app.databinding.AlertsListBinding3

/** view_alert_editor_add_target */
typealias DialogAddNotificationTargetBinding = app.databinding.AlertsFragmentBinding

/** view_alert_editor_container */
typealias DialogAlertEditorBinding = app.databinding.AlertEditorBinding

/** view_alert_editor_select_alerts */
typealias DialogSelectAlertsBinding = app.databinding.AlertsDialogBinding

/** dialog_alert_delete_or_edit_specific */
typealias ViewSpecificWellsListBinding = app.databinding.AlertEditorCheckboxItemsBinding
