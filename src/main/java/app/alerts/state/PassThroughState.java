/*
 * State whose prev-state event hands back the very state it is given, so the flow resumes where it
 * was; a null argument throws.
 */
package app.alerts.state;

import kotlin.jvm.internal.Intrinsics;

// class: PassThroughState
public final class PassThroughState extends AlertsState {
   public static final PassThroughState instance = new PassThroughState();

   @Override
   public final AlertsState onPrevStateSet(AlertsState prevState) {
      Intrinsics.checkNotNullParameter(prevState, "prevState");
      return prevState;
   }
}
