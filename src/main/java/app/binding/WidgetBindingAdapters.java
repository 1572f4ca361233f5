package app.binding;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.lifecycle.Observer;

import com.belvilin.rigvision.data.ASpinnerItem;
import com.belvilin.rigvision.ui.AColorPicker;
import com.belvilin.rigvision.ui.ADialogSpinner;
import com.belvilin.rigvision.ui.AEditTextNumberPicker;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's binding adapters for its own widgets (colour picker, dialog spinner) and for spinners
 * whose entries stand for values, called by the bindings' executeBindings and read back by their
 * inverse-binding listeners. Written for the build: the sources call them under several made-up
 * names.
 */
public final class WidgetBindingAdapters {
    private static final Map<AColorPicker, WeakReference<ColorObserver>> colorObservers = new WeakHashMap<>();
    private static final Map<Spinner, List> spinnerItems = new WeakHashMap<>();

    private WidgetBindingAdapters() {
    }

    /** Tells the binding when the user picks another colour (not when the binding sets one). */
    private static final class ColorObserver implements Observer<Object> {
        final InverseBindingListener changed;
        String bound;

        ColorObserver(InverseBindingListener changed, String bound) {
            this.changed = changed;
            this.bound = bound;
        }

        @Override
        public void onChanged(Object value) {
            if (value != null && !value.equals(bound)) {
                bound = (String) value;
                changed.onChange();
            }
        }
    }

    /** Shows a colour (e.g. "#EEEEEE") in the picker and reports the user's picks to changed. */
    public static void setColor(AColorPicker picker, String color, InverseBindingListener changed) {
        WeakReference<ColorObserver> observerRef = colorObservers.get(picker);
        ColorObserver observer = observerRef != null ? observerRef.get() : null;
        if (observer == null && changed != null) {
            observer = new ColorObserver(changed, picker.getSelectedColor());
            colorObservers.put(picker, new WeakReference<>(observer));
            picker.getSelectedColorLiveData().observeForever(observer);
        }
        if (color != null && !color.equals(picker.getSelectedColor())) {
            if (observer != null) {
                observer.bound = color;
            }
            picker.setSelectedColor(color);
        }
    }

    /** The colour the picker shows. */
    public static String getColor(AColorPicker picker) {
        return picker.getSelectedColor();
    }

    /** Titles the picker's dialog with a string resource. */
    public static void setTitle(AColorPicker picker, int titleRes) {
        picker.setDialogTitle(picker.getContext().getString(titleRes));
    }

    /**
     * Offers items (shown by their labels when given, texts or string resource ids, else by their
     * own text; an ASpinnerItem shows its name), selects the one that is, or whose ASpinnerItem value is, selected, and reports the
     * user's choices to changed.
     */
    public static void setSelection(Spinner spinner, List items, List labels, Object selected, InverseBindingListener changed) {
        if (items != null && !items.equals(spinnerItems.get(spinner))) {
            spinnerItems.put(spinner, items);
            List shownTexts = items;
            if (labels != null) {
                shownTexts = new ArrayList();
                for (Object label : labels) {
                    shownTexts.add(label instanceof Integer ? spinner.getContext().getString((Integer) label) : label);
                }
            }
            ArrayAdapter adapter = new ArrayAdapter(spinner.getContext(), android.R.layout.simple_spinner_item, shownTexts);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
        }
        List shown = spinnerItems.get(spinner);
        if (shown != null) {
            for (int i = 0; i < shown.size(); i++) {
                Object item = shown.get(i);
                Object value = item instanceof ASpinnerItem ? ((ASpinnerItem) item).getValue() : item;
                if (value != null && value.equals(selected)) {
                    if (spinner.getSelectedItemPosition() != i) {
                        spinner.setSelection(i);
                    }
                    break;
                }
            }
        }
        AdapterViewBindingAdapter.setOnItemSelectedListener(spinner, null, null, changed);
    }

    /** The same for items shown by their own text. */
    public static void setSelection(Spinner spinner, List items, Object selected, InverseBindingListener changed) {
        setSelection(spinner, items, null, selected, changed);
    }

    /** The value of the chosen item as a whole number, -1 when none is chosen. */
    public static int getSelectedInt(Spinner spinner) {
        List items = spinnerItems.get(spinner);
        int position = spinner.getSelectedItemPosition();
        if (items == null || position < 0 || position >= items.size()) {
            return -1;
        }
        Object item = items.get(position);
        Object value = item instanceof ASpinnerItem ? ((ASpinnerItem) item).getValue() : item;
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    /**
     * Offers the labels (standing for the values at the same index, or for themselves), selects
     * the item of selected, and reports a confirmed choice to the listeners.
     */
    public static void setDialogItems(ADialogSpinner spinner, List labels, Object selected, InverseBindingListener changed, InverseBindingListener alsoChanged, List values) {
        if (labels != null) {
            ArrayList<ASpinnerItem<?>> items = new ArrayList<>();
            for (int i = 0; i < labels.size(); i++) {
                Object value = values != null && i < values.size() ? values.get(i) : labels.get(i);
                items.add(new ASpinnerItem<>(value, String.valueOf(labels.get(i))));
            }
            spinner.setItemList(items);
        }
        spinner.setSelectedItem(selected);
        spinner.setOnClickListener((DialogInterface.OnClickListener) (dialog, which) -> {
            if (changed != null) {
                changed.onChange();
            }
            if (alsoChanged != null) {
                alsoChanged.onChange();
            }
        });
    }

    /** The value of the dialog spinner's chosen item, null when none is chosen. */
    public static <T> T getSelectedValue(ADialogSpinner spinner) {
        Object item = spinner.getSelectedItem();
        return item instanceof ASpinnerItem ? (T) ((ASpinnerItem) item).getValue() : null;
    }

    /**
     * Shows a number in the number picker (in its own format; null leaves it as it is) and reports
     * the user's edits to changed.
     */
    public static void setValue(AEditTextNumberPicker picker, Double value, InverseBindingListener changed) {
        if (value != null && value != picker.getDoubleValue()) {
            picker.getBinding().editBox.setText(picker.formatValue(value));
        }
        picker.setOnValueChangeListener(() -> {
            if (changed != null) {
                changed.onChange();
            }
            return Unit.INSTANCE;
        });
    }

    /** The number the number picker shows. */
    public static Double getValue(AEditTextNumberPicker picker) {
        return picker.getDoubleValue();
    }
}
