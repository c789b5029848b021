/*
 * Wraps the add_participant layout's root, a ConstraintLayout, as a ViewBinding. inflate creates
 * the view, adds it to a parent when asked, and hands it to bind, which casts it and keeps it for
 * getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * View binding of add_participant: the timeline's card that opens the participant search
 * (TimelineAdapter, AddParticipantViewHolder). It binds only its root.
 */
public final class AddParticipantBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private AddParticipantBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AddParticipantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddParticipantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching still applies its layout params; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.add_participant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddParticipantBinding bind(View rootView) {
        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new AddParticipantBinding((ConstraintLayout) rootView);
    }
}
