/*
 * One-argument function whose caseIndex picks among three AWellsFragment handlers. The first takes
 * a loading flag and, when it is true, passes false to the selected state and starts
 * WellsCacheLoaderCoroutine. The second opens the filter dialog for one menu item. The third runs
 * and clears queued callbacks once a flag turns false.
 */
package app.ui.handlers;

import android.view.MenuItem;

import com.belvilin.rigvision.ui.AWellsFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WellsMenuLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final AWellsFragment fragment;

    public WellsMenuLambda(AWellsFragment fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        switch( this.caseIndex ) {
            case 0: {
                Boolean loading = (Boolean) obj;
                // A null value throws NullPointerException here rather than at the unboxing below.
                Intrinsics.checkNotNull(loading);
                if(loading) {
                    AWellsFragment fragment = this.fragment;
                    fragment.getViewModel().getSelected().j(Boolean.FALSE);
                    // The coroutine is built with a null continuation; its a method makes the
                    // instance that actually runs.
                    Y3.x_2.n(androidx.lifecycle.i0_2.h(fragment), Y3.D_2.b, 0, new WellsCacheLoaderCoroutine(fragment, null), 2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MenuItem item = (MenuItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                Boolean result;
                // Only this item id returns TRUE; every other id returns FALSE and opens nothing.
                if(2131362340 == item.getItemId()) {
                    new WellsFragment().show(this.fragment.getParentFragmentManager(), "AWellsFilterFragment");
                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            }
            default:
                // Runs and clears the pending callbacks once the flag turns off.
                Boolean showFilter = (Boolean) obj;
                AWellsFragment frag = this.fragment;
                // dataLoaded is tested first, so showFilter is unboxed, and a null one throws
                // NullPointerException, only when dataLoaded is true.
                if(frag.dataLoaded && !showFilter) {
                    // Cleared before the callbacks run, so a callback reading dataLoaded sees
                    // false.
                    frag.dataLoaded = false;
                    ArrayList callbacks = frag.wellItems;
                    Iterator it = callbacks.iterator();
                    while(it.hasNext()) {
                        ((Function0) it.next()).invoke();
                    }
                    // Cleared after all callbacks have run, so each queued callback runs once per
                    // trigger.
                    callbacks.clear();
                }
                return Unit.INSTANCE;
        }

    }
}
