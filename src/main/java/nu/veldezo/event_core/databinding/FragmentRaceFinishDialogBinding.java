package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Written new: binding of layout fragment_race_finish_dialog as RaceFinishDialogFragment reads it:
 * the close button, the save and share buttons and the start's QR code (app.ui.binding's binding of
 * the same layout holds the other views).
 */
public final class FragmentRaceFinishDialogBinding implements ViewBinding {
    public final ScrollView rootView;
    public final EventActionButton close;
    public final EventButton save;
    public final EventButton share;
    public final ImageView qrCode;

    public FragmentRaceFinishDialogBinding(ScrollView rootView, EventActionButton close, EventButton save,
            EventButton share, ImageView qrCode) {
        this.rootView = rootView;
        this.close = close;
        this.save = save;
        this.share = share;
        this.qrCode = qrCode;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /** The participant's name, the race's name and the finish text (FragmentObserver kind 23 fills them). */
    public TextView participantName;
    public TextView raceName;
    public TextView description;

    public static FragmentRaceFinishDialogBinding bind(View rootView) {
        FragmentRaceFinishDialogBinding binding = new FragmentRaceFinishDialogBinding((ScrollView) rootView, find(rootView, R.id.close),
                find(rootView, R.id.save), find(rootView, R.id.share), find(rootView, R.id.qrCode));
        binding.participantName = find(rootView, R.id.participantName);
        binding.raceName = find(rootView, R.id.raceName);
        binding.description = find(rootView, R.id.description);
        return binding;
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
