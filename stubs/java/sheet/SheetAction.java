// Stand-in for Material's BottomSheetDialog re-expand action (R8-merged as SheetAction): the sheet's dialog state and owner.
package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetAction {

    public final State state;
    public final Owner owner;

    public SheetAction(Owner owner, State state) {
        this.owner = owner;
        this.state = state;
    }

    public static final class State {
        public boolean dismissed;
    }

    public static final class Owner {
        public final BottomSheetBehavior behavior;

        public Owner(BottomSheetBehavior behavior) {
            this.behavior = behavior;
        }
    }
}
