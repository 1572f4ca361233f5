package callbacks;

/** The bindings' click callback interface under a made-up name: see app.databinding.ClickHandler. */
public interface ClickCallback extends app.databinding.ClickHandler {
}
