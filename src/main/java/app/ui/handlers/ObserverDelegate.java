/*
 * Adapts a Kotlin one-argument function so that it can be used as an androidx Observer. onChanged
 * passes each value to target, and getFunctionDelegate exposes target. equals and hashCode depend
 * on target alone, so separate wrappers around the same function compare equal. Every method
 * switches on kind, but every branch, default included, does the same thing, so kind has no effect
 * on behaviour here.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/* Wraps a Kotlin function so it can be registered as a LiveData observer. */
public final class ObserverDelegate implements Observer, FunctionAdapter {
    /**
     * Read only by the switch statements. Two instances with different kinds but the same target
     * still compare equal and hash alike.
     */
    public final int kind;
    /**
     * The wrapped function, which defines both equality and the hash of this wrapper. A null
     * target makes hashCode and onChanged throw NullPointerException.
     */
    public final Function1 target;

    public ObserverDelegate(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        switch(this.kind) {
            case 0: {
                // The other object must be both an Observer and a FunctionAdapter; otherwise,
                // including when it is null, the result is false.
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                // The cast below runs only after both type checks pass. Any such object qualifies,
                // not only an ObserverDelegate.
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    // Intrinsics.areEqual is null-safe: it treats two nulls as equal and otherwise
                    // calls target.equals on the other delegate.
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 1: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 2: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 3: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 4: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 5: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 6: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 7: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 8: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 9: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 10: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 11: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 12: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 13: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 14: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 15: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 16: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 17: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 18: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 19: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 20: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 21: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 22: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 23: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 24: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            case 25: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
            // Kinds outside 0 to 25 land here and apply the same rule as every numbered case.
            default: {
                boolean isObserver = obj instanceof Observer;
                boolean same = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    same = Intrinsics.areEqual(target, delegate);
                }
                return same;
            }
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        // Returns target in every branch. equals on other adapters reads this value when comparing
        // wrapped functions.
        switch(this.kind) {
            case 0:
                return target;
            case 1:
                return target;
            case 2:
                return target;
            case 3:
                return target;
            case 4:
                return target;
            case 5:
                return target;
            case 6:
                return target;
            case 7:
                return target;
            case 8:
                return target;
            case 9:
                return target;
            case 10:
                return target;
            case 11:
                return target;
            case 12:
                return target;
            case 13:
                return target;
            case 14:
                return target;
            case 15:
                return target;
            case 16:
                return target;
            case 17:
                return target;
            case 18:
                return target;
            case 19:
                return target;
            case 20:
                return target;
            case 21:
                return target;
            case 22:
                return target;
            case 23:
                return target;
            case 24:
                return target;
            case 25:
                return target;
            default:
                return target;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only target, matching equals, which compares only target. Two wrappers around one
        // function therefore share a hash code, as equal objects must.
        switch(this.kind) {
            case 0:
                return target.hashCode();
            case 1:
                return target.hashCode();
            case 2:
                return target.hashCode();
            case 3:
                return target.hashCode();
            case 4:
                return target.hashCode();
            case 5:
                return target.hashCode();
            case 6:
                return target.hashCode();
            case 7:
                return target.hashCode();
            case 8:
                return target.hashCode();
            case 9:
                return target.hashCode();
            case 10:
                return target.hashCode();
            case 11:
                return target.hashCode();
            case 12:
                return target.hashCode();
            case 13:
                return target.hashCode();
            case 14:
                return target.hashCode();
            case 15:
                return target.hashCode();
            case 16:
                return target.hashCode();
            case 17:
                return target.hashCode();
            case 18:
                return target.hashCode();
            case 19:
                return target.hashCode();
            case 20:
                return target.hashCode();
            case 21:
                return target.hashCode();
            case 22:
                return target.hashCode();
            case 23:
                return target.hashCode();
            case 24:
                return target.hashCode();
            case 25:
                return target.hashCode();
            default:
                return target.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Passes the observed value on to target unchanged. The function's return value is
        // discarded, and any exception it throws propagates to the caller.
        switch(this.kind) {
            case 0:
                this.target.invoke(obj);
                return;
            case 1:
                this.target.invoke(obj);
                return;
            case 2:
                this.target.invoke(obj);
                return;
            case 3:
                this.target.invoke(obj);
                return;
            case 4:
                this.target.invoke(obj);
                return;
            case 5:
                this.target.invoke(obj);
                return;
            case 6:
                this.target.invoke(obj);
                return;
            case 7:
                this.target.invoke(obj);
                return;
            case 8:
                this.target.invoke(obj);
                return;
            case 9:
                this.target.invoke(obj);
                return;
            case 10:
                this.target.invoke(obj);
                return;
            case 11:
                this.target.invoke(obj);
                return;
            case 12:
                this.target.invoke(obj);
                return;
            case 13:
                this.target.invoke(obj);
                return;
            case 14:
                this.target.invoke(obj);
                return;
            case 15:
                this.target.invoke(obj);
                return;
            case 16:
                this.target.invoke(obj);
                return;
            case 17:
                this.target.invoke(obj);
                return;
            case 18:
                this.target.invoke(obj);
                return;
            case 19:
                this.target.invoke(obj);
                return;
            case 20:
                this.target.invoke(obj);
                return;
            case 21:
                this.target.invoke(obj);
                return;
            case 22:
                this.target.invoke(obj);
                return;
            case 23:
                this.target.invoke(obj);
                return;
            case 24:
                this.target.invoke(obj);
                return;
            case 25:
                this.target.invoke(obj);
                return;
            default:
                this.target.invoke(obj);
                return;
        }
    }
}
