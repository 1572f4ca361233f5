/*
 * Abstract holder for the boxes dialog: two buttons, the column and row number pickers, and the
 * view model a subclass reads on each rebind. The 1 sent to the parent matches the single
 * registration slot, 0, that BoxesDialogBinding uses for the screen LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.belvilin.rigvision.viewmodels.ABoxesViewModel;

import binding.ViewBinding;

public abstract class BoxesBinding3 extends ViewBinding {
    public final NumberPicker columnsPicker;
    public ABoxesViewModel mBoxesViewModel;
    public final Button mboundView1;
    public final Button mboundView2;
    public final NumberPicker rowsPicker;

    public BoxesBinding3(Object _bindingComponent, View _root, Button button1, Button mboundView2, NumberPicker columnsPicker, NumberPicker rowsPicker) {
        super(1, _root, _bindingComponent);
        this.mboundView1 = button1;
        this.mboundView2 = mboundView2;
        this.columnsPicker = columnsPicker;
        this.rowsPicker = rowsPicker;
    }
}
