/*
 * Shows well notes in a list in which sortOrder controls both the order of the notes and which
 * fields each row displays. sortOrder starts as SORT_TIME, ordinal 0. sortNotes reorders notes in
 * place for the current sortOrder and then calls e(). Each holder is created with the session
 * preference getStdTime, and binding reads that flag to choose one of two time format strings.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvilin.rigvision.data.AWellNote;

import app.alerts.state.LoginPreferences;
import app.databinding.TextTripleBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NoteAdapter extends u0.D_2 {
    /**
     * Raw list whose entries g casts to AWellNote; sortNotes sorts this same list in place.
     */
    public ArrayList notes = new ArrayList();
    public final LoginPreferences session;
    public SortOrder sortOrder;

    public NoteAdapter(LoginPreferences userSession) {
        O3.i_2.g(userSession, "userSession");
        this.session = userSession;
        this.sortOrder = SortOrder.SORT_TIME;
    }

    @Override
    public final int b() {
        return this.notes.size();
    }

    @Override
    public final void g(u0.a0_2 holder, int position) {
        NoteViewHolder noteViewHolder = (NoteViewHolder) holder;
        Object obj = this.notes.get(position);
        O3.i_2.f(obj, "get(...)");
        AWellNote aWellNote = (AWellNote) obj;
        SortOrder sortOrder = this.sortOrder;
        O3.i_2.g(sortOrder, "sortOrder");
        TextTripleBinding textTripleBinding = noteViewHolder.binding;
        Context context = textTripleBinding.e.getContext();
        // showTime belongs to the holder and is fixed when the holder is created, so a later
        // change to the preference affects only holders made after it.
        int formatId = noteViewHolder.showTime ? 2132017438 : 2132017437;
        String timeFormat = context.getString(formatId);
        O3.i_2.f(timeFormat, "getString(...)");
        String timeText = aWellNote.getTime().toString();
        O3.i_2.f(timeText, "toString(...)");
        String timeLabel = x4.l_2.j(timeText, timeFormat);
        TextView subtitleView = textTripleBinding.subtitleView;
        String depthFormat = context.getString(2132017876);
        O3.i_2.f(depthFormat, "getString(...)");
        // Depth is rounded to two decimals in the default locale before it is placed in the depth
        // format string. For example, a depth of 1523.456 becomes "1523.46".
        String depthText = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(aWellNote.getDepth())}, 1));
        String depthLabel = String.format(depthFormat, Arrays.copyOf(new Object[]{depthText}, 1));
        TextView valueView = textTripleBinding.valueView;
        // Ordinal 0 puts the time in the subtitle and the depth in the value view. Ordinal 1 puts
        // the depth in the subtitle and clears the value view. Any other ordinal leaves both views
        // as they were.
        int ordinal = sortOrder.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                subtitleView.setText(depthLabel);
                valueView.setText("");
            }
        } else {
            subtitleView.setText(timeLabel);
            valueView.setText(depthLabel);
        }
        // The note text is set for every sort order.
        textTripleBinding.titleView.setText(aWellNote.getNote());
    }

    @Override
    public final u0.a0_2 h(ViewGroup parent, int viewType) {
        O3.i_2.g(parent, "parent");
        // The preference is read each time a holder is created, not once for the whole adapter.
        return new NoteViewHolder((TextTripleBinding) b0.r_2.j(parent, 2131558557, parent, false, "inflate(...)"), this.session.prefs.getStdTime());
    }

    public final void sortNotes() {
        int ordinal = this.sortOrder.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                List list = this.notes;
                // Lists with zero or one note are left as they are; only longer lists are sorted.
                if (list.size() > 1) {
                    B3.q_2.o0(list, new A1.H_2(7));
                }
            }
        } else {
            List list2 = this.notes;
            if (list2.size() > 1) {
                B3.q_2.o0(list2, new A1.H_2(6));
            }
        }
        // e() is called whether or not a sort took place.
        e();
    }
}
