/*
 * Shows a well data cache's connection state and load progress. c() turns the view model's
 * connection status, last-time text and pending request count into visibilities for a progress bar
 * and three icons, and into the status line's text. Bits 1, 2 and 4 come from o() for those three
 * live data, bit 8 from setViewModel() and bit 16 from k(); larger bits are only added to c()'s
 * local copy to record which branch was taken. Each view is written only when a mask covering its
 * inputs is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import I0.z_2;
import W.j_2;
import app.alerts.state.DataState;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

public final class WellDataCacheStatusBinding extends WellDataCacheBindingBase {
    public long dirtyFlags;

    public WellDataCacheStatusBinding(View[] views) {
        this(views, j_2.n(views, 5, null));
    }

    // The views are mapped once and then handed to the base constructor.
    private WellDataCacheStatusBinding(View[] views, Object[] bindings) {
        super(null, views[0], (ProgressBar) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[0]);
        // -1 marks every bit until k() at the end replaces them with 16.
        this.dirtyFlags = -1L;
        this.progressBar.setTag(null);
        this.imageView3.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.statusText.setTag(null);
        v(views);
        k();
    }

    @Override
    public final void c() {
        long dirty;
        synchronized (this) {
            // Taking and clearing under one lock keeps any bits set by o() during the pass for the
            // next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AWellDataCacheViewModel viewModel = this.viewModel;
        DataState state;
        int successVisibility;
        boolean useNoDataText;
        boolean isError;
        int errorVisibility;
        int loadingVisibility;
        int noDataVisibility;
        // Masks: 0x1b (bits 1, 2, 8, 16) covers the state and the text, 0x19 (1, 8, 16) the three
        // icons, and 0x1c (4, 8, 16) the progress bar.
        if ((dirty & 0x1fL) != 0L) {
            int gone = 8;
            if ((dirty & 0x1bL) != 0L) {
                androidx.lifecycle.K_2 stateData = viewModel != null ? viewModel.connectionStatus : null;
                w(0, stateData);
                state = stateData != null ? (DataState) stateData.d() : null;
                long stateDirty = dirty & 0x19L;
                if (stateDirty != 0L) {
                    useNoDataText = state == DataState.NO_DATA;
                    boolean isSuccess = state == DataState.SUCCESS;
                    if (stateDirty != 0L) {
                        dirty |= useNoDataText ? 0x400L : 0x200L;
                    }
                    if ((dirty & 0x19L) != 0L) {
                        dirty |= isSuccess ? 65536L : 32768L;
                    }
                    noDataVisibility = useNoDataText ? 0 : 8;
                    successVisibility = isSuccess ? 0 : 8;
                } else {
                    successVisibility = 0;
                    useNoDataText = false;
                    noDataVisibility = 0;
                }
                // A null state matches none of the three values, so every icon ends up gone and
                // the text falls back to the last-time message.
                isError = state == DataState.ERROR;
                if ((dirty & 0x1bL) != 0L) {
                    dirty |= isError ? 0x40L : 0x20L;
                }
                if ((dirty & 0x19L) != 0L) {
                    dirty |= isError ? 4096L : 2048L;
                }
                // Example: state ERROR with dirty 1 gives errorVisibility 0 and 8 for the success
                // and no-data icons, so only imageView3 shows; outside mask 0x19 the value is not
                // applied.
                errorVisibility = (dirty & 0x19L) != 0L && !isError ? 8 : 0;
            } else {
                state = null;
                successVisibility = 0;
                useNoDataText = false;
                isError = false;
                errorVisibility = 0;
                noDataVisibility = 0;
            }
            long loadingDirty = dirty & 0x1cL;
            if (loadingDirty != 0L) {
                androidx.lifecycle.LiveData loadingData = viewModel != null ? viewModel.getPendingRequests() : null;
                w(2, loadingData);
                // A count above 0 shows the bar (0); otherwise it is gone (8).
                boolean isLoading = j_2.r(loadingData != null ? (Integer) loadingData.getValue() : null) > 0;
                if (loadingDirty != 0L) {
                    dirty |= isLoading ? 16384L : 8192L;
                }
                loadingVisibility = isLoading ? 0 : gone;
            } else {
                loadingVisibility = 0;
            }
        } else {
            state = null;
            successVisibility = 0;
            useNoDataText = false;
            isError = false;
            errorVisibility = 0;
            loadingVisibility = 0;
            noDataVisibility = 0;
        }
        // 0x20 means the state is not an error. The no-data test is redone here because it was
        // skipped when only the text's input changed, as with dirty 2.
        if ((dirty & 0x20L) != 0L) {
            useNoDataText = state == DataState.NO_DATA;
            if ((dirty & 0x19L) != 0L) {
                dirty |= useNoDataText ? 1024L : 512L;
            }
        }
        long textDirty = dirty & 0x1bL;
        if (textDirty != 0L) {
            // An error shows the same fixed text as the no-data state.
            if (isError) {
                useNoDataText = true;
            }
            if (textDirty != 0L) {
                dirty |= useNoDataText ? 0x100L : 0x80L;
            }
        } else {
            useNoDataText = false;
        }
        String message;
        // The last-time text is read, and passed to w at slot 1, only when the fixed text is not
        // shown.
        if ((dirty & 0x80L) != 0L) {
            androidx.lifecycle.K_2 messageData = viewModel != null ? viewModel.lastTimeText : null;
            w(1, messageData);
            message = messageData != null ? (String) messageData.d() : null;
        } else {
            message = null;
        }
        long textChanged = dirty & 0x1bL;
        // Example: only the last-time text changes (dirty 2) while in SUCCESS; 0x20 and then 0x80
        // are set, so the status line shows the message, and the icons, outside mask 0x19, are
        // left untouched.
        String text = textChanged != 0L ? useNoDataText ? this.statusText.getResources().getString(2132017444) : message : null;
        if ((dirty & 0x1cL) != 0L) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirty & 0x19L) != 0L) {
            this.imageView3.setVisibility(errorVisibility);
            this.imageView1.setVisibility(successVisibility);
            this.imageView2.setVisibility(noDataVisibility);
        }
        if (textChanged != 0L) {
            z_2.X(this.statusText, text);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        q();
    }

    @Override
    public final boolean o(Object object, int localFieldId, int fieldId) {
        // Slot 0 (connection status) sets bit 1, slot 1 (last-time text) sets bit 2 and slot 2
        // (pending requests) sets bit 4, each only for fieldId 0.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(AWellDataCacheViewModel viewModel) {
        // Bit 8 is in every mask, so the next pass rereads the state and the pending count and
        // rewrites every view.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        b(26);
        q();
    }
}
