package com.google.android.material.datepicker;

/**
 * CalendarConstraints.Builder under its shrunk name (the library class is final): e is the date
 * validator, a builds the constraints.
 */
public final class a_2 {
    /** setValidator */
    public f_2 e;

    /** build() */
    public CalendarConstraints a() {
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        if (e != null) {
            builder.setValidator(e.validator);
        }
        return builder.build();
    }
}
