/*
 * One bottom-sheet callback class serves several screens. It picks its behaviour from the kind
 * code given at construction and casts target to the matching type. Kinds 1 and 2 forward slide
 * positions to their fragment, while kinds 0, 1 and 3 react to state changes, mostly to the hidden
 * state. Kind 4 or above cancels a dialog when its sheet hides. The caller must pair each kind
 * with the right target type, or the casts throw ClassCastException.
 */
package app.route;

import android.view.View;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment;
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.JalmeLorFullScreenFragment;
import nu.veldezo.event_core.feature.route.RouteMapFragment;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;


import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FragmentViewListener extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Selects the branch in both callbacks: 0 is the route map, 1 is JalmeLorFullScreenFragment, 2
     * is the events filter map, 3 is the tracking map, and 4 or more is a BottomSheetDialog.
     */
    public final int kind;
    public final Object target;

    public FragmentViewListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onSlide(View view, float f) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return;
            case 1:
                JalmeLorFullScreenFragment jalmeLorFullScreenFragment = (JalmeLorFullScreenFragment) obj;
                // On every slide frame, passes the content layout's measured height together with
                // the sheet's current top position to the fragment.
                JalmeLorFullScreenFragment.updateSheetOffset(jalmeLorFullScreenFragment, jalmeLorFullScreenFragment.getBinding().contentLayout.getMeasuredHeight(), view.getY());
                return;
            case 2:
                EventsFilterMapFragment eventsFilterMapFragment = (EventsFilterMapFragment) obj;
                EventsFilterMapFragment.updateSheetOffset(eventsFilterMapFragment, eventsFilterMapFragment.getBinding().contentLayout.getMeasuredHeight(), view.getY());
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStateChanged(View view, int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                RouteMapFragment routeMapFragment = (RouteMapFragment) obj;
                // State 5 is BottomSheetBehavior.STATE_HIDDEN. The selection is cleared on hide
                // only when the race-detail tab is not selected, so it survives while that tab is
                // showing.
                if (i == 5) {
                    if (routeMapFragment.getBinding().bottomNavigation.getSelectedItemId() != R.id.race_detail) {
                        routeMapFragment.getViewModel().selectedItem.setValue(null);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Only expanded (3) and hidden (5) are published to the view model. Dragging,
                // settling and collapsed are ignored, so the stored sheet state keeps whichever of
                // those two came last.
                if (i == 3 || i == 5) {
                    JalmeLorFullScreenFragment jalmeLorFullScreenFragment = (JalmeLorFullScreenFragment) obj;
                    jalmeLorFullScreenFragment.viewModelLazy.getValue().getSheetState().setValue(Integer.valueOf(i));
                    return;
                }
                return;
            case 2:
                return;
            case 3:
                TrackingMapFragment trackingMapFragment = (TrackingMapFragment) obj;
                if (i == 5) {
                    if (trackingMapFragment.getBinding().bottomNavigation.getSelectedItemId() != R.id.race_detail) {
                        // Follows the same rule as kind 0, but clears through selectItem(null)
                        // rather than writing selectedItem directly.
                        trackingMapFragment.getViewModel().selectItem(null);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Covers kind 4 and above. target must be a BottomSheetDialog, and it is cancelled on
                // state 5.
                if (i == 5) {
                    ((BottomSheetDialog) obj).cancel();
                    return;
                }
                return;
        }
    }

    private final void onPageChanged(int i, View view) {
    }

    private final void onViewAttached(View view) {
    }

    private final void onViewDetached(View view) {
    }

    private final void onViewRecycled(View view) {
    }
}
