package androidx.lifecycle;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

/** The lifecycle Kotlin extensions under one shrunk name: ViewTreeLifecycleOwner.get, lifecycleScope, viewModelScope. */
public final class i0_2 {
    private i0_2() {
    }

    /** View.findViewTreeLifecycleOwner */
    public static LifecycleOwner g(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** LifecycleOwner.lifecycleScope */
    public static LifecycleCoroutineScope h(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** ViewModel.viewModelScope (as l0.a_2, the scope under its shrunk name: the same context) */
    public static l0.a_2 j(ViewModel viewModel) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        return scope::getCoroutineContext;
    }
}
