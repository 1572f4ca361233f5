package com.google.android.material.datepicker;

import androidx.fragment.app.FragmentManager;

/**
 * MaterialDatePicker under its shrunk name (the library class is final), carrying the picker it
 * stands for: i is its date selector, whose h is the selected day in epoch milliseconds; h here
 * is its set of positive-button listeners; show shows it (androidx.fragment.app.w_2).
 */
public class p_2<S> implements androidx.fragment.app.w_2 {
    public final MaterialDatePicker<S> picker;
    /** The positive-button listeners (onPositiveButtonListeners). */
    public final Listeners h = new Listeners();

    public p_2(MaterialDatePicker<S> picker) {
        this.picker = picker;
    }

    /** The picker's positive-button listeners: add hands on to addOnPositiveButtonClickListener. */
    public final class Listeners {
        public boolean add(MaterialPickerOnPositiveButtonClickListener<? super S> listener) {
            return picker.addOnPositiveButtonClickListener(listener);
        }
    }

    /** The date selector: h is the selection. */
    public final class Selector {
        /** The selected day (UTC midnight, epoch milliseconds), or null when none is picked. */
        public Long getH() {
            Object selection = picker.getSelection();
            return selection instanceof Long ? (Long) selection : null;
        }
    }

    /** getDateSelector() */
    public Selector i() {
        return new Selector();
    }

    /** show */
    @Override
    public void show(FragmentManager manager, String tag) {
        picker.show(manager, tag);
    }
}
