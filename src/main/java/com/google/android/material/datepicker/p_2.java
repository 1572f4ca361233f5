package com.google.android.material.datepicker;

/**
 * MaterialDatePicker under its shrunk name (the library class is final), carrying the picker it
 * stands for: i is its date selector, whose h is the selected day in epoch milliseconds.
 */
public class p_2<S> {
    public final MaterialDatePicker<S> picker;

    public p_2(MaterialDatePicker<S> picker) {
        this.picker = picker;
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
}
