package nu.veldezo.event_core.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout participant_detail_during (the participant detail page during the race): live stats, splits, ranking and cheer buttons. ParticipantDetailDuringBinder looks the views up.
 */
public final class ParticipantDetailDuringBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView disclaimer;
    public final RecyclerView mellarelStatsRecycler;
    public final ComposeView personalUrlPager;
    public final RelativeLayout rankingButton;
    public final MaterialButton sendCheerButton;
    public final EventButton showOnMapButton;
    public final ComposeView splits;
    public final TextView splitsStartTime;
    public final RecyclerView statsRecycler;
    public final TextView timeCounter;
    public final TextView unlockMessage;

    public ParticipantDetailDuringBinding(ConstraintLayout rootView, TextView disclaimer,
            RecyclerView mellarelStatsRecycler, ComposeView personalUrlPager, RelativeLayout rankingButton,
            MaterialButton sendCheerButton, EventButton showOnMapButton, ComposeView splits,
            TextView splitsStartTime, RecyclerView statsRecycler, TextView timeCounter,
            TextView unlockMessage) {
        this.rootView = rootView;
        this.disclaimer = disclaimer;
        this.mellarelStatsRecycler = mellarelStatsRecycler;
        this.personalUrlPager = personalUrlPager;
        this.rankingButton = rankingButton;
        this.sendCheerButton = sendCheerButton;
        this.showOnMapButton = showOnMapButton;
        this.splits = splits;
        this.splitsStartTime = splitsStartTime;
        this.statsRecycler = statsRecycler;
        this.timeCounter = timeCounter;
        this.unlockMessage = unlockMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds the page's root view (the fragment's view-binding delegate calls it). */
    public static ParticipantDetailDuringBinding bind(android.view.View view) {
        return app.participant.ParticipantDetailDuringBinder.INSTANCE.invoke(view);
    }

    /** The live stats list, under the name the detail fragment reads it by. */
    public RecyclerView getStats() {
        return statsRecycler;
    }

    /** The multi-sport split list (the split times' time log), under the name the detail fragment reads it by. */
    public RecyclerView getTimelog() {
        return mellarelStatsRecycler;
    }

    /** The splits' start time, under the name the detail fragment reads it by. */
    public TextView getStart() {
        return splitsStartTime;
    }

    /** The stats list, under the name the view-destroy cleanup (app.dispatch6.SwitchLambda kind 20) clears it by. */
    public RecyclerView getRecycler() {
        return mellarelStatsRecycler;
    }

    // Written new: the views the live page's observer (app.participant.ParticipantDetailObserver) binds;
    // those the layout has under another name are read by that name, the others are looked up in the layout.

    /** The live tracking button: the show-on-map button. */
    public EventButton getLiveTrackingButton() {
        return showOnMapButton;
    }

    /** The rankings row. */
    public RelativeLayout getRankingsButton() {
        return rankingButton;
    }

    /** The data disclaimer (gun or chip time). */
    public TextView getDataDisclaimer() {
        return disclaimer;
    }

    public TextView getLiveStatus() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.liveStatus);
    }

    public TextView getLiveTrackingLink() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.liveTrackingLink);
    }

    public TextView getStartTime() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.startTime);
    }

    public ComposeView getPrimaryCompose() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.primaryCompose);
    }

    public ComposeView getSecondaryCompose() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.secondaryCompose);
    }

    public MaterialButton getMibenixButton() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.mibenixButton);
    }
}
