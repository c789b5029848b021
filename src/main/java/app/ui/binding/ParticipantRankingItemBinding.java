/*
 * Holds the views of one participant ranking row, each found once by id when the binding is built.
 * inflate creates the row from participant_ranking_item and hands it to bind, which only calls the
 * private constructor. Callers that already have a row view call bind directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventProfileStateButton;

/**
 * View binding of participant_ranking_item: a participant's row of a ranking (ParticipantRankingAdapter
 * through participants.ParticipantViewHolder): avatar, initials, name (title), subtitle, state text,
 * follow button and divider.
 */
public final class ParticipantRankingItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView avatar;
    public final TextView initials;
    public final TextView title;
    public final TextView subtitle;
    public final TextView status;
    public final EventProfileStateButton stateButton;
    public final View divider;

    /**
     * Looks each child up by id under root. No presence check is made, so an id absent from the
     * layout leaves its field null.
     */
    private ParticipantRankingItemBinding(View root) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootView = (LinearLayout) root;
        this.avatar = root.findViewById(R.id.avatar);
        this.initials = root.findViewById(R.id.initials);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.status = root.findViewById(R.id.status);
        this.stateButton = root.findViewById(R.id.stateButton);
        this.divider = root.findViewById(R.id.divider);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ParticipantRankingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent. It
        // is added by hand only when asked, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.participant_ranking_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ParticipantRankingItemBinding bind(View rootView) {
        return new ParticipantRankingItemBinding(rootView);
    }
}
