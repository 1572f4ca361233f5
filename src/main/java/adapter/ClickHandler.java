package adapter;

import android.view.View;

/** app.adapter.ClickHandler (the merged click listener) under the name the About and colour-picker screens use. */
public final class ClickHandler implements View.OnClickListener {
    private final app.adapter.ClickHandler handler;

    public ClickHandler(int caseId, Object first, Object second) {
        this.handler = new app.adapter.ClickHandler(caseId, first, second);
    }

    @Override
    public void onClick(View view) {
        handler.onClick(view);
    }
}
