package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_following_message, the one-line message that FragmentFollowingBinding includes
 * twice, as layoutNoConnection and as layoutError; the screens only show or hide its root.
 */
public final class LayoutFollowingMessageBinding implements ViewBinding {
    public final TextView rootView;

    public LayoutFollowingMessageBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static LayoutFollowingMessageBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutFollowingMessageBinding((TextView) rootView);
    }
}
