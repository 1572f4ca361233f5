/*
 * Companion to ToolfaceConfigListener for the remaining seven widgets of the same binding. caseId
 * picks one widget, its current value is read, and the value is written through viewModel,
 * errorView and the AToolfaceConfig cast from errorView.d(), sometimes into the nested style or
 * marine dial. A null view model, holder, config or nested object silently discards the change.
 * Spinner cases pass an int from SpinnerAdapters, picker cases pass a color string, and the
 * default case turns the line-style spinner's selection into an AToolfaceConfigLineStyle.
 */
package app.databinding;

import com.belvilin.rigvision.data.ASpinnerItem;
import com.belvilin.rigvision.data.AToolfaceConfig;
import com.belvilin.rigvision.data.AToolfaceConfigLineStyle;
import com.belvilin.rigvision.data.AToolfaceConfigMarineDial;
import com.belvilin.rigvision.data.AToolfaceConfigStyle;
import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel;

import adapters.BindingAdapters;
import bindings.OnChangeListener;
import spinners.SpinnerAdapters;

public class ToolfaceStyleListener implements OnChangeListener {
  /**
   * Values 0 to 5 pick fixed widgets. Every other value reaches the default line-style case.
   */
  public final int caseId;

  public final ToolfaceConfigBinding2 binding;

  public ToolfaceStyleListener(ToolfaceConfigBinding2 listener, int id) {
    caseId = id;
    binding = listener;
  }

  @Override
  public final void onChange() {
    switch (caseId) {
      case 0: {
        ToolfaceConfigBinding binding = this.binding;
        // The main text color is set on the top-level config, so only a null view model, holder or
        // config drops it.
        String newProgress = BindingAdapters.getColorString(binding.mainTextPicker);
        AToolfaceConfigViewModel ViewModel = binding.viewModel;
        if (ViewModel != null) {
          androidx.lifecycle.I config = ViewModel.errorView;
          if (config != null) {
            AToolfaceConfig config1 = (AToolfaceConfig) config.d();
            if (config1 != null) {
              config1.setMainTextColor(newProgress);
            }
          }
        }
        break;
      }
      case 1: {
        ToolfaceConfigBinding binding = this.binding;
        // The display count is the spinner's int value, passed to setToolfaceDisplayCount
        // unchanged.
        int newProgress = SpinnerAdapters.getSpinnerValue(binding.displayCountSpinner);
        AToolfaceConfigViewModel ViewModel = binding.viewModel;
        if (ViewModel != null) {
          androidx.lifecycle.I config = ViewModel.errorView;
          if (config != null) {
            AToolfaceConfig config1 = (AToolfaceConfig) config.d();
            if (config1 != null) {
              config1.setToolfaceDisplayCount(newProgress);
            }
          }
        }
        break;
      }
      case 2: {
        ToolfaceConfigBinding binding = this.binding;
        String newProgress = BindingAdapters.getColorString(binding.previousColorPicker);
        AToolfaceConfigViewModel ViewModel = binding.viewModel;
        if (ViewModel != null) {
          androidx.lifecycle.I config = ViewModel.errorView;
          if (config != null) {
            AToolfaceConfig config1 = (AToolfaceConfig) config.d();
            if (config1 != null) {
              // The previous color goes to the nested toolface style and is dropped when
              // getToolfaceStyle returns null.
              AToolfaceConfigStyle style = config1.getToolfaceStyle();
              if (style != null) {
                style.setPreviousColor(newProgress);
              }
            }
          }
        }
        break;
      }
      case 3: {
        ToolfaceConfigBinding binding = this.binding;
        String newProgress = BindingAdapters.getColorString(binding.lineAndTextColorPicker);
        AToolfaceConfigViewModel ViewModel = binding.viewModel;
        if (ViewModel != null) {
          androidx.lifecycle.I config = ViewModel.errorView;
          if (config != null) {
            AToolfaceConfig config1 = (AToolfaceConfig) config.d();
            if (config1 != null) {
              // The line-and-text color belongs to the marine dial, like the background color set
              // by ToolfaceConfigListener case 3.
              AToolfaceConfigMarineDial marineDial = config1.getMarineDial();
              if (marineDial != null) {
                marineDial.setLineAndTextColor(newProgress);
              }
            }
          }
        }
        break;
      }
      case 4: {
        ToolfaceConfigBinding binding = this.binding;
        int newProgress = SpinnerAdapters.getSpinnerValue(binding.lineWidthSpinner);
        AToolfaceConfigViewModel ViewModel = binding.viewModel;
        if (ViewModel != null) {
          androidx.lifecycle.I config = ViewModel.errorView;
          if (config != null) {
            AToolfaceConfig config1 = (AToolfaceConfig) config.d();
            if (config1 != null) {
              // This is the marine-dial line width. The grid line width is written by
              // ToolfaceConfigListener case 6.
              AToolfaceConfigMarineDial marineDial = config1.getMarineDial();
              if (marineDial != null) {
                marineDial.setLineWidth(newProgress);
              }
            }
          }
        }
        break;
      }
      case 5: {
        ToolfaceConfigBinding binding = this.binding;
        String newProgress = BindingAdapters.getColorString(binding.gridLineColorPicker);
        AToolfaceConfigViewModel ViewModel = binding.viewModel;
        if (ViewModel != null) {
          androidx.lifecycle.I config = ViewModel.errorView;
          if (config != null) {
            AToolfaceConfig config1 = (AToolfaceConfig) config.d();
            if (config1 != null) {
              // The grid line color is set on the top-level config, next to the grid line width
              // and style.
              config1.setGridLineColor(newProgress);
            }
          }
        }
        break;
      }
      default: {
        ToolfaceConfigBinding binding = this.binding;
        android.widget.Spinner spinnerValue = binding.lineStyleSpinner;
        ASpinnerItem adapterViewValue = null;
        // getSelectedItem returns null when nothing is selected, and instanceof is false for null,
        // so adapterViewValue then stays null.
        java.lang.Object selectedObject = spinnerValue.getSelectedItem();
        if (selectedObject instanceof ASpinnerItem) adapterViewValue = (ASpinnerItem) selectedObject;
        java.lang.Object value = adapterViewValue != null ? adapterViewValue.getValue() : null;
        // A value that is not an AToolfaceConfigLineStyle is treated the same as no value.
        AToolfaceConfigLineStyle lineStyle = value instanceof AToolfaceConfigLineStyle ? (AToolfaceConfigLineStyle) value : null;
        // Example: an empty spinner, an item that is not an ASpinnerItem, or an item whose value
        // is null all write BOTH, so setGridLineStyle never receives null from here.
        AToolfaceConfigLineStyle finalLineStyle = lineStyle != null ? lineStyle : AToolfaceConfigLineStyle.BOTH;
        AToolfaceConfigViewModel ViewModel = binding.viewModel;
        if (ViewModel != null) {
          androidx.lifecycle.I config = ViewModel.errorView;
          if (config != null) {
            AToolfaceConfig config1 = (AToolfaceConfig) config.d();
            if (config1 != null) {
              config1.setGridLineStyle(finalLineStyle);
            }
          }
        }
        break;
      }
    }
  }
}
