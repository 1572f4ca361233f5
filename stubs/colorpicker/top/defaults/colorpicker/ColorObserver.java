// Stand-in for the colour-picker library (top.defaults colorpicker, not served on Maven Central):
// only the members the app calls.
package top.defaults.colorpicker;

/** Told of every colour the picker takes. */
public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
