/*
 * Wraps one timeline shortcut row. inflate builds it from timeline_info and passes it to bind,
 * which looks up the tint frame, icon, title and subtitle by id and hands them to the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * View binding of timeline_info: a shortcut row of the timeline (ShortcutAdapter, TintedViewHolder).
 */
public final class TimelineInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout tintTarget;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    private TimelineInfoBinding(ConstraintLayout rootView, FrameLayout tintTarget, ImageView icon, TextView title,
            TextView subtitle) {
        this.rootView = rootView;
        this.tintTarget = tintTarget;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a row with no parent: the root gets no layout params from a parent and is
     * never attached.
     */
    public static TimelineInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TimelineInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind sees the bare root. parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.timeline_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TimelineInfoBinding bind(View rootView) {
        // No presence checks are made: a missing id gives a null field. A root that is not a
        // ConstraintLayout throws ClassCastException.
        return new TimelineInfoBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.tintTarget),
                rootView.findViewById(R.id.icon), rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.subtitle));
    }
}
