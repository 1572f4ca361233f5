package app.databinding;

import app.binding.BindingAdapters;
import app.binding.WidgetBindingAdapters;
import androidx.lifecycle.LiveData;

import com.belvilin.rigvision.data.ATextScreenConfig;
import com.belvilin.rigvision.data.ATextScreenConfigStyle;
import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel;

import androidx.databinding.InverseBindingListener;

/**
 * One callback per input. styleIndex picks which field of the owner's view model config it writes.
 */
public final class BoxesCellCallback implements InverseBindingListener {
   public final int styleIndex;
   public final BoxesCellBinding owner;

   public BoxesCellCallback(BoxesCellBinding owner, int styleIndex) {
      this.styleIndex = styleIndex;
      this.owner = owner;
   }

   @Override
   public final void onChange() {
      BoxesCellState binding;
      ABoxesCellViewModel viewModel;
      // 0 is label color, 1 is alarm low and 2 is units background; any other value writes the
      // value background.
      switch (this.styleIndex) {
         case 0:
            binding = this.owner;
            // The input is read before the null chain and dropped if the view model, holder,
            // config or style is missing.
            String labelColor = WidgetBindingAdapters.getColor(binding.labelColorPicker);
            viewModel = binding.viewModel;
            if (viewModel != null) {
               LiveData labelConfigData = viewModel.configExposed;
               if (labelConfigData != null) {
                  // The config object is changed in place; nothing new is set on the holder here.
                  ATextScreenConfig labelConfig = (ATextScreenConfig)labelConfigData.getValue();
                  if (labelConfig != null) {
                     ATextScreenConfigStyle labelStyle = labelConfig.getLabelStyle();
                     if (labelStyle != null) {
                        labelStyle.setColor(labelColor);
                     }
                  }
               }
            }
            break;
         case 1:
            binding = this.owner;
            // Alarm low is read as a double through the app.ui helper; the other cases read text
            // through app.text.
            double alarmLow = BindingAdapters.getDouble(binding.alarmLowInput);
            viewModel = binding.viewModel;
            if (viewModel != null) {
               LiveData alarmConfigData = viewModel.configExposed;
               if (alarmConfigData != null) {
                  ATextScreenConfig alarmConfig = (ATextScreenConfig)alarmConfigData.getValue();
                  if (alarmConfig != null) {
                     alarmConfig.setAlarmLow(alarmLow);
                  }
               }
            }
            break;
         case 2:
            binding = this.owner;
            String unitsBackground = WidgetBindingAdapters.getColor(binding.unitsBackgroundPicker);
            viewModel = binding.viewModel;
            if (viewModel != null) {
               LiveData unitsConfigData = viewModel.configExposed;
               if (unitsConfigData != null) {
                  ATextScreenConfig unitsConfig = (ATextScreenConfig)unitsConfigData.getValue();
                  if (unitsConfig != null) {
                     ATextScreenConfigStyle unitsStyle = unitsConfig.getUnitsStyle();
                     if (unitsStyle != null) {
                        unitsStyle.setBackground(unitsBackground);
                     }
                  }
               }
            }
            break;
         default:
            binding = this.owner;
            String valueBackground = WidgetBindingAdapters.getColor(binding.valueBackgroundPicker);
            viewModel = binding.viewModel;
            if (viewModel != null) {
               LiveData valueConfigData = viewModel.configExposed;
               if (valueConfigData != null) {
                  ATextScreenConfig valueConfig = (ATextScreenConfig)valueConfigData.getValue();
                  if (valueConfig != null) {
                     ATextScreenConfigStyle valueStyle = valueConfig.getValueStyle();
                     if (valueStyle != null) {
                        valueStyle.setBackground(valueBackground);
                     }
                  }
               }
            }
      }

   }
}
