/*
 * Copies one edited input of a boxes-cell binding into the text-screen configuration held by the
 * owner's view model. The constructor fixes which input through styleIndex. j() then reads that
 * input's current text or number and writes it into the matching config or style object. Because
 * the index is final, each instance always targets the same field.
 */
package app.databinding;

import androidx.lifecycle.I;

import com.belvilin.rigvision.data.ATextScreenConfig;
import com.belvilin.rigvision.data.ATextScreenConfigStyle;
import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel;

import W.e_2;
import app.text.BindingAdapters;

public class BoxesCellCallback implements e_2 {
   /**
    * Chooses the target in j(): 0 is the label color, 1 is alarm low, 2 is the units background,
    * and any other value is the value background.
    */
   public final int styleIndex;
   /**
    * The binding whose input views and viewModel are read again on every j() call, so the latest
    * text and view model are used each time.
    */
   public final BoxesCellBinding owner;

   public BoxesCellCallback(BoxesCellBinding owner, int styleIndex) {
      this.styleIndex = styleIndex;
      this.owner = owner;
   }

   @Override
   public final void j() {
      BoxesCellState binding;
      ABoxesCellViewModel viewModel;
      // Each branch walks viewModel, configExposed, the object returned by d() and, where needed,
      // the style. It stops without writing if any link is null, so an edit made before the view
      // model or config is attached is dropped rather than failing.
      switch (this.styleIndex) {
         case 0:
            binding = this.owner;
            // The input is read before the null checks, so the read happens even when nothing ends
            // up being written.
            String labelColor = BindingAdapters.getText(binding.labelColorInput);
            viewModel = binding.viewModel;
            if (viewModel != null) {
               I labelConfigData = viewModel.configExposed;
               if (labelConfigData != null) {
                  ATextScreenConfig labelConfig = (ATextScreenConfig)labelConfigData.d();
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
            // Alarm low is read as a double through the ui BindingAdapters, while the three text
            // fields use the text BindingAdapters. It is set on the config itself rather than on a
            // style.
            double alarmLow = app.ui.BindingAdapters.getDouble(binding.alarmLowInput);
            viewModel = binding.viewModel;
            if (viewModel != null) {
               I alarmConfigData = viewModel.configExposed;
               if (alarmConfigData != null) {
                  ATextScreenConfig alarmConfig = (ATextScreenConfig)alarmConfigData.d();
                  if (alarmConfig != null) {
                     alarmConfig.setAlarmLow(alarmLow);
                  }
               }
            }
            break;
         case 2:
            binding = this.owner;
            String unitsBackground = BindingAdapters.getText(binding.unitsBackgroundInput);
            viewModel = binding.viewModel;
            if (viewModel != null) {
               I unitsConfigData = viewModel.configExposed;
               if (unitsConfigData != null) {
                  ATextScreenConfig unitsConfig = (ATextScreenConfig)unitsConfigData.d();
                  if (unitsConfig != null) {
                     ATextScreenConfigStyle unitsStyle = unitsConfig.getUnitsStyle();
                     if (unitsStyle != null) {
                        unitsStyle.setBackground(unitsBackground);
                     }
                  }
               }
            }
            break;
         // Any index other than 0, 1 or 2 lands here, so an unexpected index writes the value
         // background instead of doing nothing.
         default:
            binding = this.owner;
            String valueBackground = BindingAdapters.getText(binding.valueBackgroundInput);
            viewModel = binding.viewModel;
            if (viewModel != null) {
               I valueConfigData = viewModel.configExposed;
               if (valueConfigData != null) {
                  ATextScreenConfig valueConfig = (ATextScreenConfig)valueConfigData.d();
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
