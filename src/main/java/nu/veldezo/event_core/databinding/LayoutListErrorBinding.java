/*
 * Wraps an inflated layout_list_error root and exposes its message TextView and its retry Button.
 * bind looks up both views and refuses to build the binding if either is absent, so the screen
 * using it can rely on both being non-null.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * View binding of layout_list_error, the error state a list screen includes (litErrorLayout): message and retry.
 */
public final class LayoutListErrorBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView messageText;

    public final Button retryButton;

    private LayoutListErrorBinding(LinearLayout rootView, TextView messageText, Button retryButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.retryButton = retryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutListErrorBinding bind(View rootView) {
        TextView messageText = rootView.findViewById(R.id.messageText);
        // The view with id retryButton must be a Button or a subclass, or the assignment throws
        // ClassCastException.
        Button retryButton = rootView.findViewById(R.id.retryButton);
        // One combined check: the message does not tell which of the two views is missing.
        if (messageText == null || retryButton == null) {
            throw new NullPointerException("Missing required view in layout_list_error");
        }
        return new LayoutListErrorBinding((LinearLayout) rootView, messageText, retryButton);
    }
}
