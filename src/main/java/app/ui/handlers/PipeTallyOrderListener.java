/*
 * Click listener that sets the pipe tally sort direction and then refreshes the view model. Kind 0
 * sets ascending order, and any other kind sets descending.
 */
package app.ui.handlers;

import android.view.View;

import com.belvilin.rigvision.ui.APipeTallyFragment;

public final class PipeTallyOrderListener
implements View.OnClickListener {
    public final int kind;
    public final APipeTallyFragment fragment;
    
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                APipeTallyFragment aPipeTallyFragment = this.fragment;
                O3.i_2.g(aPipeTallyFragment, "this$0");
                // The setting is written before refresh() is called, so anything the refresh reads
                // from settings already holds the new direction.
                aPipeTallyFragment.getPipeTallyViewModel().repository.settings.setPipeTallyAscending(true);
                aPipeTallyFragment.getPipeTallyViewModel().refresh();
                return;
            }
        }
        APipeTallyFragment aPipeTallyFragment = this.fragment;
        O3.i_2.g(aPipeTallyFragment, "this$0");
        aPipeTallyFragment.getPipeTallyViewModel().repository.settings.setPipeTallyAscending(false);
        aPipeTallyFragment.getPipeTallyViewModel().refresh();
    }
    
    public PipeTallyOrderListener(APipeTallyFragment aPipeTallyFragment, int n) {
        this.kind = n;
        this.fragment = aPipeTallyFragment;
    }
}
