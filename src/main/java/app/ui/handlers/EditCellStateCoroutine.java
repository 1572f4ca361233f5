/*
 * Coroutine body that handles one SaveState value per run. invoke makes a fresh instance through
 * a, which stores the state in fCollectedStates, and then runs j. j compares that state against
 * SAVING, PARAM_WARNING and NONE. The fragment's injected flag, shared with
 * EditCellDialogClickListener, links the runs: SAVING sets it, and a later NONE calls p on
 * callback only while it is still set.
 */
package app.ui.handlers;

import app.alerts.handlers.SaveState;

import com.belvilin.rigvision.ui.ABoxesEditCellFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import N3.Function2;

public final class EditCellStateCoroutine extends G3.i_2 implements Function2 {
    /**
     * Set only on copies made by a; j reads it as the SaveState to handle.
     */
    public Object fCollectedStates;
    public final ABoxesEditCellFragment fragment;
    /**
     * Receives the constructor's navController argument; j calls p on it at most once per run.
     */
    public final o0.H_2 callback;

    public EditCellStateCoroutine(ABoxesEditCellFragment fragment, o0.H_2 navController, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.callback = navController;
    }

    @Override
    public final Continuation a(Continuation continuation, Object state) {
        // fragment and callback are carried over, so the copy acts on the same fragment.
        EditCellStateCoroutine editCellStateCoroutine = new EditCellStateCoroutine(this.fragment, this.callback, continuation);
        editCellStateCoroutine.fCollectedStates = state;
        return editCellStateCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        SaveState state = (SaveState) value;
        EditCellStateCoroutine editCellStateCoroutine = (EditCellStateCoroutine) a((Continuation) completion, state);
        Unit unit = Unit.INSTANCE;
        editCellStateCoroutine.j(unit);
        return unit;
    }

    // Reacts to save-state changes: marks saving, asks on parameter warnings, navigates back when done.
    @Override
    public final Object j(Object result) {
        SaveState state;
        a.a_2.M(result);
        state = (SaveState) this.fCollectedStates;
        SaveState saving = SaveState.SAVING;
        ABoxesEditCellFragment editCellFragment = this.fragment;
        if(saving == state) {
            // Marks a save in progress, so a later NONE is treated as its end.
            editCellFragment.injected = true;
        } else if(SaveState.PARAM_WARNING == state) {
            x1.b_2 dialogBuilder = new x1.b_2(editCellFragment.requireContext(), 2132083026);
            dialogBuilder.w(2132017342);
            dialogBuilder.r(2132017341);
            // Index 0 saves with false and keeps injected set; index 1 clears injected and resets
            // to NONE.
            dialogBuilder.u(2132017445, new EditCellDialogClickListener(editCellFragment, 0));
            dialogBuilder.s(2132017432, new EditCellDialogClickListener(editCellFragment, 1));
            dialogBuilder.q();
        } else if(editCellFragment.injected && SaveState.NONE == state) {
            // Reached only for NONE while injected is set; a NONE without a prior SAVING, or after
            // a listener cleared injected, does nothing, and neither does any other state.
            editCellFragment.injected = false;
            this.callback.p();
        }

        return Unit.INSTANCE;
    }
}
