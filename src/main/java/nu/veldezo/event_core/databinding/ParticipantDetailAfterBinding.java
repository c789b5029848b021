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
 * Binding of layout participant_detail_after (the participant detail page after the race): finish stats, splits, ranking, compare, fan hub and share result buttons. ParticipantDetailBindingFactory looks the views up.
 */
public final class ParticipantDetailAfterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EventButton compareButton;
    public final TextView disclaimer;
    public final MaterialButton mibenixButton;
    public final RecyclerView mellarelStatsRecycler;
    public final ComposeView personalUrlPager;
    public final RelativeLayout rankingButton;
    public final MaterialButton shareResultButton;
    public final ComposeView splits;
    public final TextView splitsStartTime;
    public final RecyclerView statsRecycler;
    public final TextView timeCounter;

    public ParticipantDetailAfterBinding(ConstraintLayout rootView, EventButton compareButton,
            TextView disclaimer, MaterialButton mibenixButton, RecyclerView mellarelStatsRecycler,
            ComposeView personalUrlPager, RelativeLayout rankingButton, MaterialButton shareResultButton,
            ComposeView splits, TextView splitsStartTime, RecyclerView statsRecycler, TextView timeCounter) {
        this.rootView = rootView;
        this.compareButton = compareButton;
        this.disclaimer = disclaimer;
        this.mibenixButton = mibenixButton;
        this.mellarelStatsRecycler = mellarelStatsRecycler;
        this.personalUrlPager = personalUrlPager;
        this.rankingButton = rankingButton;
        this.shareResultButton = shareResultButton;
        this.splits = splits;
        this.splitsStartTime = splitsStartTime;
        this.statsRecycler = statsRecycler;
        this.timeCounter = timeCounter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds the page's root view (the fragment's view-binding delegate calls it). */
    public static ParticipantDetailAfterBinding bind(android.view.View view) {
        ParticipantDetailAfterBinding binding = new app.participantdetail.ParticipantDetailBindingFactory().invoke(view);
        binding.uploadHeader = view.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.uploadHeader);
        binding.upload = view.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.upload);
        binding.size = view.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.size);
        binding.name = view.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.name);
        binding.profileButton = view.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.profileButton);
        return binding;
    }

    /** the upload section's title, its Compose view and the size section's Compose view (ParticipantDetailAfterFragment) */
    public TextView uploadHeader;
    public ComposeView upload;
    public ComposeView size;

    /** The live stats list, under the name the detail fragment reads it by. */
    public RecyclerView getStats() {
        return statsRecycler;
    }

    /** The multi-sport split list (the split times' time log), under the name the detail fragment reads it by. */
    public RecyclerView getTimelog() {
        return mellarelStatsRecycler;
    }

    /** The overlay's button (the share result button), under the name the detail fragment sets its text by. */
    public TextView getStart() {
        return shareResultButton;
    }

    /** The start time line, under the name FragmentObserver kind 10 writes it by. */
    public TextView getStartTime() {
        return splitsStartTime;
    }

    /** The rankings button, under the name FragmentObserver kind 10 binds it by. */
    public RelativeLayout getRankingsButton() {
        return rankingButton;
    }

    /** The participant's name and the button that opens the profile screen (FragmentObserver kind 10). */
    public TextView name;
    public android.view.View profileButton;
}
