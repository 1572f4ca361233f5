/*
 * Shows a well's notes in a RecyclerView. During attach, inject() builds the NoteAdapter from a
 * LoginPreferences taken from the component that d() returns. Each onCreateView binds the notes
 * view model, installs that adapter, wires the clear and select-all buttons to
 * SortOnClickListener, and launches a WellNotesRefreshLoop. The view model and the navigation args
 * are reached through fields set in the constructor, each with an alias under a second name.
 */
package com.belvilin.rigvision.ui;

import I0.z_2;

import K.c_2;

import O3.d_2;
import O3.i_2;
import O3.o;

import R0.m_2;

import Y3.D_2;
import Y3.x_2;

import app.adapter.NoteAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.viewmodels.AWellNotesViewModel;

import app.databinding.WellNotesBinding;
import app.databinding.WellNotesBinding2;

import app.di.ComponentBridge;

import handlers.FragmentOwnerSupplier;
import handlers.LazyOwnerAccessor;
import handlers.NotesEntryPoint;
import app.ui.handlers.SortOnClickListener;
import handlers.ViewModelFactoryProducer;
import app.ui.handlers.WellNotesFragmentArgs;
import app.ui.handlers.WellNotesRefreshLoop;

import app.alerts.state.LoginPreferences;

import v3.f_2;
import v3.h;

import w0.a_2;

import x3.b_2;

public final class AWellNotesFragment extends Fragment implements b_2 {
    public h componentManager;
    public boolean isHiltContext;
    public volatile f_2 generatedComponentManager;
    /**
     * Created once in inject() and reused by every view this fragment creates; it stays null until
     * the first attach.
     */
    public NoteAdapter notesAdapter;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final c_2 notesViewModel;
    public final m_2 args;
    /** notesViewModel and args, under the names the reload (WellNotesLoader) reads them by. */
    public final c_2 notesViewModelLazy;
    /**
     * Holds the args holder, the same object as args, not a view model.
     */
    public final m_2 sharedViewModelLazy;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h wrapper = componentManager;
        a_2.a(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    /**
     * The view model's store, extras and factory producers share one owner from R0.f_2.J, while
     * args use a separate FragmentOwnerSupplier over this fragment.
     */
    public AWellNotesFragment() {
        A3.m_2 owner = R0.f_2.J(new FragmentOwnerSupplier(this, 3));
        LazyOwnerAccessor storeProducer = new LazyOwnerAccessor(owner, 4);
        d_2 viewModelClass = o.a(AWellNotesViewModel.class);
        LazyOwnerAccessor extrasProducer = new LazyOwnerAccessor(owner, 5);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, owner, 17);
        notesViewModel = new c_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        args = new m_2(21, o.a(WellNotesFragmentArgs.class), new FragmentOwnerSupplier(this, 4));
        notesViewModelLazy = notesViewModel;
        sharedViewModelLazy = args;
    }

    @Override
    public final Object d() {
        // Create the component manager once, guarded by a lock.
        if (generatedComponentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new f_2(this);
                }
            }
        }
        return generatedComponentManager.d();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x4.d_2.y(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new h(context, this);
            isHiltContext = z_2.I(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this, and super.onAttach(context) runs onAttach(Activity)
        // first when there is an activity, so the flag keeps it to one adapter per fragment
        // instance.
        if (!injected) {
            injected = true;
            // The value from d() must be both a NotesEntryPoint and a ComponentBridge, or these
            // casts throw ClassCastException.
            ComponentBridge component = (ComponentBridge) (NotesEntryPoint) d();
            notesAdapter = new NoteAdapter((LoginPreferences) component.singletonComponent.threadPoolProvider.get());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        i_2.g(inflater, "inflater");
        WellNotesBinding binding = (WellNotesBinding) W.d_2.c(inflater, 2131558483, group, false);
        AWellNotesViewModel model = (AWellNotesViewModel) notesViewModel.getValue();
        WellNotesBinding2 bindingImpl = (WellNotesBinding2) binding;
        bindingImpl.viewModel = model;
        // The dirty bit is set under the binding's own monitor, so it cannot interleave with other
        // code synchronized on that binding; b and q run after it.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.b(26);
        bindingImpl.q();
        binding.t(getViewLifecycleOwner());
        RecyclerView recyclerView = binding.recyclerView;
        NoteAdapter adapter = this.notesAdapter;
        // A null adapter means inject() never ran, since attach must come before onCreateView.
        // i_2.n is given the field name, and throw null ends the method if that call returns.
        if (adapter == null) {
            i_2.n("fNotesAdapter");
            throw null;
        }
        // The same adapter instance goes to every new RecyclerView, so a recreated view reuses the
        // adapter along with whatever it holds.
        recyclerView.setAdapter(adapter);
        binding.clearButton.setOnClickListener(new SortOnClickListener(binding, 0));
        binding.selectAllButton.setOnClickListener(new SortOnClickListener(binding, 1));
        // A new WellNotesRefreshLoop is started on every view creation and stops with that view.
        x_2.n(i0_2.h(getViewLifecycleOwner()), D_2.b, 0, new WellNotesRefreshLoop(this, null), 2);
        View root = binding.e;
        i_2.f(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get an h built over the original inflater and this
        // fragment as their context.
        return inflater.cloneInContext(new h(inflater, this));
    }
}
