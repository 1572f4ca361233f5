package com.google.android.material.datepicker;

/** SingleDateSelector under its shrunk name. */
public class y_2 extends SingleDateSelector {
    public y_2() {
        super();
    }
}
