/*
 * Supplies ViewModel plumbing from a NavBackStackEntry held in a Lazy. Even types from 0 to 28
 * return the entry's ViewModelStore; odd types up to 27 return its default ViewModel creation
 * extras, and so does every other value, including negatives and 29 or more. A store and extras
 * taken from the same entry scope ViewModels to that back-stack entry, so all holders of that
 * entry share instances. Each instance answers with one result, fixed by its type.
 */
package app.replay;

import kotlin.Lazy;

public final class ViewModelStoreProvider implements kotlin.jvm.functions.Function0 {
    public final int type;
    /**
     * Read on every invoke through getValue(); the Lazy resolves the entry on first use and
     * returns the same value afterward.
     */
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy, int type) {
        this.type = type;
        this.owner = lazy;
    }

    /**
     * The result depends only on the type: type 14 yields the ViewModelStore and type 15 the
     * creation extras. The cast throws ClassCastException if the Lazy holds anything other than a
     * NavBackStackEntry.
     */
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Case 0 returns the store, which holds the ViewModels scoped to this back-stack
                // entry for as long as the entry lives.
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 1:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 2:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 3:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 4:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 5:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 6:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 7:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 8:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 9:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 10:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 11:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 12:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 13:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 14:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 15:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 16:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 17:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 18:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 19:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 20:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 21:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 22:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 23:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 24:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 25:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 26:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 27:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 28:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            // The default covers 29, every larger value and all negative values, so each of them
            // returns the creation extras.
            default:
                return ((androidx.navigation.NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
        }
    }
}
