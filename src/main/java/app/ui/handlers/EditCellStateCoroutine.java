package app.ui.handlers;

import app.alerts.handlers.SaveState;

import com.belvilin.rigvision.ui.ABoxesEditCellFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.navigation.NavController;

/**
 * Coroutine step run for each SaveState emitted. a() copies the emitted state into the new
 * instance, and j reads it from there.
 */
public final class EditCellStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object fCollectedStates;
    public final ABoxesEditCellFragment fragment;
    public final NavController callback;

    public EditCellStateCoroutine(ABoxesEditCellFragment fragment, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.callback = navController;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        EditCellStateCoroutine editCellStateCoroutine = new EditCellStateCoroutine(this.fragment, this.callback, continuation);
        editCellStateCoroutine.fCollectedStates = state;
        return editCellStateCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        SaveState state = (SaveState) value;
        EditCellStateCoroutine editCellStateCoroutine = (EditCellStateCoroutine) create(state, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        editCellStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    // Reacts to save-state changes: marks saving, asks on parameter warnings, navigates back when done.
    @Override
    public final Object invokeSuspend(Object result) {
        SaveState state;
        ResultKt.throwOnFailure(result);
        state = (SaveState) this.fCollectedStates;
        SaveState saving = SaveState.SAVING;
        ABoxesEditCellFragment editCellFragment = this.fragment;
        // SAVING sets injected, so that a later NONE is taken as the end of this save.
        if(saving == state) {
            editCellFragment.injected = true;
        } else if(SaveState.PARAM_WARNING == state) {
            // Warning dialog whose two buttons map to EditCellDialogClickListener indices 0 and 1.
            // The user's choice is handled there, not here.
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(editCellFragment.requireContext(), 2132083026);
            dialogBuilder.setTitle(2132017342);
            dialogBuilder.setMessage(2132017341);
            dialogBuilder.setPositiveButton(2132017445, new EditCellDialogClickListener(editCellFragment, 0));
            dialogBuilder.setNegativeButton(2132017432, new EditCellDialogClickListener(editCellFragment, 1));
            dialogBuilder.show();
        } else if(editCellFragment.injected && SaveState.NONE == state) {
            editCellFragment.injected = false;
            this.callback.popBackStack();
        }

        return Unit.INSTANCE;
    }
}
