/*
 * Binds seven values (loading flag, hint, selected index, subtitle, footer, description and title)
 * onto a status row made of text views, a frame, a spacer and a colour bar. Each setter stores its
 * value, ORs one bit into mDirtyFlags (loading 1, hint 2, index 4, subtitle 8, footer 16,
 * description 32, title 64), then calls b and q. k sets bit 128, which every mask tested in c
 * includes. c takes and clears the flags under the lock, adds higher bits for the null and loading
 * branches, and writes only the views whose input bits are set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

public class RowDetailFormStatusBinding extends DetailFormBinding {
    /**
     * Starts with all bits set; the k call at the end of the constructor replaces this with 128.
     */
    public long mDirtyFlags = -1L;

    public RowDetailFormStatusBinding(View[] views) {
        this(views, W.j_2.n(views, 8, null));
    }

    // Receives the views looked up once from the layout and hands them to the base class.
    private RowDetailFormStatusBinding(View[] views, Object[] bindings) {
        // Each bindings slot is cast to the view type expected at that position, so the slot order
        // must match the layout.
        super(null, views[0], (View) bindings[3], (FrameLayout) bindings[1], (Guideline) bindings[0],
                (TextView) bindings[5], (TextView) bindings[4], (Space) bindings[6], (TextView) bindings[2],
                (TextView) bindings[7]);
        spaceView.setTag(null);
        frame.setTag(null);
        guideline.setTag(null);
        hintView.setTag(null);
        subtitleView.setTag(null);
        spacer.setTag(null);
        titleView.setTag(null);
        footerView.setTag(null);
        v(views);
        k();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        String hint = this.hint;
        int indicatorColor = this.selectedIndex;
        String subtitle = this.subtitle;
        String footer = this.footer;
        String description = this.description;
        String title = this.title;
        // 0x81 is the loading bit (1) or the full-rebind bit (128).
        long loadingFlags = dirtyFlags & 0x81L;
        boolean footerIsNull = false;
        int visibility;
        int gravity;
        if (loadingFlags != 0L) {
            boolean isLoading = W.j_2.s(loading);
            if (loadingFlags != 0L) {
                dirtyFlags |= isLoading ? 131584L : 65792L;
            }
            // When loading, hint and subtitle are VISIBLE (0) and the title gets gravity 17;
            // otherwise they are GONE (8) and the title gets 8388627.
            visibility = isLoading ? 0 : 8;
            gravity = isLoading ? 17 : 8388627;
        } else {
            // These zero defaults are never applied, because the views are written only under the
            // same 0x81 mask.
            gravity = 0;
            visibility = 0;
        }
        long hintFlags = dirtyFlags & 0x82L;
        boolean hintIsNull;
        if (hintFlags != 0L) {
            hintIsNull = hint == null;
            if (hintFlags != 0L) {
                dirtyFlags |= hintIsNull ? 2097152L : 1048576L;
            }
        } else {
            hintIsNull = false;
        }
        // The footer mask 0x98 also covers subtitle (8), because the footer text may combine both.
        long footerFlags = dirtyFlags & 0x98L;
        boolean hasFooter;
        if (footerFlags != 0L) {
            hasFooter = footer != null;
            if (footerFlags != 0L) {
                // Bit 0x800000 records a non-null footer and is tested when deciding on the
                // combined text.
                dirtyFlags |= hasFooter ? 0x800000L : 0x400000L;
            }
        } else {
            hasFooter = false;
        }
        long descriptionFlags = dirtyFlags & 0xa0L;
        boolean descriptionIsNull;
        if (descriptionFlags != 0L) {
            descriptionIsNull = description == null;
            if (descriptionFlags != 0L) {
                dirtyFlags |= descriptionIsNull ? 8192L : 4096L;
            }
        } else {
            descriptionIsNull = false;
        }
        long titleFlags = dirtyFlags & 0xc0L;
        boolean titleIsNull;
        if (titleFlags != 0L) {
            titleIsNull = title == null;
            if (titleFlags != 0L) {
                dirtyFlags |= titleIsNull ? 32768L : 16384L;
            }
        } else {
            titleIsNull = false;
        }
        // A null description, title or hint is replaced with "" before binding; when its mask is
        // not set, the local is nulled instead and the matching view is not written.
        if ((dirtyFlags & 0xa0L) != 0L) {
            if (descriptionIsNull) {
                description = "";
            }
        } else {
            description = null;
        }
        // True only when the footer is non-null and the subtitle is non-null. For example, footer
        // "A" and subtitle "B" give true, while a null subtitle gives false.
        boolean showCombinedFooter = (dirtyFlags & 0x800000L) != 0L && subtitle != null;
        if ((dirtyFlags & 0xc0L) != 0L) {
            if (titleIsNull) {
                title = "";
            }
        } else {
            title = null;
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            if (hintIsNull) {
                hint = "";
            }
        } else {
            hint = null;
        }
        long combinedFlags = dirtyFlags & 0x98L;
        if (combinedFlags != 0L) {
            if (!hasFooter) {
                showCombinedFooter = false;
            }
            if (combinedFlags != 0L) {
                // 0x2000000 selects the formatted combination and 0x1000000 the plain footer; the
                // 0x3000000 test below matches either.
                dirtyFlags |= showCombinedFooter ? 0x2000000L : 0x1000000L;
            }
        } else {
            showCombinedFooter = false;
        }
        long formatFlags = dirtyFlags & 0x2000000L;
        boolean subtitleIsNull;
        if (formatFlags != 0L) {
            subtitleIsNull = subtitle == null;
            if (formatFlags != 0L) {
                dirtyFlags |= subtitleIsNull ? 524288L : 262144L;
            }
        } else {
            subtitleIsNull = false;
        }
        if ((dirtyFlags & 0x3000000L) != 0L) {
            long footerNullFlags = dirtyFlags & 0x2000000L;
            if (footerNullFlags != 0L) {
                if (footer == null) {
                    footerIsNull = true;
                }
                if (footerNullFlags != 0L) {
                    dirtyFlags |= footerIsNull ? 2048L : 1024L;
                }
            }
        }
        String combinedFooter;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            String footerArg = footerIsNull ? "" : footer;
            String subtitleArg = subtitleIsNull ? "" : subtitle;
            // Footer and subtitle are joined through a format string resource.
            combinedFooter = footerView.getResources().getString(2132017772, footerArg, subtitleArg);
        } else {
            combinedFooter = null;
        }
        long footerTextFlags = dirtyFlags & 0x98L;
        if (footerTextFlags != 0L) {
            // With both values present, the footer view shows the formatted text; otherwise it
            // shows the footer unchanged, which may be null.
            if (showCombinedFooter) {
                footer = combinedFooter;
            }
        } else {
            // Outside the 0x98 mask the local is nulled, and the footer view is not written below.
            footer = null;
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            // selectedIndex is used directly as the ARGB colour of a new ColorDrawable; for
            // example, 0 gives a fully transparent background.
            this.spaceView.setBackground(new ColorDrawable(indicatorColor));
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            I0.z_2.X(hintView, hint);
        }
        // The 0x81 test uses the flags after the derived bits were ORed in; none of those bits
        // falls in 0x81, so only a loading change or a full rebind reaches this block.
        if ((0x81L & dirtyFlags) != 0L) {
            hintView.setVisibility(visibility);
            subtitleView.setVisibility(visibility);
            titleView.setGravity(gravity);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            I0.z_2.X(subtitleView, description);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            I0.z_2.X(titleView, title);
        }
        // Reuses the 0x98 test computed before the footer text was chosen.
        if (footerTextFlags != 0L) {
            I0.z_2.X(footerView, footer);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Because 128 is in every mask c tests, the next c rewrites every view.
            this.mDirtyFlags = 128L;
        }
        q();
    }

    @Override
    public final boolean o(Object obj, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void setDescription(String str) {
        this.description = str;
        synchronized (this) {
            // Bit 32 is covered only by mask 0xa0, so only the subtitle view's text is refreshed.
            this.mDirtyFlags |= 32;
        }
        b(13);
        q();
    }

    @Override
    public final void setFooter(String str) {
        this.footer = str;
        synchronized (this) {
            // Bit 16 sits in mask 0x98, so a new footer reruns the combined-text choice along with
            // the subtitle.
            this.mDirtyFlags |= 16;
        }
        b(25);
        q();
    }

    @Override
    public final void setHint(String str) {
        this.hint = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        b(12);
        q();
    }

    @Override
    public final void setSelectedIndex(int i) {
        this.selectedIndex = i;
        synchronized (this) {
            // Bit 4 is covered only by mask 0x84, so a new index changes only the colour bar.
            this.mDirtyFlags |= 4;
        }
        b(6);
        q();
    }

    @Override
    public final void setLoading(Boolean bool) {
        this.loading = bool;
        synchronized (this) {
            // Bit 1 controls the visibility of the hint and subtitle views and the title gravity.
            this.mDirtyFlags |= 1;
        }
        b(16);
        q();
    }

    @Override
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            // Bit 8 is in the footer mask 0x98, so a new subtitle recomputes the footer text but
            // never writes the subtitle view itself.
            this.mDirtyFlags |= 8;
        }
        b(24);
        q();
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        b(21);
        q();
    }
}
