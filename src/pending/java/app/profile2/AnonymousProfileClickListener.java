/*
 * Handles the three buttons on the anonymous profile screen in a single listener selected by kind.
 * Each click resolves the fragment's view model at click time and forwards to it. Kind 0 starts
 * login, kind 1 fires the show-settings event, and any other kind records an analytics event and
 * then fires the create-account event.
 */
package app.profile2;

import android.view.View;

import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment;

import app.analytics.AnalyticsEvent;
import events.EventParams;
import livedata.LiveEvents;

public final class AnonymousProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final AnonymousProfileFragment fragment;

    public AnonymousProfileClickListener(AnonymousProfileFragment anonymousProfileFragment, int id) {
        kind = id;
        fragment = anonymousProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((AnonymousProfileViewModel) fragment.viewModel.getValue()).onLoginClick();
                break;
            case 1:
                // Settings are shown through a one-shot LiveData event, not opened directly.
                LiveEvents.call(((AnonymousProfileViewModel) fragment.viewModel.getValue()).showSettings);
                break;
            default:
                AnonymousProfileViewModel viewModel = (AnonymousProfileViewModel) fragment.viewModel.getValue();
                // The analytics event is tracked before navigation is triggered, so it is recorded
                // even if the create-account screen does not open.
                viewModel.analytics.tracker.track(new AnalyticsEvent("profile_click_create_account", new EventParams((Long) null, 3)));
                LiveEvents.call(viewModel.showCreateAccount);
                break;
        }
    }
}
