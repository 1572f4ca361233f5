/*
 * Abstract binding holding four buttons and an AAlertsNotificationsViewModel field. The
 * constructor takes the buttons in first-to-fourth order and stores them as final fields.
 * AlertsNotificationsBindingImpl supplies them and binds text into the second and third.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel;

import bindings.ViewBinding;

public abstract class AlertsNotificationsBinding2 extends ViewBinding {

  public AAlertsNotificationsViewModel mViewModel;

  public final Button thirdButton;

  public final Button firstButton;

  public final Button fourthButton;

  public final Button secondButton;

  public AlertsNotificationsBinding2(Object _bindingComponent, View _root, Button firstButton,
      Button secondButton, Button thirdButton, Button fourthButton) {
    super(2, _root, _bindingComponent);
    this.thirdButton = thirdButton;
    this.firstButton = firstButton;
    this.fourthButton = fourthButton;
    this.secondButton = secondButton;
  }
}
