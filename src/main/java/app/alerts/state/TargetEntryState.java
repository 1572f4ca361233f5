/*
 * Alert-editing state in which the user adds a notification target. Submit validates the entered
 * text for the chosen target type, builds an AWellAlertTarget, and adds it both to the alert
 * copy's targets and, wrapped in a checked item, to the notification target list. A failed check
 * returns the matching error state, whose flag event leads back here. Success, and also a null
 * email or phone text, return TargetsState, while no chosen type returns MissingTargetState.
 */
package app.alerts.state;

import android.util.Patterns;

import com.belvilin.rigvision.data.AAlertNotificationTargetCheckedItem;
import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AWellAlert;
import com.belvilin.rigvision.data.AWellAlertTarget;
import com.belvilin.rigvision.data.AWellAlertTargetType;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import app.livedata.ComparableUtil;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// class: TargetEntryState
public final class TargetEntryState extends AlertsState {
   public static final TargetEntryState instance = new TargetEntryState();

   @Override
   public final AlertsState onFlagSet(boolean flag) {
      return TargetsState.INSTANCE;
   }

   @Override
   public final AlertsState onSubmit(AAlertsViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      // With no type the result is MissingTargetState; a type with a null id gives TargetsState
      // with nothing added.
      var targetTypeData = viewModel.selectedTargetType;
      AWellAlertTargetType targetType = (AWellAlertTargetType)targetTypeData.getValue();
      label74: {
         if (targetType != null) {
            String id = targetType.getId();
            if (id != null) {
               var targetValueData = viewModel.getTargetText();
               CharSequence enteredValue = (CharSequence)targetValueData.getValue();
               // The target text is required for every type, type "3" included, and later becomes
               // the target's description.
               if (enteredValue == null || StringUtils.isBlank(enteredValue)) {
                  return EmptyTargetValueState.instance;
               }

               // Type "1" checks the text from getThresholdText against Patterns.EMAIL_ADDRESS,
               // type "2" checks the text from getDurationText, and other ids skip validation.
               boolean isEmail = id.equals("1");
               Unit present = Unit.INSTANCE;
               var phoneData = viewModel.getDurationText();
               var emailData = viewModel.getThresholdText();
               String targetValue = null;
               if (isEmail) {
                  String email = (String)emailData.getValue();
                  if (email != null) {
                     if (StringUtils.isBlank(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        return InvalidEmailState.instance;
                     }
                  } else {
                     // A null email text sets present to null, which jumps out of the block and
                     // returns TargetsState without adding a target.
                     present = null;
                  }

                  if (present == null) {
                     break label74;
                  }
               } else if (id.equals("2")) {
                  String phone = (String)phoneData.getValue();
                  if (phone != null) {
                     if (StringUtils.isBlank(phone)) {
                        return InvalidPhoneState.instance;
                     }

                     // Accepts an optional country code of one or two digits, then ten digits in
                     // 3-3-4 groups with optional parentheses and space, dot or dash separators,
                     // e.g. "+1 (555) 123-4567" or "555.123.4567".
                     Pattern pattern = Pattern.compile("^(\\+\\d{1,2}\\s?)?\\(?\\d{3}\\)?[\\s.-]?\\d{3}[\\s.-]?\\d{4}$");
                     Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                     if (!pattern.matcher(phone).matches()) {
                        return InvalidPhoneState.instance;
                     }
                  } else {
                     present = null;
                  }

                  if (present == null) {
                     break label74;
                  }
               }

               AAlertsListItem selected = viewModel.selectedAlert;
               Integer selectedAlertId;
               int alertId;
               // Without a selected alert, or with a null alert id, the target is built with alert
               // id 0.
               if (selected != null && (selectedAlertId = selected.getAlertId()) != null) {
                  alertId = selectedAlertId;
               } else {
                  alertId = 0;
               }

               switch (id) {
                  case "1":
                     targetValue = (String)emailData.getValue();
                     break;
                  case "2": {
                     // For example, "+1 (555) 123-4567" becomes "+15551234567"; only parentheses,
                     // spaces, dashes and dots are removed.
                     String phone = (String)phoneData.getValue();
                     // Keep only the digits and a leading plus sign
                     targetValue = StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(phone == null ? "" : phone, "(", ""), ")", ""), " ", ""), "-", ""), ".", "");
                     break;
                  }
                  case "3":
                     targetValue = "Push Notification";
                     break;
                  // Ids other than "1", "2" and "3" leave targetValue null.
                  default:
                     break;
               }

               AAlertNotificationTargetCheckedItem checkedItem = new AAlertNotificationTargetCheckedItem();
               // The id must be numeric, or parseInt throws NumberFormatException.
               int typeId = Integer.parseInt(id);
               AWellAlertTargetType selectedType = (AWellAlertTargetType)targetTypeData.getValue();
               String typeText;
               if (selectedType == null || (typeText = selectedType.getText()) == null) {
                  typeText = "";
               }

               String description = (String)targetValueData.getValue();
               String targetDescription = description == null ? "" : description;
               // The same target object goes into the copy's targets and into the checked item, so
               // a later change to it is seen through both.
               AWellAlertTarget target = new AWellAlertTarget(0, alertId, typeId, typeText, targetDescription, targetValue);
               checkedItem.setTarget(target);
               AAlertsListItem currentItem = viewModel.selectedAlert;
               if (currentItem != null) {
                  AWellAlert wellAlertCopy = currentItem.getWellAlertCopy();
                  if (wellAlertCopy != null) {
                     // A null targets list skips the add to the copy, while the checked item is
                     // still added below.
                     List<AWellAlertTarget> targets = wellAlertCopy.getTargets();
                     if (targets != null) {
                        targets.add(target);
                     }
                  }
               }

               var targetItems = viewModel.getNotificationTargets();
               ArrayList items = (ArrayList)targetItems.getValue();
               if (items != null) {
                  items.add(checkedItem);
               }

               // The add above changes the list in place without setting a new value on
               // targetItems, and refresh is called with it afterwards.
               ComparableUtil.refresh(targetItems);
            }
         }
      }

      if (targetTypeData.getValue() == null) {
         return MissingTargetState.instance;
      }

      return TargetsState.INSTANCE;
   }
}
