/*
 * Resumes a suspend body: invokeSuspend stores the result, sets the sign bit of resumeLabel while
 * keeping its lower bits, and re-enters body with this frame. The remaining fields are slots that
 * body can fill to carry state between resumptions.
 */
package app.ralmetix;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumingContinuation
        extends ContinuationImpl
{
    public final SuspendBody body;
    public int resumeLabel = 0;
    public Object result;
    public SuspendBody context;
    public Iterator pending;
    public Object state;

    public ResumingContinuation(SuspendBody body, Continuation parent)
    {
        super(parent);
        this.body = body;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NotNull Object result)
    {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
