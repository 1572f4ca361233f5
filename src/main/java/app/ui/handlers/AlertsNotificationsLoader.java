/*
 * Coroutine body that asks the fragment's AAlertsNotificationsViewModel to load alerts for one
 * well. a makes a fresh loader bound to the same fragment for each new continuation, e builds one
 * and runs j, and j reads the fragment's state and calls loadAlertsDefaults.
 */
package app.ui.handlers;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.ui.AAlertsNotificationsFragment;
import com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel;

/**
 * Loads alerts for the well id taken from the fragment's navigation arguments; the request's times
 * are formatted with the date-time format string.
 */
public final class AlertsNotificationsLoader extends G3.i_2 implements N3.p_2 {

    public final AAlertsNotificationsFragment fragment;

    public AlertsNotificationsLoader(AAlertsNotificationsFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new AlertsNotificationsLoader(fragment, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((AlertsNotificationsLoader) a((kotlin.coroutines.Continuation) obj2, obj)).j(A3.q_2.a);
    }

    @Override
    public final Object j(Object obj) {
        a.a_2.M(obj);
        AAlertsNotificationsViewModel viewModel = fragment.getViewModel();
        // Holds the text of the date_time_format_24h string resource, which is passed on as
        // loadAlertsDefaults' second argument.
        String wellName = fragment.getString(R.string.date_time_format_24h);
        O3.i_2.f(wellName, "getString(...)");
        // wellId is read from the fragment's AlertsNotificationsFragmentArgs on each run and boxed
        // into an Integer; 20 is passed unchanged as the last argument.
        int wellId = ((AlertsNotificationsFragmentArgs) fragment.args$delegate.getValue()).wellId;
        AAlertsNotificationsViewModel.loadAlertsDefaults(viewModel, wellName, 
         new Integer(wellId), 20);
        return A3.q_2.a;
    }
}
