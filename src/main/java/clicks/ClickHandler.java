package clicks;

import android.view.View;

/**
 * The merged click listener group under the name the create strip chart sheet uses: it hands each
 * click on to app.adapter.ClickHandler with the same case id and arguments.
 */
public final class ClickHandler implements View.OnClickListener {
    public final app.adapter.ClickHandler handler;

    public ClickHandler(int caseId, Object first, Object second) {
        this.handler = new app.adapter.ClickHandler(caseId, first, second);
    }

    @Override
    public final void onClick(View view) {
        this.handler.onClick(view);
    }
}
