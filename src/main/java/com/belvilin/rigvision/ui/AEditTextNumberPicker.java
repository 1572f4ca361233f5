/*
 * A numeric input with plus and minus buttons beside an edit box. The step size and number of
 * decimals come from the AEditTextNumberPicker styled attributes. Every text change calls
 * valueChangeListener with no arguments, so a listener reads the number back through
 * getDoubleValue. When the box loses focus, onEditFocusChange rewrites its text using formatValue
 * and precision.
 */
package com.belvilin.rigvision.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.R;

import app.databinding.EditTextButtonsBindingBase;

import extensions.EditTextExtensions;

import app.ui.handlers.UnitProvider;
import app.ui.handlers.ValueStepClickListener;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import viewlisteners.ViewFocusListener;

public final class AEditTextNumberPicker extends ConstraintLayout
									 implements TextWatcher
{//------------------------------------------------------------------------------------

	public float incrementAmount;
	public int precision;
	/**
	 * Called after each text change, including the rewrite done on focus loss;
	 * setOnValueChangeListener replaces it.
	 */
	public Function0 valueChangeListener = UnitProvider.INSTANCE;
	public final EditTextButtonsBindingBase binding;

	public static final int DEFAULT_VALUE = 0;

	//-------------------------------------------------------------------------------
	public AEditTextNumberPicker(Context context, AttributeSet attrs) {
		super(context,
			  attrs,
				DEFAULT_VALUE,
				R.style.AppTheme_EditTextWithButtons);

		LayoutInflater inflater = LayoutInflater.from(context);
		binding = EditTextButtonsBindingBase.inflate(
												inflater,
												this,
												true);

		//--- default values
		this.incrementAmount = 1.0F;
		// These defaults are overwritten by the styled attributes read at the end of the
		// constructor.
		this.precision = 1;
		//--- click handlers
		binding.plusButton.setOnClickListener(
				new ValueStepClickListener(this, 0));
		binding.minusButton.setOnClickListener(
				new ValueStepClickListener(this, 1));
		binding.editBox.setOnFocusChangeListener(
				new ViewFocusListener(this, 3));
		binding.editBox.addTextChangedListener(this);

		//--- retrieve custom attributes
		TypedArray attributes = context.obtainStyledAttributes(
									attrs,
											R.styleable.AEditTextNumberPicker,
									DEFAULT_VALUE,
									DEFAULT_VALUE);

		// Indexes 0 and 1 are the first two entries of the styleable array; an unset attribute
		// falls back to 1.0 and 1, matching the defaults above.
		this.incrementAmount = attributes.getFloat(0, 1.0F);
		this.precision = attributes.getInteger(1, 1);

		//--- recycle the TypedArray of the custom attributes
		attributes.recycle();

	}//----------------------------------------------

	public final EditTextButtonsBindingBase getBinding() { return this.binding; }
	public final float getIncrementAmount() { return this.incrementAmount; }
	public final int getPrecision() { return this.precision; }

	public final void setIncrementAmount(float amount) { this.incrementAmount = amount; }
	public final void setPrecision(int precision) { this.precision = precision; }

	public final void setOnValueChangeListener(Function0 listener) {
		this.valueChangeListener = listener;

	}//----------------------------------------------


	public final double getDoubleValue() {
		//--- return current input's value as double
		return EditTextExtensions.getDouble(binding.editBox);

	}//----------------------------------------------

	private final String getFormattedValue() {
		return this.formatValue(getDoubleValue());

	}//----------------------------------------------

	public final String formatValue(double value) {
		String pattern;
		// Precision above zero gives a fixed-decimal pattern, so precision 2 turns 3.14159 into
		// "3.14". Zero or negative uses "%d" after an int cast that truncates toward zero, so 3.9
		// gives "3" and -3.9 gives "-3".
		if (this.precision > 0) {
			pattern = "%." + this.precision + "f";
		} else {
			pattern = "%d";
		}
		//---
		Object[] args;
		String format;
		if (this.precision > 0) {
			args = new Object[]{Double.valueOf(value)};
			format = String.format(pattern, Arrays.copyOf(args, args.length));
		} else {
			args = new Object[]{Integer.valueOf((int) value)};
			format = String.format(pattern, Arrays.copyOf(args, args.length));
		}

		return format;

	}//----------------------------------------------




	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	/**
	 * Runs on every change to the box, from typing or from setText, and is the only place the
	 * listener is called.
	 */
	@Override
	public final void afterTextChanged(Editable s) { this.valueChangeListener.invoke(); }

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {}

	//-------------------------------------------------------------------------------
	public static void onEditFocusChange(AEditTextNumberPicker picker,
													  boolean hasFocus)
	{
		// Partial input such as "1." is left alone while typing and rewritten only on focus loss;
		// with precision 1, a typed "2" becomes "2.0". The setText also fires afterTextChanged, so
		// the listener runs again.
		if (!hasFocus) {
			//--- reformat the value when the edit box loses focus
			picker.binding.editBox.setText(
					picker.getFormattedValue());
		}

	}//----------------------------------------------

}/////////////////////////////////////////////////////////
