/*
 * Copies one widget's new value from a ToolfaceConfigBinding2 into the AToolfaceConfig held by its
 * view model, with caseId choosing both the widget and the setter. Each case first reads the
 * widget: a check box state, a picker's color string or a spinner's int. It then walks viewModel,
 * errorView, the AToolfaceConfig cast from errorView.d() and, in some cases, a nested style or
 * marine-dial object. A null at any step drops the change without error. Together with
 * ToolfaceStyleListener it covers each picker, spinner and check box of the binding exactly once:
 * eight cases here and seven there.
 */
package app.databinding;

import com.belvilin.rigvision.data.AToolfaceConfig;
import com.belvilin.rigvision.data.AToolfaceConfigMarineDial;
import com.belvilin.rigvision.data.AToolfaceConfigStyle;
import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel;

import adapters.BindingAdapters;
import bindings.OnChangeListener;
import spinners.SpinnerAdapters;

public class ToolfaceConfigListener implements OnChangeListener {
  /**
   * Fixed at construction. Values 0 to 6 select specific widgets; any other value, including a
   * negative one, falls to the default outside-grid color case.
   */
  public final int caseId;

  public final ToolfaceConfigBinding2 binding;

  public ToolfaceConfigListener(ToolfaceConfigBinding2 listener, int id) {
    caseId = id;
    binding = listener;
  }

  @Override
  public final void onChange() {
    switch (caseId) {
      case 0: {
        ToolfaceConfigBinding binding = this.binding;
        // The widget is read before the null checks, so the binding's views must be non-null even
        // when no view model is set.
        boolean newProgress = binding.showCardinalDirectionsCheckBox.isChecked();
        AToolfaceConfigViewModel ViewModel = binding.viewModel;
        if (ViewModel != null) {
          // A non-null result of d() that is not an AToolfaceConfig makes the cast throw
          // ClassCastException. The same applies in every case.
          androidx.lifecycle.I config = ViewModel.errorView;
          if (config != null) {
            AToolfaceConfig config1 = (AToolfaceConfig) config.d();
            if (config1 != null) {
              config1.setShowCardinalDirections(newProgress);
            }
          }
        }
        break;
      }
      // Example: a listener built with id 1 copies outerTextPicker's color string into
      // setOuterTextColor.
      case 1: {
        ToolfaceConfigBinding binding = this.binding;
        String newProgress = BindingAdapters.getColorString(binding.outerTextPicker);
        AToolfaceConfigViewModel ViewModel = binding.viewModel;
        if (ViewModel != null) {
          androidx.lifecycle.I config = ViewModel.errorView;
          if (config != null) {
            AToolfaceConfig config1 = (AToolfaceConfig) config.d();
            if (config1 != null) {
              config1.setOuterTextColor(newProgress);
            }
          }
        }
        break;
      }
      case 2: {
        ToolfaceConfigBinding binding = this.binding;
        String newProgress = BindingAdapters.getColorString(binding.latestColorPicker);
        AToolfaceConfigViewModel ViewModel = binding.viewModel;
        if (ViewModel != null) {
          androidx.lifecycle.I config = ViewModel.errorView;
          if (config != null) {
            AToolfaceConfig config1 = (AToolfaceConfig) config.d();
            if (config1 != null) {
              // The latest color lives on the nested toolface style, so a config without a style
              // ignores the change.
              AToolfaceConfigStyle style = config1.getToolfaceStyle();
              if (style != null) {
                style.setLatestColor(newProgress);
              }
            }
          }
        }
        break;
      }
      case 3: {
        ToolfaceConfigBinding binding = this.binding;
        String newProgress = BindingAdapters.getColorString(binding.backgroundColorPicker);
        AToolfaceConfigViewModel ViewModel = binding.viewModel;
        if (ViewModel != null) {
          androidx.lifecycle.I config = ViewModel.errorView;
          if (config != null) {
            AToolfaceConfig config1 = (AToolfaceConfig) config.d();
            if (config1 != null) {
              // The background picker writes to the marine dial, not to the top-level config, so
              // it is dropped when getMarineDial returns null.
              AToolfaceConfigMarineDial marineDial = config1.getMarineDial();
              if (marineDial != null) {
                marineDial.setBackgroundColor(newProgress);
              }
            }
          }
        }
        break;
      }
      case 4: {
        ToolfaceConfigBinding binding = this.binding;
        boolean newProgress = binding.showMarineDialCheckBox.isChecked();
        AToolfaceConfigViewModel ViewModel = binding.viewModel;
        if (ViewModel != null) {
          androidx.lifecycle.I config = ViewModel.errorView;
          if (config != null) {
            AToolfaceConfig config1 = (AToolfaceConfig) config.d();
            if (config1 != null) {
              config1.setShowMarineDial(newProgress);
            }
          }
        }
        break;
      }
      case 5: {
        ToolfaceConfigBinding binding = this.binding;
        String newProgress = BindingAdapters.getColorString(binding.insideGridBackgroundPicker);
        AToolfaceConfigViewModel ViewModel = binding.viewModel;
        if (ViewModel != null) {
          androidx.lifecycle.I config = ViewModel.errorView;
          if (config != null) {
            AToolfaceConfig config1 = (AToolfaceConfig) config.d();
            if (config1 != null) {
              config1.setInsideGridBackgroundColor(newProgress);
            }
          }
        }
        break;
      }
      case 6: {
        ToolfaceConfigBinding binding = this.binding;
        // The int from SpinnerAdapters goes to the top-level grid line width. The marine-dial line
        // width is handled by ToolfaceStyleListener.
        int newProgress = SpinnerAdapters.getSpinnerValue(binding.gridLineWidthSpinner);
        AToolfaceConfigViewModel ViewModel = binding.viewModel;
        if (ViewModel != null) {
          androidx.lifecycle.I config = ViewModel.errorView;
          if (config != null) {
            AToolfaceConfig config1 = (AToolfaceConfig) config.d();
            if (config1 != null) {
              config1.setGridLineWidth(newProgress);
            }
          }
        }
        break;
      }
      // Covers id 7 and every id outside 0 to 6, writing the outside-grid background color.
      default: {
        ToolfaceConfigBinding binding = this.binding;
        String newProgress = BindingAdapters.getColorString(binding.outsideGridBackgroundPicker);
        AToolfaceConfigViewModel ViewModel = binding.viewModel;
        if (ViewModel != null) {
          androidx.lifecycle.I config = ViewModel.errorView;
          if (config != null) {
            AToolfaceConfig config1 = (AToolfaceConfig) config.d();
            if (config1 != null) {
              config1.setOutsideGridBackgroundColor(newProgress);
            }
          }
        }
        break;
      }
    }
  }
}
