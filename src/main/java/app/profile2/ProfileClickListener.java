/*
 * One click listener for five GlobalProfileFragment controls, where index picks the action and the
 * clicked View is ignored. Index 0 triggers the view model's shareEvent, and 1 and 2 call
 * onPrimaryClick and onSecondaryClick. Index 3 navigates with a new
 * EventsFilterMapFragmentAction(null, false) through navigateSafely, and every other index
 * triggers closeEvent. The view model is fetched through getViewModel on each click rather than
 * held by the listener.
 */
package app.profile2;

import android.view.View;

import app.modules.EventsFilterMapFragmentAction;

import androidx.navigation.Navigator;

import kotlin.reflect.KProperty;

import app.ui.util.ViewExtensionsKt;

import app.util9.CommonUtilsKt;

import nu.veldezo.event_core.feature.profile.GlobalProfileFragment;

public final class ProfileClickListener implements View.OnClickListener {
    public final int index;
    public final GlobalProfileFragment fragment;

    public ProfileClickListener(GlobalProfileFragment globalProfileFragment, int index) {
        this.index = index;
        this.fragment = globalProfileFragment;

    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        GlobalProfileFragment globalProfileFragment = this.fragment;
        switch (index) {
            case 0: {
                KProperty[] properties = GlobalProfileFragment.properties;
                CommonUtilsKt.trigger(globalProfileFragment.getViewModel().shareEvent);
                return;
            }
            case 1: {
                KProperty[] properties = GlobalProfileFragment.properties;
                globalProfileFragment.getViewModel().onPrimaryClick();
                return;
            }
            case 2: {
                KProperty[] properties = GlobalProfileFragment.properties;
                globalProfileFragment.getViewModel().onSecondaryClick();
                return;
            }
            case 3: {
                KProperty[] properties = GlobalProfileFragment.properties;
                // lazyArgs is read only when the click happens, not when the listener is built.
                app.ui.util.NavigateSafelyKt.navigateSafely(globalProfileFragment.lazyArgs.getValue(), new EventsFilterMapFragmentAction(null, false));
                return;
            }
            // Catches any index outside 0 to 3, for example 4 or a negative value.
            default: {
                KProperty[] properties = GlobalProfileFragment.properties;
                CommonUtilsKt.trigger(globalProfileFragment.getViewModel().closeEvent);
                return;
            }
        }
    }
}
