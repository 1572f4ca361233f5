/*
 * Two callbacks for the toolface config editor, chosen by kind. Kind 0 runs on back press: it
 * compares the edited config with the saved one and asks before leaving when they differ. Other
 * kinds watch a Boolean and call p() on the stored o0.H_2 once a true is followed by a false.
 */
package app.ui.handlers;

import com.belvilin.rigvision.ui.AToolfaceConfigEditFragment;
import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel;

public final class ToolfaceConfigBackHandler
extends O3.j_2
implements N3.l_2 {
    public final int kind;
    public final AToolfaceConfigEditFragment fragment;
    public final o0.H_2 callback;
    
    @Override
    public final Object f(Object object) {
        switch (this.kind) {
            case 0: {
                O3.i_2.g((b.m_2)object, "$this$addCallback");
                AToolfaceConfigEditFragment configFragment = this.fragment;
                AToolfaceConfigViewModel viewModel = configFragment.getViewModel();
                boolean changed = !O3.i_2.b(viewModel.editedConfig.d(), viewModel.savedConfig.d());
                o0.H_2 navController = this.callback;
                // The dialog gets the fragment and the stored o0.H_2 as listener targets. With no
                // differences, p() is called at once and no dialog is built.
                if (changed) {
                    // Unsaved changes: ask before leaving.
                    x1.b_2 builder = new x1.b_2(configFragment.requireContext(), 2132083026);
                    builder.w(2132017804);
                    builder.r(2132017803);
                    builder.u(2132017431, new DialogClickListener(configFragment, 2));
                    builder.s(2132017439, new NavigationDialogListener(navController, 3));
                    builder.q();
                } else {
                    navController.p();
                }
                return A3.q_2.a;
            }
            default: {
                Boolean bl = (Boolean)object;
                O3.i_2.d(bl);
                AToolfaceConfigEditFragment configFragment = this.fragment;
                // injectionPending latches a true value. A true then a false calls p() exactly
                // once, while a false with no prior true, or a repeated false, does nothing.
                if (bl.booleanValue()) {
                    configFragment.injectionPending = true;
                } else if (configFragment.injectionPending) {
                    configFragment.injectionPending = false;
                    this.callback.p();
                }
                return A3.q_2.a;
            }
        }
    }
    
    public ToolfaceConfigBackHandler(AToolfaceConfigEditFragment aToolfaceConfigEditFragment, o0.H_2 navController, int n) {
        super(1);
        this.kind = n;
        this.fragment = aToolfaceConfigEditFragment;
        this.callback = navController;
    }
}
