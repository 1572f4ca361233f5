/*
 * Keeps the state of a suspended AWellDataCacheViewModel.loadBucket call and re-enters that static
 * method with the model when resumed.
 */
package app.alerts.handlers;

import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheFetchContinuation extends ContinuationImpl {

    public Object          result;
    public int             label;
    public AWellDataCacheViewModel cache;

    public final AWellDataCacheViewModel model;

    public CacheFetchContinuation(AWellDataCacheViewModel model, Continuation cont) {
        super(cont);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so loadBucket reuses this continuation rather than creating
        // another.
        label |= Integer.MIN_VALUE;
        return AWellDataCacheViewModel.loadBucket(this.model, null,this);
    }
}
