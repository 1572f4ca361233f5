package app.transition;

/** androidx.transition.Transition under a made-up name (guess: the transition in DispatchAction's mode 0). */
public abstract class TransitionBase extends androidx.transition.Transition {
}
