package com.google.android.material.datepicker;

/**
 * MaterialDatePicker.Builder under its shrunk name: b is the theme, d the title's string id, e the
 * title text; a() builds the picker.
 */
public final class o {
    private final MaterialDatePicker.Builder<Long> builder;
    public int b;
    public int d;
    public CharSequence e;

    public o(DateSelector<Long> selector) {
        this.builder = MaterialDatePicker.Builder.customDatePicker(selector);
    }

    /** build */
    public MaterialDatePicker<Long> a() {
        this.builder.overrideThemeResId = this.b;
        this.builder.titleTextResId = this.d;
        this.builder.titleText = this.e;
        return this.builder.build();
    }
}
