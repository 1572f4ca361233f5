/*
 * Binds a note EditText both ways to the noteText holder of an AAlertsViewModel. setViewModel and
 * onFieldChange set dirty bits. executeBindings later takes and clears those bits under the lock,
 * then refreshes the EditText from noteText and registers that holder under local id 0 so its
 * changes come back through onFieldChange. The text watcher callback is attached only on a full
 * pass, which the constructor triggers by starting with every bit set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.K_2;

import adapters.BindingAdapters;
import callbacks.IconTintSetter;
import databinding.ViewBinding;

import androidx.lifecycle.MutableLiveData;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public final class AlertNoteBinding extends AlertsLayoutBinding {
    public static final SparseIntArray VIEW_INDEX_MAP;
    public final IconTintSetter callback;
    // Dirty bits: 1 = note text changed, 2 = view model replaced, 4 = full rebind.
    public long mDirtyFlags;
    public final EditText noteEdit;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEW_INDEX_MAP = sViewsWithIds;
        // Two layout ids go to slots 2 and 3 of the array mapBindings returns; the constructor
        // takes slot 0 as the root layout and slot 1 as the note EditText.
        sViewsWithIds.put(2131362809, 2);
        VIEW_INDEX_MAP.put(2131362812, 3);
    }

    public AlertNoteBinding(View root) {
        // The array has four slots: 0 is the root layout, 1 is the note EditText, and 2 and 3 are
        // the mapped text views.
        this(root, ViewBinding.mapBindings(root, 4, null, VIEW_INDEX_MAP));
    }

    private AlertNoteBinding(View root, Object[] fields) {
        super(null, root, (ConstraintLayout) fields[0]);
        this.callback = new IconTintSetter(this, 27);
        // Starting at -1 sets every bit, so the first executeBindings runs all three branches,
        // including attaching the text watcher.
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) fields[2];
        TextView textView2 = (TextView) fields[3];
        this.mRootLayout.setTag((Object) null);
        EditText editText = (EditText) fields[1];
        this.noteEdit = editText;
        editText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AAlertsViewModel aAlertsViewModel = this.mViewModel;
        String noteTextText = null;
        // Mask 7 covers bits 1, 2 and 4, so a note change, a new model or a full pass each reread
        // noteText. For example, after setViewModel only bit 2 is set: 7 & 2 = 2 refreshes the
        // text, but 2 & 4 = 0, so the watcher is not attached again.
        if ((7 & dirtyFlags) != 0) {
            K_2 noteText = aAlertsViewModel != null ? aAlertsViewModel.noteText : null;
            updateLiveDataRegistration(0, noteText);
            if (noteText != null) {
                noteTextText = (String) noteText.d();
            }
        }
        if ((7 & dirtyFlags) != 0) {
            // With a null model or holder, noteTextText stays null and is still passed here.
            BindingAdapters.setTextIfChanged(this.noteEdit, noteTextText);
        }
        // Only a full pass attaches the watcher, so it is added once per invalidation and not on
        // every note change.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.bindTextWatcher(this.noteEdit, this.callback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Bit 4 alone passes both the mask 7 and the mask 4 checks, so replacing the other
            // bits here loses no work.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNoteText((K_2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelNoteText(K_2 noteText, int fieldId) {
        // Field ids other than 0 return false and leave the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(AAlertsViewModel viewModel) {
        // The model is stored before the bit is set, so the pass that requestRebind schedules sees
        // the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyVariableChanged(26);
        requestRebind();
    }
}
