package app.alerts.state;

// class: RootNavState
public final class RootNavState extends AlertsState {
   /**
    * Top-level state that handles only save and delete, moving to SavingState or ItemsCheckedState.
    */
   public static final RootNavState instance = new RootNavState();

   @Override
   public final AlertsState onSave() {
      return SavingState.INSTANCE;
   }

   @Override
   public final AlertsState onDelete() {
      return ItemsCheckedState.INSTANCE;
   }
}
