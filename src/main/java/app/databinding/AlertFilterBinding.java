/*
 * Drives five radio buttons from the alerts view model. Five Boolean LiveData values set each
 * button's checked state, and two more decide whether the third and fifth buttons are shown,
 * though an admin session always shows them. Each source has its own bit in mDirtyFlags, set by
 * the onChange handler that o() picks by index; setViewModel() sets bit 128 and k() sets bit 256.
 * c() takes and clears the bits, reads only the sources whose masks hit, derives admin and
 * visibility bits along the way, and writes only to the views those masks cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.K_2;

import bindingadapters.BindingAdapters;

import androidx.lifecycle.MutableLiveData;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import W.j_2;

public final class AlertFilterBinding extends AlertFilterBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1 to 64 are the seven LiveData sources, in the order of o()'s cases 0 to 6. Bit 128
     * marks a new view model and 256 a full refresh from k(). c() also ORs derived bits from 512
     * to 65536 into its local copy.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.filter_option_group, 6);
        sparseIntArray.put(R.id.filter_option_5, 7);
    }

    public AlertFilterBinding(Object obj, View view, ConstraintLayout constraintLayout, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioGroup radioGroup) {
        super(obj, view, constraintLayout, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioGroup);
    }

    @Override
    public final void c() {
        long dirtyFlags;
        boolean threeSelected;
        boolean isAdmin;
        boolean twoSelected;
        boolean fiveSelected;
        boolean oneSelected;
        boolean fourSelected;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AAlertsViewModel aAlertsViewModel = this.viewModel;
        int threeVisibility = 0;
        // 511 is every bit from 1 to 256. Each mask below is 384 (new view model or full refresh)
        // plus the bit of the one source it reads, so either of those two events refreshes
        // everything; for example, 386 is 384 plus 2.
        if ((dirtyFlags & 511) != 0) {
            if ((dirtyFlags & 386) != 0) {
                // radioButton3's checked state comes from getAlertType4Selected(), passed to w()
                // at index 1.
                K_2 liveData = aAlertsViewModel != null ? aAlertsViewModel.getAlertType4Selected() : null;
                w(1, liveData);
                threeSelected = j_2.s(liveData != null ? (Boolean) liveData.d() : null);
            } else {
                threeSelected = false;
            }
            // 449 is 384 plus both shown bits, 1 and 64; admin status is only looked up when
            // either visibility may change.
            if ((dirtyFlags & 449) != 0) {
                if (aAlertsViewModel != null) {
                    // The login session is consulted only when a view model is present; without
                    // one the user counts as non-admin.
                    isAdmin = aAlertsViewModel.getCurrentSession().loginSession.isAdmin();
                } else {
                    isAdmin = false;
                }
                // Admin status picks a helper bit for each button that can be hidden: 1024 or 512
                // for the fifth, 16384 or 8192 for the third. Only the non-admin bits, 512 and
                // 8192, are tested below, where they trigger reading the shown LiveData.
                if ((dirtyFlags & 385) != 0) {
                    if (isAdmin) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if ((dirtyFlags & 448) != 0) {
                    if (isAdmin) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
            } else {
                isAdmin = false;
            }
            if ((dirtyFlags & 388) != 0) {
                // radioButton2 follows getAlertType1Selected(), at index 2.
                K_2 liveData2 = aAlertsViewModel != null ? aAlertsViewModel.getAlertType1Selected() : null;
                w(2, liveData2);
                twoSelected = j_2.s(liveData2 != null ? (Boolean) liveData2.d() : null);
            } else {
                twoSelected = false;
            }
            if ((dirtyFlags & 392) != 0) {
                // radioButton5 follows getAlertType3Selected(), at index 3.
                K_2 liveData3 = aAlertsViewModel != null ? aAlertsViewModel.getAlertType3Selected() : null;
                w(3, liveData3);
                fiveSelected = j_2.s(liveData3 != null ? (Boolean) liveData3.d() : null);
            } else {
                fiveSelected = false;
            }
            if ((dirtyFlags & 400) != 0) {
                // radioButton1 follows getAlertType5Selected(), at index 4.
                K_2 liveData4 = aAlertsViewModel != null ? aAlertsViewModel.getAlertType5Selected() : null;
                w(4, liveData4);
                oneSelected = j_2.s(liveData4 != null ? (Boolean) liveData4.d() : null);
            } else {
                oneSelected = false;
            }
            if ((dirtyFlags & 416) != 0) {
                // radioButton4 follows getAlertType2Selected(), at index 5.
                K_2 liveData5 = aAlertsViewModel != null ? aAlertsViewModel.getAlertType2Selected() : null;
                w(5, liveData5);
                fourSelected = j_2.s(liveData5 != null ? (Boolean) liveData5.d() : null);
            } else {
                fourSelected = false;
            }
        } else {
            // With no source bit set, every value falls back to false, and every view update below
            // is skipped by its mask.
            threeSelected = false;
            isAdmin = false;
            fourSelected = false;
            fiveSelected = false;
            oneSelected = false;
            twoSelected = false;
        }
        // The "shown" flags are only observed for non-admin users.
        boolean fiveShown;
        if ((dirtyFlags & 512) != 0) {
            // getShowType3Options() is fetched and passed to w() at index 0 only in the non-admin
            // case, so for an admin this value is never read.
            K_2 shownData = aAlertsViewModel != null ? aAlertsViewModel.getShowType3Options() : null;
            w(0, shownData);
            fiveShown = j_2.s(shownData != null ? (Boolean) shownData.d() : null);
        } else {
            fiveShown = false;
        }
        boolean threeShown;
        if ((dirtyFlags & 8192) != 0) {
            // The same holds for the third button: getShowType4Options(), at index 6, is read only
            // for non-admins.
            K_2 shownData2 = aAlertsViewModel != null ? aAlertsViewModel.getShowType4Options() : null;
            w(6, shownData2);
            threeShown = j_2.s(shownData2 != null ? (Boolean) shownData2.d() : null);
        } else {
            threeShown = false;
        }
        int fiveVisibility;
        // Worked case: k() leaves 256, and a non-admin user adds 512. If getShowType3Options()
        // gives false, fiveVisibility becomes 8 (View.GONE) and radioButton5 is hidden. For an
        // admin, fiveShown is forced true and the value is 0 (View.VISIBLE).
        if ((dirtyFlags & 385) != 0) {
            if (isAdmin) {
                fiveShown = true;
            }
            dirtyFlags |= fiveShown ? 4096 : 2048;
            if (!fiveShown) {
                fiveVisibility = 8;
            } else {
                fiveVisibility = 0;
            }
        } else {
            fiveVisibility = 0;
        }
        if ((dirtyFlags & 448) != 0) {
            // Admin status overrides whatever threeShown was read; threeVisibility keeps its
            // initial 0 unless the button must be hidden.
            if (isAdmin) {
                threeShown = true;
            }
            dirtyFlags |= threeShown ? 65536 : 32768;
            if (!threeShown) {
                threeVisibility = 8;
            }
        }
        // As the code stands, radioButton1 follows type 5, radioButton2 type 1, radioButton3 type
        // 4, radioButton4 type 2 and radioButton5 type 3. Each write is gated by its source's
        // mask, so unchanged buttons are not touched.
        if ((dirtyFlags & 400) != 0) {
            BindingAdapters.setChecked(this.radioButton1, oneSelected);
        }
        if ((dirtyFlags & 388) != 0) {
            BindingAdapters.setChecked(this.radioButton2, twoSelected);
        }
        if ((dirtyFlags & 386) != 0) {
            BindingAdapters.setChecked(this.radioButton3, threeSelected);
        }
        if ((448 & dirtyFlags) != 0) {
            this.radioButton3.setVisibility(threeVisibility);
        }
        if ((dirtyFlags & 416) != 0) {
            BindingAdapters.setChecked(this.radioButton4, fourSelected);
        }
        if ((392 & dirtyFlags) != 0) {
            BindingAdapters.setChecked(this.radioButton5, fiveSelected);
        }
        if ((dirtyFlags & 385) != 0) {
            this.radioButton5.setVisibility(fiveVisibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Replaces any pending bits with 256, which every mask in c() includes, so the next
            // pass recomputes every button.
            this.mDirtyFlags = 256L;
        }
        q();
    }

    @Override
    public final boolean o(Object obj, int i, int i2) {
        // The index order must stay in line with the w() calls in c() and with the bit each
        // handler sets: index n sets bit 1 << n, from 1 at case 0 to 64 at case 6.
        switch (i) {
            case 0:
                return onChangeViewModelFiveShown((K_2) obj, i2);
            case 1:
                return onChangeViewModelThreeSelected((K_2) obj, i2);
            case 2:
                return onChangeViewModelTwoSelected((K_2) obj, i2);
            case 3:
                return onChangeViewModelFiveSelected((K_2) obj, i2);
            case 4:
                return onChangeViewModelOneSelected((K_2) obj, i2);
            case 5:
                return onChangeViewModelFourSelected((K_2) obj, i2);
            case 6:
                return onChangeViewModelThreeShown((K_2) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(AAlertsViewModel aAlertsViewModel) {
        this.viewModel = aAlertsViewModel;
        synchronized (this) {
            // Bit 128 is part of every mask in c(), so a new view model re-evaluates every button
            // on the next pass.
            this.mDirtyFlags |= 128;
        }
        b(26);
        q();
    }

    /**
     * Like the other six handlers, this one treats only field id 0 as a change.
     */
    private boolean onChangeViewModelFiveShown(K_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelThreeSelected(K_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTwoSelected(K_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelFiveSelected(K_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelOneSelected(K_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelFourSelected(K_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelThreeShown(K_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }
}
