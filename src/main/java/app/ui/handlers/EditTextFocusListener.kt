/*
 * On each focus change of the depth field, re-reads its text as a double, stores it on the dialog,
 * lets the dialog clamp it and writes the result back. It selects all the text on gaining focus
 * and then hides the keyboard.
 */
package app.ui.handlers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.WellDataCacheBinding

class EditTextFocusListener(
    private val dialogBinding: WellDataCacheBinding,
    private val dialog: RalmeTixEditDialogFragment
) : View.OnFocusChangeListener {
    public override fun onFocusChange(view: View, isFocused: Boolean) {
        val depthText = dialogBinding.editText2.text.toString()
        // Empty or unparseable text leaves both dialog.depth and the field untouched. Text "12.50"
        // parses to 12.5, and if clamping keeps it, the field then shows "12.5".
        val parsedDepth = depthText.toDoubleOrNull()
        if (parsedDepth != null) {
            dialog.depth = parsedDepth
            dialog.clampDepthToRange()
            dialogBinding.editText2.setText(dialog.depth.toString())
        }
        if (isFocused) {
            dialogBinding.editText2.selectAll()
        }
        // The keyboard is hidden only while the dialog has a view, whether focus was gained or
        // lost.
        dialog.view?.also {
            val imm = dialog.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
