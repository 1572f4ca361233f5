/*
 * Runs as a coroutine body bound to an alerts fragment: a builds a fresh instance for the given
 * completion, e builds one and runs its j at once, and j copies the fragment's settings into its
 * view model and then refreshes with a progress title and text from two string resources. The copy
 * runs before the refresh, so any settings it writes are in place when the refresh starts. j has
 * no suspension point and returns A3.q_2.a directly.
 */
package app.ui.handlers;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.ui.AAlertsFragment;

public final class AlertsRefreshCoroutine extends G3.i_2 implements N3.p_2 {
    public final AAlertsFragment fragment;

    public AlertsRefreshCoroutine(AAlertsFragment aAlertsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = aAlertsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object obj) {
        return new AlertsRefreshCoroutine(this.fragment, completion);
    }

    @Override
    public final Object e(Object obj, Object continuation) {
        Object scope = obj;
        // The scope argument is only handed on to a, which does not keep it.
        return ((AlertsRefreshCoroutine) a((kotlin.coroutines.Continuation) continuation, scope)).j(A3.q_2.a);
    }

    @Override
    public final Object j(Object obj) {
        Object coroutineSingletons = F3.a_2.COROUTINE_SUSPENDED;
        a.a_2.M(obj);
        AAlertsFragment aAlertsFragment = this.fragment;
        aAlertsFragment.copySettingsToViewModel();
        aAlertsFragment.getAlertsViewModel().refreshWithProgress(aAlertsFragment.getString(2132017291), aAlertsFragment.getString(2132017254));
        return A3.q_2.a;
    }
}
