package W;

/**
 * androidx.databinding.ViewDataBindingKtx's state-flow listener creator (private there) under its
 * shrunk name: a_3 marks a registration as a state-flow one (see ViewDataBinding.p).
 */
public final class n_2 {
    /** CREATE_STATE_FLOW_LISTENER */
    public static final F0.u_2 a_3 = new F0.u_2() {
    };

    private n_2() {
    }
}
