package handlers;

/** The About screen's injector (entry point of the fragment component; ComponentBridge). */
public interface AboutUsComponent {
}
