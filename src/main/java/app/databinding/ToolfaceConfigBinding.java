/*
 * Holds the views of the toolface configuration form and the AToolfaceConfigViewModel they edit.
 * These are nine AColorPicker fields, four spinners, two check boxes, a value input and a progress
 * bar. Every view field is final and set once in the constructor; only viewModel can change.
 * ToolfaceConfigListener and ToolfaceStyleListener read these fields when a widget changes and
 * write the value into the configuration held by viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.belvilin.rigvision.ui.AColorPicker;
import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel;

import bindings.ViewBinding;

public abstract class ToolfaceConfigBinding extends ViewBinding {

  /**
   * Read by the listeners at change time. While it is null, every widget change is dropped.
   */
  public AToolfaceConfigViewModel viewModel;

  public final AColorPicker backgroundColorPicker;

  public final AColorPicker insideGridBackgroundPicker;

  public final AColorPicker outsideGridBackgroundPicker;

  public final AColorPicker mainTextPicker;

  public final AColorPicker outerTextPicker;

  public final AColorPicker latestColorPicker;

  public final AColorPicker previousColorPicker;

  public final AColorPicker lineAndTextColorPicker;

  public final AColorPicker gridLineColorPicker;

  public final Spinner lineStyleSpinner;

  public final Spinner lineWidthSpinner;

  public final Spinner displayCountSpinner;

  public final Spinner gridLineWidthSpinner;

  public final CheckBox showCardinalDirectionsCheckBox;

  public final CheckBox showMarineDialCheckBox;

  public final EditText valueInput;

  public final ProgressBar progressBar;

  /**
   * Parameter order differs from field order, so callers must pass views in exactly this sequence.
   * Views of one type, such as the nine pickers, can be swapped without a compile error.
   */
  public ToolfaceConfigBinding(Object _bindingComponent, View _root,
      AColorPicker backgroundColorPicker, AColorPicker lineAndTextColorPicker,
      CheckBox showMarineDialCheckBox, Spinner lineWidthSpinner, EditText valueInput,
      AColorPicker insideGridBackgroundPicker, AColorPicker gridLineColorPicker,
      Spinner gridLineWidthSpinner, Spinner lineStyleSpinner, ProgressBar progressBar,
      AColorPicker outsideGridBackgroundPicker, CheckBox showCardinalDirectionsCheckBox,
      AColorPicker mainTextPicker, AColorPicker outerTextPicker, Spinner displayCountSpinner,
      AColorPicker latestColorPicker, AColorPicker previousColorPicker) {
    super(2, _root, _bindingComponent);
    this.backgroundColorPicker = backgroundColorPicker;
    this.lineAndTextColorPicker = lineAndTextColorPicker;
    this.showMarineDialCheckBox = showMarineDialCheckBox;
    this.lineWidthSpinner = lineWidthSpinner;
    this.valueInput = valueInput;
    this.insideGridBackgroundPicker = insideGridBackgroundPicker;
    this.gridLineColorPicker = gridLineColorPicker;
    this.gridLineWidthSpinner = gridLineWidthSpinner;
    this.lineStyleSpinner = lineStyleSpinner;
    this.progressBar = progressBar;
    this.outsideGridBackgroundPicker = outsideGridBackgroundPicker;
    this.showCardinalDirectionsCheckBox = showCardinalDirectionsCheckBox;
    this.mainTextPicker = mainTextPicker;
    this.outerTextPicker = outerTextPicker;
    this.displayCountSpinner = displayCountSpinner;
    this.latestColorPicker = latestColorPicker;
    this.previousColorPicker = previousColorPicker;
  }
}
