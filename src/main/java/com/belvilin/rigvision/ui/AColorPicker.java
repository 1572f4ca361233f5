/*
 * A color swatch view that stores the chosen color as a "#RRGGBB" string and owns one
 * ColorPickerDialog for changing it. The dialog holds its own working color in hexColor. It starts
 * its ColorPickerView from that value, and updateColor rewrites the value together with the
 * dialog's title text and divider. When the dialog's positive button fires, the picker's onClick
 * reads hexColor and passes it to setSelectedColor. That method stores the string, hands it to
 * selectedColorData and repaints contentView. The dialog must get the picker as positiveListener
 * before it is first created; the constructor does this.
 */
package com.belvilin.rigvision.ui;

import app.adapter.ClickHandler;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.K_2;

import com.belvilin.rigvision.R;

import app.databinding.ColorPickerBindingBase;
import app.databinding.TwoViewBinding2;

import app.ui.handlers.ColorPickerListener;
import app.ui.handlers.DismissDialogClickListener;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import top.defaults.colorpicker.ColorPickerView;

import utils.BindingAdapters;

import viewlisteners.ViewClickListener;

import x1.b_2;

/**
 * Custom color picker which lets the user pick a color in a dialog
 * and keeps it in hex format (#RRGGBB)
 */
public final class AColorPicker extends ConstraintLayout
						  implements DialogInterface.OnClickListener
{//------------------------------------------------------------------------------------

	/**
	 * Inflated with attachToParent true, so the inflated views become children of this
	 * ConstraintLayout rather than a separate root.
	 */
	public final TwoViewBinding2 binding;

	public static final int DEFAULT_FLAG = 0;
	/**
	 * One dialog per picker, created with the view and reused each time it is shown, so hexColor
	 * carries over between showings.
	 */
	public final ColorPickerDialog colorDialog = new ColorPickerDialog();
	/**
	 * Last string applied by setSelectedColor; selectedColorData is handed the same value, so the
	 * two stay in step.
	 */
	public String selectedColor;
	public K_2 selectedColorData;

	public String dialogTitle;

	//--------------------------------------------------------------------------------

	public AColorPicker(Context context, AttributeSet attrs) {
		// The 0 default-attribute flag and the picker style go to ConstraintLayout's four-argument
		// constructor, so the style supplies values not set in XML.
		super(context, attrs, DEFAULT_FLAG, R.style.AppTheme_ColorPickerLayout);

		LayoutInflater inflater = LayoutInflater.from(context);
		binding = TwoViewBinding2.inflate(inflater, this, true);

		this.selectedColorData = new K_2("");
		this.selectedColor = String.valueOf(selectedColorData.d());
		this.dialogTitle = "";

		setOnClickListener(new ViewClickListener(this, 8));

		// Must happen before the dialog is created: onCreateDialog installs a
		// DismissDialogClickListener only when positiveListener is still null, and then a picked
		// color would never reach setSelectedColor.
		colorDialog.positiveListener = this;
	}

	//--------------------------------------------------------------------------------

	public final TwoViewBinding2 getBinding() { return this.binding; }
	public final K_2 getSelectedColorLiveData() { return this.selectedColorData; }
	public final String getSelectedColor() { return this.selectedColor; }
	public final String getDialogTitle() { return this.dialogTitle; }

	//--------------------------------------------------------------------------------

	public final void setDialogTitle(String title) { this.dialogTitle = title; }
	public final void setSelectedColorLiveData(K_2 colorLiveData) { this.selectedColorData = colorLiveData; }

	/**
	 * Set the selected color (e.g. #EEEEEE)
	 *
	 * @param color - hex-format without leading alpha (FF)
	 */
	public final void setSelectedColor(String color) {
		this.selectedColor = color;
		this.selectedColorData.j(color);
		// The swatch is repainted on every call, even when the string is unchanged; "#000000" is
		// passed to parseColor alongside the color.
		this.binding.contentView.setBackgroundColor(
								BindingAdapters.parseColor(this.selectedColor,
													"#000000"));
	}

	//--------------------------------------------------------------------------------

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The OK and Cancel buttons share this listener. Only BUTTON_POSITIVE copies
		// colorDialog.hexColor in, so Cancel leaves the current color as it was.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			//--- positive button listener
			setSelectedColor(colorDialog.hexColor);
		}
	}

	//--------------------------------------------------------------------------------

	//--- custom dialog class
	public static final class ColorPickerDialog extends DialogFragment {

		public ColorPickerBindingBase dialogBinding;
		public DialogInterface.OnClickListener positiveListener;
		/**
		 * Working color of the dialog, starting at black; updateColor rewrites it and the outer
		 * picker's onClick reads it back.
		 */
		public String hexColor = "#000000";
		//-------------------------------------------------------------------------------

		@Override
		public final Dialog onCreateDialog(Bundle savedInstanceState) {
			//--- a dialog restored from saved state is dismissed
			if (savedInstanceState != null) {
				// dismiss() does not end this method: a dialog is still built and returned below.
				dismiss();
			}
			//--- create a new instance of AlertDialog builder
			b_2 builder = new b_2(
								requireActivity(),
								R.style.AppTheme_ColorPickerLayout);
			//--- inflate Android binding for the custom dialog view
			ColorPickerBindingBase dialogBinding = ColorPickerBindingBase.inflate(
															getLayoutInflater());
			//--- assign pick dialog
			this.dialogBinding = dialogBinding;
			// The binding is also kept in the field because updateColor later writes to its title
			// and divider.
			if (dialogBinding != null) {
				//--- set the custom dialog view
				((g.b_2) builder.j).s = dialogBinding.getRoot();
				//--- initiate default parsed color binding
				int parsedColor = BindingAdapters.parseColor(
												this.hexColor,
														"#000000");
				//-------------------------------------------------------------------------------
				//--- setup Android colorPicker and initial parsed color
				ColorPickerView picker = dialogBinding.colorPicker;
				// Starting from hexColor means a reopened dialog shows the last color it held, not
				// selectedColor of the outer view.
				picker.setInitialColor(parsedColor);
				picker.subscribe(new ColorPickerListener(this));
				//--- fill in default color to view
				View dialogDivider = dialogBinding.divider;
				dialogDivider.setBackgroundColor(parsedColor);
				dialogBinding.titleText.setText(this.hexColor);
				//-----------------------------------------------------------------------------
				dialogDivider.setBackgroundColor(parsedColor);
				//--- define cancel button behavior
				ClickHandler cancelClick = new ClickHandler(
														13,
														this,
														dialogBinding);
				dialogBinding.cancelButton.setOnClickListener(cancelClick);
				//---
				View okButton = dialogBinding.okButton;
				okButton.setOnClickListener(new ViewClickListener(this, 9));
				//--- disable the button if the clipboard holds no hex color (string)
				if (readClipboardColor() == null) {
					// Clearing both flags makes the button ignore taps. The clipboard is checked
					// only here, so copying a color later does not enable the button while this
					// dialog is open.
					okButton.setEnabled(false);
					okButton.setClickable(false);
				}
			}

			//--- define positive and negative button's behavior
			if (this.positiveListener == null) {
				// Used only when no listener was assigned before creation; the same object then
				// serves both buttons below.
				this.positiveListener = new DismissDialogClickListener(2);
			}
			builder.u(R.string.ok, this.positiveListener);
			builder.s(R.string.cancel, this.positiveListener);

			//--- create dialog from builder
			androidx.appcompat.app.AlertDialog dialog = builder.e();
			//--- setup custom title
			String dialogTitle = getTag();
			// The tag given when the dialog was shown becomes its title, centered across the full
			// text by the span below.
			SpannableString spannableTitle = new SpannableString(dialogTitle);
			//--- title alignment to center
			spannableTitle.setSpan(
					new AlignmentSpan.Standard(
							Layout.Alignment.ALIGN_CENTER),
							0,
							spannableTitle.length(),
							0);
			dialog.setTitle(spannableTitle);

			return dialog;

		}//----------------------------------------------------------------------------

		//--- return the copied text if it is a hex color string
		public final String readClipboardColor() {
			// Returns the text unchanged only when a context and clipboard service exist, the
			// primary clip is plain text and its first item's text matches the pattern; every
			// other case gives null.
			String copiedText = null;
			Context context = getContext();
			Object service = context != null
					? context.getSystemService(Context.CLIPBOARD_SERVICE)
					: null;
			ClipboardManager clipboard = service instanceof ClipboardManager
					? (ClipboardManager) service
					: null;
			if (clipboard == null) {
				return null;
			}
			if (clipboard.hasPrimaryClip())
			{
				ClipDescription description = clipboard.getPrimaryClipDescription();
				if (description != null
						&& description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))
				{
					ClipData item = clipboard.getPrimaryClip();
					ClipData.Item firstItem;
					CharSequence text;
					String clipText = null;
					if (item != null
							&& (firstItem = item.getItemAt(0)) != null
							&& (text = firstItem.getText()) != null) {
						clipText = text.toString();
					}
					// Accepts "#" plus three or six hex digits in either case: "#F0A" and
					// "#f010af" pass, while "F010AF" without "#" and the eight-digit "#F010AFFF"
					// fail.
					Pattern colorPattern = Pattern.compile(
							"^#(?:[0-9a-fA-F]{3}){1,2}$"); // valid: #F010AF | !valid: #F010AFFF
					if (clipText != null && colorPattern.matcher(clipText).matches()) {
						copiedText = clipText;
					}
				}
			}//---
			return copiedText;

		}//----------------------------------------------------------------------------

		/**
		 * Takes an ARGB int and drops the first two hex characters, which for an opaque color are
		 * the alpha byte: 0xFF10A0FF becomes "ff10a0ff", then "10a0ff", then "#10A0FF".
		 */
		public final void updateColor(int color) {
			//--- update bindings for color & title (alpha byte dropped)
			String rgbHex = "#".concat(
					Integer.toHexString(color).substring(2).toUpperCase(Locale.ROOT));
			// An unchanged string writes nothing, so repeated reports of the same color leave the
			// views alone.
			if(!Objects.equals(this.hexColor, rgbHex)) {
				this.hexColor = rgbHex;
				ColorPickerBindingBase dialogBinding = this.dialogBinding;
				// dialogBinding is null until onCreateDialog has run; an update before that
				// changes only hexColor.
				if(dialogBinding != null) {
					TextView dialogTitle = dialogBinding.titleText;
					if(dialogTitle != null) {
						dialogTitle.setText(rgbHex);
					}
					View dialogDivider = dialogBinding.divider;
					if(dialogDivider != null) {
						//-----------------------------------------------------------------------------------------
						dialogDivider.setBackgroundColor(color);
					}
				}
			}
		}//----------------------------------------------------------------------------

	}///////////////////////////////////////////////////////////


}/////////////////////////////////////////////////////////
