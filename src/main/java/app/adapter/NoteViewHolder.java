/*
 * Keeps a note row's binding together with the time flag that NoteAdapter reads to choose a time
 * format.
 */
package app.adapter;

import app.databinding.TextTripleBinding;

public final class NoteViewHolder extends u0.a0_2 {
    public final TextTripleBinding binding;
    /**
     * Fixed when the holder is built from the session preference.
     */
    public final boolean showTime;

    public NoteViewHolder(TextTripleBinding textTripleBinding, boolean showTime) {
        super(textTripleBinding.e);
        this.binding = textTripleBinding;
        this.showTime = showTime;
    }
}
