package app.callbacks;

/** The bindings' click callback interface (app.databinding.ClickHandler) under a made-up name. */
public interface ClickCallback extends app.databinding.ClickHandler {
}
