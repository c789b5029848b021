/*
 * Binds the timeline's card for a followed participant, from horizontal_participant_item. The
 * constructor is private, so every instance comes from bind. bind is called either directly on an
 * existing view or through the inflate overloads, which inflate the layout and pass its root on.
 * bind finds the photo, initials, name, progress ring and follow button by id once.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventProfileStateButton;

/**
 * View binding of horizontal_participant_item: the timeline's card of a followed participant
 * (TimelineAdapter, TimelineProgressHolder).
 */
public final class ParticipantItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView image;

    public final TextView initials;

    public final TextView name;

    public final DonutProgress progress;

    public final EventProfileStateButton followButton;

    private ParticipantItemBinding(ConstraintLayout rootView, ImageView image, TextView initials,
            TextView name, DonutProgress progress, EventProfileStateButton followButton) {
        this.rootView = rootView;
        this.image = image;
        this.initials = initials;
        this.name = name;
        this.progress = progress;
        this.followButton = followButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and attachToParent false, the card is inflated without layout params from
     * a parent and is not attached to anything. The caller must add it where it is needed.
     */
    public static ParticipantItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParticipantItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.horizontal_participant_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast requires the root to be a ConstraintLayout. Ids missing from the layout come back
     * from findViewById as null and are stored unchecked.
     */
    public static ParticipantItemBinding bind(View rootView) {
        return new ParticipantItemBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.image), rootView.findViewById(R.id.initials),
                rootView.findViewById(R.id.name), rootView.findViewById(R.id.progress),
                rootView.findViewById(R.id.followButton));
    }
}
