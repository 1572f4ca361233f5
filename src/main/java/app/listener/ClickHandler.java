package app.listener;

/** The bindings' click callback interface under a made-up name: see app.databinding.ClickHandler. */
public interface ClickHandler extends app.databinding.ClickHandler {
}
