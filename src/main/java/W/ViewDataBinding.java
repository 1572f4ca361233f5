package W;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.belvilin.rigvision.R;

import java.util.List;

/**
 * androidx.databinding.ViewDataBinding under the shrunk names the app's bindings and mapper call.
 * Each member hands on to the library member; the bindings' own shrunk overrides (c, j, k, o) are
 * the library's abstract members under the called names.
 */
public abstract class ViewDataBinding extends bindingcore.BoundLayout {
    /** The root view (library mRoot). */
    public final View e;
    /** The binding that includes this one (library mContainingBinding), set by the mapper. */
    public ViewDataBinding j;

    /** ViewDataBinding.IncludedLayouts (protected there), open to its made-up names (app.bindingsupport.LayoutIncludes ...) */
    public static class Includes extends IncludedLayouts {
        public Includes(int bindingCount) {
            super(bindingCount);
        }
    }

    /** The state-flow registrations by local field id (library mLocalFieldObservers, private there): see p. */
    public final o[] d;
    /**
     * Set by a binding around a state-flow registration it makes itself (library
     * mInStateFlowRegisterObserver; p hands on to updateStateFlowRegistration, which sets the
     * library's own).
     */
    public boolean n;

    public ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.e = root;
        this.d = new o[localFieldCount];
    }

    /**
     * setContainedBinding, the included binding also told its including one as j (the bindings that
     * set it themselves call this in their constructors), so its executePendingBindings stays in
     * the including pass
     */
    @Override
    protected void setContainedBinding(androidx.databinding.ViewDataBinding included) {
        super.setContainedBinding(included);
        if (included instanceof ViewDataBinding) {
            ((ViewDataBinding) included).j = this;
        }
    }

    /**
     * updateRegistration(localFieldId, observable, listenerCreator) for a state flow (the creator
     * is n_2.a_3): ViewDataBindingKtx.updateStateFlowRegistration, recorded in d.
     */
    public boolean p(int localFieldId, Object observable, F0.u_2 listenerCreator) {
        boolean changed = ViewDataBindingKtx.updateStateFlowRegistration(this, localFieldId, (kotlinx.coroutines.flow.Flow<?>) observable);
        this.d[localFieldId] = observable == null ? null : new o(this, localFieldId, observable);
        return changed;
    }

    /** executeBindings */
    public void c() {
    }

    /** hasPendingBindings */
    public boolean j() {
        return false;
    }

    /** invalidateAll: the library member, which a binding that names it so overrides */
    public void k() {
        invalidateAll();
    }

    /** onFieldChange(localFieldId, object, fieldId) */
    public boolean o(Object object, int localFieldId, int fieldId) {
        return onFieldChange(object, localFieldId, fieldId);
    }

    /** onFieldChange(localFieldId, object, fieldId), under the argument order the real-name bindings use */
    protected boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        c();
    }

    @Override
    public boolean hasPendingBindings() {
        return j();
    }

    @Override
    public void invalidateAll() {
        k();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return o(object, localFieldId, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** requestRebind, open to the screens that set a binding variable by hand and then rebind */
    @Override
    public void requestRebind() {
        if (j != null) {
            j.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    /** How many top-level binding passes are running on this (the main) thread. */
    private static int passDepth;

    /**
     * Outside a pass an included binding hands on to its includer (library); inside its includer's
     * pass it runs its own bindings there (executeBindingsOn), as generated includers do, so a
     * binding that calls this on its included ones doesn't rebind itself every frame.
     */
    @Override
    public void executePendingBindings() {
        if (j != null && passDepth > 0) {
            executeBindingsOn(this);
        } else if (j != null) {
            j.executePendingBindings();
        } else {
            passDepth++;
            try {
                super.executePendingBindings();
            } finally {
                passDepth--;
            }
        }
    }

    /** notifyPropertyChanged */
    public void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** executePendingBindings */
    public void d() {
        executePendingBindings();
    }

    /** requestRebind */
    public void q() {
        requestRebind();
    }

    /** setLifecycleOwner */
    public void t(LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }

    /** setRootTag */
    public void u(View view) {
        setRootTag(view);
    }

    /** setRootTag */
    public void v(View[] views) {
        setRootTag(views);
    }

    /** updateLiveDataRegistration */
    public boolean w(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** getBinding */
    public static androidx.databinding.ViewDataBinding f(View view) {
        return androidx.databinding.DataBindingUtil.getBinding(view);
    }

    /** getColorFromResource, for the app's primary colour */
    public static int g(View view) {
        return getColorFromResource(view, R.color.app_primary);
    }

    /** getFromList */
    public static <T> T h(List<T> list, int index) {
        return getFromList(list, index);
    }

    /** mapBindings */
    public static Object[] m(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** mapBindings */
    public static Object[] n(View[] roots, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, roots, numBindings, null, viewsWithIds);
    }

    /** safeUnbox */
    public static int r(Integer boxed) {
        return safeUnbox(boxed);
    }

    /** safeUnbox */
    public static boolean s(Boolean boxed) {
        return safeUnbox(boxed);
    }

    /** executeBindingsOn(this): an including binding runs an included one's bindings in its own pass */
    public void executeBindingsNow() {
        executeBindingsOn(this);
    }

    /** notifyPropertyChanged */
    public void notifyVariableChanged(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** updateLiveDataRegistration */
    public boolean registerLiveData(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** requestRebind */
    public void scheduleRebind() {
        requestRebind();
    }

    /** updateLiveDataRegistration, beside the library's updateRegistration overloads */
    public boolean updateRegistration(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
