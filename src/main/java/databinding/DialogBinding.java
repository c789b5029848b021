/*
 * Binds the event_alert_dialog layout. bind looks up fifteen child ids in a fixed order and stops
 * at the first missing one with a NullPointerException naming it. Otherwise it casts each found
 * view into a typed field beside the LinearLayout root. getCustomViewContainer exposes the frame
 * layout under a second name.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of layout event_alert_dialog (EventAlertDialog): the icon frame, the title and message,
 * the three stacked buttons and the negative/positive text buttons.
 */
public final class DialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button button1Button;
    public final LinearLayout button1LinearLayout;
    public final Button button2Button;
    public final LinearLayout button2LinearLayout;
    public final Button button3Button;
    public final LinearLayout buttonContainer;
    /**
     * Held as a plain View, like negativePositiveDividerView, so any view type with that id fits.
     */
    public final View buttonDivider;
    public final FrameLayout frameLayout;
    public final Space messageSpace;
    public final TextView messageTextView;
    public final View negativePositiveDividerView;
    public final TextView negativeTextView;
    public final TextView positiveTextView;
    public final LinearLayout titleMessageContainer;
    public final TextView titleTextView;

    public DialogBinding(LinearLayout rootView, Button button1Button, LinearLayout button1LinearLayout,
            Button button2Button, LinearLayout button2LinearLayout, Button button3Button,
            LinearLayout buttonContainer, View buttonDivider, FrameLayout frameLayout, Space messageSpace,
            TextView messageTextView, View negativePositiveDividerView, TextView negativeTextView,
            TextView positiveTextView, LinearLayout titleMessageContainer, TextView titleTextView) {
        this.rootView = rootView;
        this.button1Button = button1Button;
        this.button1LinearLayout = button1LinearLayout;
        this.button2Button = button2Button;
        this.button2LinearLayout = button2LinearLayout;
        this.button3Button = button3Button;
        this.buttonContainer = buttonContainer;
        this.buttonDivider = buttonDivider;
        this.frameLayout = frameLayout;
        this.messageSpace = messageSpace;
        this.messageTextView = messageTextView;
        this.negativePositiveDividerView = negativePositiveDividerView;
        this.negativeTextView = negativeTextView;
        this.positiveTextView = positiveTextView;
        this.titleMessageContainer = titleMessageContainer;
        this.titleTextView = titleTextView;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogBinding bind(View rootView) {
        // The position of each id in this array is its index in views, and the constructor call
        // below depends on those indexes. Reordering ids without changing the casts would give
        // views to the wrong fields or throw ClassCastException.
        int[] ids = {R.id.button1Button, R.id.button1LinearLayout, R.id.button2Button, R.id.button2LinearLayout,
                R.id.button3Button, R.id.buttonContainer, R.id.buttonDivider, R.id.frameLayout, R.id.messageSpace,
                R.id.messageTextView, R.id.negativePositiveDividerView, R.id.negativeTextView,
                R.id.positiveTextView, R.id.titleMessageContainer, R.id.titleTextView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // ViewBindings.findChildViewById searches only the descendants of rootView, never
            // rootView itself.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The first absent id ends the loop, so only one missing view is ever reported even
            // when several are absent.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Indexes 6 and 10 are passed uncast as Views. The root cast requires a LinearLayout root.
        return new DialogBinding((LinearLayout) rootView, (Button) views[0], (LinearLayout) views[1],
                (Button) views[2], (LinearLayout) views[3], (Button) views[4], (LinearLayout) views[5], views[6],
                (FrameLayout) views[7], (Space) views[8], (TextView) views[9], views[10], (TextView) views[11],
                (TextView) views[12], (LinearLayout) views[13], (TextView) views[14]);
    }

    /** frameLayout, the slot for a custom view, under the name the participant detail's dialog reads it. */
    public FrameLayout getCustomViewContainer() {
        return frameLayout;
    }
}
