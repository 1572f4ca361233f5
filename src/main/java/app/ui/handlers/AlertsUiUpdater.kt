/*
 * A single (Any?) -> Unit callback whose handler code, fixed at construction, picks one of five
 * alerts-screen updates. The arg is cast to whatever that branch expects, so the caller must pass
 * the matching type for the handler it chose.
 */
package app.ui.handlers

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.databinding.AlertsFragmentBaseBinding
import com.belvilin.rigvision.data.AAllowableOperationsItem
import com.belvilin.rigvision.ui.AAlertsFragment

// Handles several UI updates of the alerts screen, selected by handler.
class AlertsUiUpdater(
    private val fragment: AAlertsFragment,
    private val binding: AlertsFragmentBaseBinding,
    private val handler: Int
) : (Any?) -> Unit {

    /**
     * Takes the same three values with binding first and forwards them, so callers can pass them
     * in either order.
     */
    constructor(binding: AlertsFragmentBaseBinding, fragment: AAlertsFragment, handler: Int) :
            this(fragment, binding, handler)

    override fun invoke(arg: Any?) {
        when (handler) {
            0 -> {
                val imm =
                        fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as
                        InputMethodManager
                // Hides the soft keyboard for the window holding the screen's root view; the 0
                // passes no extra flags.
                imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
            }
            1 -> {
                // The arg must be a non-null Boolean. True selects the first string resource for
                // the banner title and false the second.
                val showBanner = arg as Boolean
                binding.bannerView.titleLabel.text = if (showBanner) {
                                    fragment.getString(2132017201)
                                } else {
                                    fragment.getString(2132017200)
                                }
            }
            2 -> {
                // A null arg leaves the parameter-to-watch views unchanged. Otherwise first must
                // be an AAllowableOperationsItem and second the text to show.
                val flags = arg as Pair<*, *>?
                binding.includeAlertEditorParameterToWatch.apply {
                    if (flags != null) {
                        val ops = (flags.first as AAllowableOperationsItem).allowableOperations
                        if (ops != null) {
                            // With one operation, only the status label changes. With two or more,
                            // for example three, the detail label takes ops[1]'s text and the
                            // status and time labels both take the pair's text. A null or empty
                            // list changes nothing.
                            if (ops.size == 1) {
                                statusLabel.text = flags.second as CharSequence?
                            } else if (ops.size > 1) {
                                val flagsText = flags.second as CharSequence?
                                detailLabel.text = ops[1].text
                                statusLabel.text = flagsText
                                timeLabel.text = flagsText
                            }
                        }
                    }
                }
            }
            3 -> {
                val inProgress = arg as Boolean
                // Picks one of two colour resources by the Boolean arg. requireContext throws if
                // the fragment is not attached.
                binding.bannerView.backgroundView.setBackgroundColor(
                        fragment.requireContext().getColor(
                                if (inProgress) 2131100371 else 2131099770
                                )
                                )
            }
            else -> {
                // Every handler value other than 0 to 3 reaches this branch. The arg, which may be
                // null, fills the format string that becomes the header title.
                val title = arg as String?
                binding.headerView.titleView.text = fragment.getString(
                        2132017283,
                        title
                        )
            }
        }
    }
}
