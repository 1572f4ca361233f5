package app.callback;

/** The bindings' click callback interface under a made-up name: see app.databinding.ClickHandler (onClick(int)). */
public interface ClickHandler extends app.databinding.ClickHandler {
}
