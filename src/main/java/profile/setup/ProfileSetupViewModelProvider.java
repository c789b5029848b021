/*
 * Supplies view model inputs from a lazily resolved NavBackStackEntry, chosen by type: either the
 * entry's ViewModelStore or its default creation extras. The entry is read from the Lazy on each
 * call, and any other value held there throws ClassCastException.
 */
package profile.setup;

import kotlin.Lazy;

public final class ProfileSetupViewModelProvider implements kotlin.jvm.functions.Function0 {
    // Even values return the view model store, odd values the creation extras.
    public final int type;

    public final Lazy lazy;

    public ProfileSetupViewModelProvider(Lazy lazy, int type) {
        this.type = type;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Exact mapping: 0, 2, 4 and 6 return the store; 1, 3, 5 and every other value, including
        // 8 or negatives, fall to the extras.
        switch (this.type) {
            case 0:
                return ((androidx.navigation.NavBackStackEntry) this.lazy.getValue()).getViewModelStore();
            case 1:
                return ((androidx.navigation.NavBackStackEntry) this.lazy.getValue()).getDefaultViewModelCreationExtras();
            case 2:
                return ((androidx.navigation.NavBackStackEntry) this.lazy.getValue()).getViewModelStore();
            case 3:
                return ((androidx.navigation.NavBackStackEntry) this.lazy.getValue()).getDefaultViewModelCreationExtras();
            case 4:
                return ((androidx.navigation.NavBackStackEntry) this.lazy.getValue()).getViewModelStore();
            case 5:
                return ((androidx.navigation.NavBackStackEntry) this.lazy.getValue()).getDefaultViewModelCreationExtras();
            case 6:
                return ((androidx.navigation.NavBackStackEntry) this.lazy.getValue()).getViewModelStore();
            default:
                return ((androidx.navigation.NavBackStackEntry) this.lazy.getValue()).getDefaultViewModelCreationExtras();
        }
    }
}
