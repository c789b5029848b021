package explore;

import android.view.View;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.analytics.AnalyticsEvent;

import app.ui.helpers.CommonHelpers;

import eventdata.EventProperties;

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
        // Mode 0 opens notifications and logs an analytics event first; any other mode opens
        // favorites without logging.
        switch (this.mode) {
            case 0: {
                ew.w_2[] properties = ExploreFragment.propertyRefs;
                ExploreFragment exploreFragment = this.fragment;
                // Logged before navigating, so the event is recorded even if navigation does not
                // happen.
                exploreFragment.getExploreViewModel().tracker.analytics.logEvent(new AnalyticsEvent("explore_click_notifications", new EventProperties((Long) null, 3)));
                sharedViewModel = exploreFragment.getSharedViewModel();
                i = R.id.action_explore_to_notificationsFragment;
                break;
            }
            default: {
                ew.w_2[] properties = ExploreFragment.propertyRefs;
                ExploreFragment exploreFragment = this.fragment;
                sharedViewModel = exploreFragment.getSharedViewModel();
                i = R.id.action_explore_to_favoritesFragment;
                break;
            }
        }
        // Runs for both modes with the destination id chosen above.
        CommonHelpers.observeAdapter(i, sharedViewModel);
    }
}
