// Stand-in for the colour-picker library (top.defaults colorpicker, not served on Maven Central):
// only the members the app calls. A touch picks hue from x and brightness from y.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    private final List<ColorObserver> observers = new ArrayList<>();
    private final Paint paint = new Paint();
    private int color = Color.BLACK;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitialColor(int color) {
        this.color = color;
        invalidate();
        notifyObservers(false);
    }

    public int getColor() {
        return color;
    }

    public void subscribe(ColorObserver observer) {
        observers.add(observer);
        observer.onColor(color, false, true);
    }

    /** The colour at a point: hue across the width, brightness down the height. */
    int colorAt(float x, float y) {
        float hue = 360f * Math.max(0f, Math.min(1f, x / Math.max(1, getWidth())));
        float value = 1f - Math.max(0f, Math.min(1f, y / Math.max(1, getHeight())));
        return Color.HSVToColor(new float[]{hue, 1f, value});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        color = colorAt(event.getX(), event.getY());
        invalidate();
        notifyObservers(true);
        return true;
    }

    private void notifyObservers(boolean fromUser) {
        for (ColorObserver observer : observers) observer.onColor(color, fromUser, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int steps = 12;
        float w = getWidth() / (float) steps;
        for (int i = 0; i < steps; i++) {
            paint.setColor(colorAt(i * w + w / 2, 0));
            canvas.drawRect(i * w, 0, (i + 1) * w, getHeight() * 0.8f, paint);
        }
        paint.setColor(color);
        canvas.drawRect(0, getHeight() * 0.8f, getWidth(), getHeight(), paint);
    }
}
