package handlers;

import com.google.android.material.datepicker.CalendarConstraints;

/**
 * The date filter's state the time-range observer fills in (DispatchLambda case 9): the date
 * format of the range labels and the picker's constraints.
 */
public class FilterBarBinding {
    public String dateFormat;
    public CalendarConstraints calendarConstraints;
}
