/*
 * Binds horizontal_profile_participant_item to typed fields: both inflate overloads inflate the
 * layout and hand its root to bind, which finds the image, initials, name and progress views by id
 * once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * View binding of horizontal_profile_participant_item: the timeline's card of the user's own profile
 * (TimelineAdapter, TimelineImageHolder).
 */
public final class HorizontalProfileParticipantItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView image;

    public final TextView initials;

    public final TextView name;

    public final DonutProgress progress;

    /**
     * Private, so instances come only from bind, which supplies every view.
     */
    private HorizontalProfileParticipantItemBinding(ConstraintLayout rootView, ImageView image, TextView initials,
            TextView name, DonutProgress progress) {
        this.rootView = rootView;
        this.image = image;
        this.initials = initials;
        this.name = name;
        this.progress = progress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HorizontalProfileParticipantItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HorizontalProfileParticipantItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the call returns the item's own root, not the parent;
        // attaching happens by hand below.
        View root = inflater.inflate(R.layout.horizontal_profile_participant_item, parent, false);
        if (attachToParent) {
            // Parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static HorizontalProfileParticipantItemBinding bind(View rootView) {
        // The root must be a ConstraintLayout or the cast throws; a missing id leaves its field
        // null.
        return new HorizontalProfileParticipantItemBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.image), rootView.findViewById(R.id.initials),
                rootView.findViewById(R.id.name), rootView.findViewById(R.id.progress));
    }
}
