package app.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** A sheet's button that closes it (kind 6: the boxes edit sheet's cancel button). */
public final class FragmentClickListener implements View.OnClickListener {
    public final DialogFragment fragment;
    public final int kind;

    public FragmentClickListener(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
