package com.google.android.material.datepicker;

/**
 * DateValidatorPointForward under its shrunk name (the library constructor is private), carrying
 * the validator it stands for: days from the point (epoch milliseconds) on are valid.
 */
public final class f_2 {
    public final DateValidatorPointForward validator;

    public f_2(long point) {
        this.validator = DateValidatorPointForward.from(point);
    }
}
