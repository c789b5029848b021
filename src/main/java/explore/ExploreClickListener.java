/*
 * Handles taps on two explore-screen buttons and sends the fragment's NavController to a
 * navigation action picked by the mode fixed at construction. Mode 0 first records an analytics
 * event tagged with the current event's id and name, then opens notifications. Any other mode
 * opens favorites without tracking. Both branches end in the same CommonHelpers.observeAdapter
 * call.
 */
package explore;

import android.view.View;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.analytics.AnalyticsEvent;

import app.ui.helpers.CommonHelpers;

import app.analytics.AnalyticsParams;

import androidx.navigation.NavController;

import nu.veldezo.event_core.feature.explore.ExploreFragment;

public final class ExploreClickListener implements View.OnClickListener {

    public final int mode;
    public final ExploreFragment fragment;
    public ExploreClickListener(ExploreFragment exploreFragment, int i) {
        this.mode = i;
        this.fragment = exploreFragment;
    }

    @Override
    public final void onClick(View view) {
        NavController sharedViewModel;
        int i;
        // Only 0 is matched, so any other value, negative or large, takes the favorites branch.
        switch (this.mode) {
            case 0: {
                ExploreFragment exploreFragment = this.fragment;
                // The event is sent before the destination is chosen, so a tap in this mode is
                // tracked ahead of the navigation request.
                exploreFragment.getExploreViewModel().getAnalytics().track(new AnalyticsEvent("explore_click_notifications", new AnalyticsParams(app.event.EventTheme.INSTANCE.getEventId(), app.event.EventTheme.INSTANCE.getEventName())));
                sharedViewModel = exploreFragment.getNavController();
                i = R.id.action_explore_to_notificationsFragment;
                break;
            }
            default: {
                ExploreFragment exploreFragment = this.fragment;
                sharedViewModel = exploreFragment.getNavController();
                i = R.id.action_explore_to_favoritesFragment;
                break;
            }
        }
        // Gets the action id chosen above and the controller from the same fragment.
        CommonHelpers.observeAdapter(i, sharedViewModel);
    }
}
