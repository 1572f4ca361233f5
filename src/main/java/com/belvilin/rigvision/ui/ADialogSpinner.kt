/*
 * Shows a labelled field that, when tapped, opens a dialog with a NumberPicker wheel for choosing
 * one of a list of ASpinnerItem entries. The view owns one DialogSpinnerFragment that holds the
 * items and the selection. The picker is 1-based, so selectedIndex N stands for items[N - 1] and 0
 * means nothing is chosen. Both dialog buttons report to this view's onClick, which passes on only
 * a confirmed, non-empty choice.
 */
package com.belvilin.rigvision.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.belvilin.rigvision.R
import com.belvilin.rigvision.data.ASpinnerItem
import app.databinding.BoxesCellBindingBase
import app.databinding.PickerBaseBinding

class ADialogSpinner(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, R.style.SpinnerDialogTheme), DialogInterface.OnClickListener {

    val binding: BoxesCellBindingBase
    var dialogTitle: String = ""

    private val pickerDialog: DialogSpinnerFragment = DialogSpinnerFragment()

    private var clickListener: DialogInterface.OnClickListener? = null

    /**
     * Maps the 1-based picker index back to the list; an index of 0, or one past the end, gives
     * null rather than throwing.
     */
    val selectedItem: Any?
        get() = pickerDialog.items.getOrNull(pickerDialog.selectedIndex - 1)

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.a_dialog_spinner, this, true)
        // The tag passed to show is dialogTitle, which onCreateDialog reads back as the dialog's
        // title; the cast requires the view to sit in a FragmentActivity.
        setOnClickListener {
            pickerDialog.show((context as FragmentActivity).supportFragmentManager, dialogTitle)
        }
        pickerDialog.listener = this

        // Every attribute defaults to visible, and both dividers default to the grey color
        // resource; recycle must follow the reads so the TypedArray is released.
        context.obtainStyledAttributes(attrs, R.styleable.ADialogSpinner, 0, 0)
            .apply {
                val geryColor = binding.root.context.getColor(R.color.grey)

                binding.footerDivider.apply {
                    visibility = if (getBoolean(R.styleable.ADialogSpinner_defaultSpinnerShowDivider, true)) View.VISIBLE else View.INVISIBLE
                    dividerColor = getColor(R.styleable.ADialogSpinner_defaultSpinnerDividerTint, geryColor)
                }

                binding.divider.apply {
                    visibility = if (getBoolean(R.styleable.ADialogSpinner_defaultSpinnerShowDividerTop, true)) View.VISIBLE else View.INVISIBLE
                    dividerColor = getColor(R.styleable.ADialogSpinner_defaultSpinnerDividerTopTint, geryColor)
                }

                binding.label.apply {
                    visibility = if (getBoolean(R.styleable.ADialogSpinner_defaultSpinnerShowTitle, true)) View.VISIBLE else View.INVISIBLE
                    // dialogTitle is read even when the label is hidden, because the dialog still
                    // uses it as its title.
                    dialogTitle = getString(R.styleable.ADialogSpinner_defaultSpinnerTitle) ?: ""
                    if (binding.label.isVisible) {
                        text = dialogTitle
                    }
                }
                recycle()
            }
    }

    fun setItemList(list: List<ASpinnerItem<*>>) {
        pickerDialog.items = ArrayList(list)
    }

    fun setSelectedItem(value: Any?) {
        // indexOfFirst gives -1 when no item matches, so the position becomes 0 and selectedItem
        // reads null; a match at list index 2 gives picker position 3. Items must be set before
        // this call, since the lookup runs against the fragment's current list.
        pickerDialog.items.indexOfFirst { it.value == value }.let { index: Int ->
            pickerDialog.setPosition((index + 1))
        }

        updateSelectedText()
    }

    /**
     * This overload takes a DialogInterface listener and only stores it for confirmed choices; the
     * one-argument lambda in init goes to View.setOnClickListener instead.
     */
    fun setOnClickListener(listener: DialogInterface.OnClickListener) {
        clickListener = listener
    }

    fun updateSelectedText() {
        binding.description.apply {
            if (selectedItem == null) {
                setTextColor(0xFFCCCCCC.toInt())
                setText(R.string.placeholder_select_space)
            } else {
                setTextColor(0xFF000000.toInt())
                text = selectedItem.toString()
            }
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Presses of the negative button, and positive presses with nothing chosen, stop here, so
        // the outer listener hears only real confirmations.
        if (which == DialogInterface.BUTTON_POSITIVE && selectedItem != null) {
            updateSelectedText()
            clickListener?.onClick(dialog, which)
        }
    }

    class DialogSpinnerFragment : DialogFragment(), NumberPicker.OnValueChangeListener {
        var items: ArrayList<ASpinnerItem<*>> = arrayListOf()
        var listener: DialogInterface.OnClickListener? = null
        var selectedIndex = 0

        /**
         * picker exists only after onCreateDialog, so before the first showing only selectedIndex
         * is stored and onStart applies it later.
         */
        fun setPosition(position: Int) {
            if (picker != null) picker?.value = position
            selectedIndex = position
        }

        private var picker: NumberPicker? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.SpinnerDialogTheme)

            val binding: PickerBaseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.a_picker_base, null, false)
            picker = binding.picker

            builder.apply {
                setView(binding.root)

                // ADialogSpinner sets itself as listener in its init, so this dismiss-only
                // fallback applies only to a fragment used on its own.
                if (listener == null) {
                    listener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                }

                setPositiveButton(
                    R.string.button_confirm,
                    listener
                )
                setNegativeButton(
                    R.string.button_cancel,
                    listener
                )
            }

            val dialog = builder.create()

            val title = SpannableString(tag)

            title.setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                0,
                title.length,
                0
            )

            dialog.setTitle(title)

            return dialog
        }

        override fun onStart() {
            super.onStart()

            val displayedValues = arrayOfNulls<String>(items.size)

            // With no items, maxValue would fall below minValue, so the dialog closes at once
            // instead.
            if (items.size == 0) {
                dialog?.dismiss()
                return
            }

            items.forEachIndexed { index, item -> displayedValues[index] = item.name }

            picker?.also {
                it.setOnValueChangedListener(this)

                it.minValue = 1
                it.maxValue = items.size
                it.displayedValues = displayedValues
                // NumberPicker keeps its value within minValue..maxValue, so reading it back pulls
                // a selectedIndex of 0 into range and the wheel opens on an actual item.
                it.value = selectedIndex
                selectedIndex = it.value

                val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110F, resources.displayMetrics).toInt()

                // The cast needs the picker's parent in a_picker_base to be a ConstraintLayout;
                // the height is fixed at 110dp converted to pixels.
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.height = px
                it.layoutParams = params
            }
        }

        override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
            // selectedIndex follows the wheel as it scrolls, before either button is pressed.
            if (oldVal != newVal) selectedIndex = newVal
        }
    }
}
