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

    /** ViewModel.viewModelScope (as the scope under its made-up name: the same context) */
    public static scopes.ViewModelCoroutineScope j(ViewModel viewModel) {
        return new scopes.ViewModelCoroutineScope(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }
}
