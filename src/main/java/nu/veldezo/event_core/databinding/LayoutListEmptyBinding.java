/*
 * Wraps an inflated layout_list_empty root and exposes its LinearLayout root and its message
 * TextView. bind checks that the message view exists before building.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * View binding of layout_list_empty, the empty state a list screen includes (litEmptyLayout): one message.
 */
public final class LayoutListEmptyBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView messageText;

    private LayoutListEmptyBinding(LinearLayout rootView, TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutListEmptyBinding bind(View rootView) {
        // findViewById searches the root and all its descendants, so messageText may sit at any
        // depth.
        TextView messageText = rootView.findViewById(R.id.messageText);
        if (messageText == null) {
            throw new NullPointerException("Missing required view in layout_list_empty");
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new LayoutListEmptyBinding((LinearLayout) rootView, messageText);
    }
}
