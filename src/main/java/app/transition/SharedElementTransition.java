/*
 * When a transition starts, this listener passes each non-null stored transition to
 * FragmentTransitionSupport.replaceTargets. Each call takes that transition's recorded view list
 * as the old targets and null as the new ones. On end it removes itself, so it acts on a single
 * run of the transition it was added to.
 */
package app.transition;

import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.util.ArrayList;

public final class SharedElementTransition extends TransitionListenerAdapter {
    public final Object exitTransition;
    public final ArrayList exitViews;
    public final Object fragmentTransition;
    public final ArrayList fragmentViews;
    public final FragmentTransitionSupport host;
    public final Object sharedTransition;
    public final ArrayList sharedViews;

    /**
     * Only the fragment and exit transitions come from arguments. The shared transition and its
     * views are set to null here.
     */
    public SharedElementTransition(FragmentTransitionSupport transitionHelper, Object obj, ArrayList arrayList, Object obj2, ArrayList arrayList2) {
        this.host = transitionHelper;
        this.fragmentTransition = obj;
        this.fragmentViews = arrayList;
        this.sharedTransition = null;
        this.sharedViews = null;
        this.exitTransition = obj2;
        this.exitViews = arrayList2;
    }

    @Override
    public final void onTransitionStart(Transition transitionBase) {
        // The three transitions are handled independently, so any of them may be null and is
        // simply skipped.
        FragmentTransitionSupport transitionHelper = this.host;
        Object obj = this.fragmentTransition;
        if (obj != null) {
            transitionHelper.replaceTargets(obj, this.fragmentViews, null);
        }
        Object obj2 = this.sharedTransition;
        if (obj2 != null) {
            transitionHelper.replaceTargets(obj2, this.sharedViews, null);
        }
        Object obj3 = this.exitTransition;
        if (obj3 != null) {
            transitionHelper.replaceTargets(obj3, this.exitViews, null);
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Removing the listener stops later runs of the same transition from repeating the target
        // replacement.
        transition.removeListener(this);
    }
}
