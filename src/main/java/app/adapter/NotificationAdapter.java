/*
 * Lists sent alert notifications as four-column rows with alternating background colours. Each
 * bind writes the notification's target identifier, target name, message and sent date into the
 * four text views. All four views get the same colour, chosen by row parity.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.data.AAlertsNotification;

import app.databinding.QuadTextBinding3;

import math.MathInterpolation;

import java.util.ArrayList;

public final class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * Not assigned in this class, so it must be set before the RecyclerView first asks for the
     * count. Otherwise getItemCount throws a NullPointerException.
     */
    public ArrayList notifications;

    @Override
    public final int getItemCount() {
        return this.notifications.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationHolder mHolder = (NotificationHolder) holder;
        Object item = this.notifications.get(position);
        AAlertsNotification alertNotification = (AAlertsNotification) item;
        // Even positions take the first colour and odd ones the second, e.g. rows 0 and 2 match
        // and row 1 differs. The colour id is resolved to a colour int through the holder's
        // context.
        int colorId = position % 2 == 0 ? 2131099760 : 2131099767;
        int colorInt = mHolder.context.getColor(colorId);
        QuadTextBinding3 quadTextBinding3 = mHolder.binding;
        quadTextBinding3.mFourthText.setText(alertNotification.getSentDate());
        quadTextBinding3.mThirdText.setText(alertNotification.getMessage());
        quadTextBinding3.mSecondText.setText(alertNotification.getTargetName());
        quadTextBinding3.mFirstText.setText(alertNotification.getTargetIdentifier());
        quadTextBinding3.mFourthText.setBackgroundColor(colorInt);
        quadTextBinding3.mThirdText.setBackgroundColor(colorInt);
        quadTextBinding3.mSecondText.setBackgroundColor(colorInt);
        quadTextBinding3.mFirstText.setBackgroundColor(colorInt);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        QuadTextBinding3 binding = (QuadTextBinding3) MathInterpolation.inflate(parent, 2131558553, parent, false, "inflate(...)");
        return new NotificationHolder(binding);
    }
}
