package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Declared nowhere in the sources (an R8-merged view binding of LinearLayout rows); written from its callers. The
 * shape written here is the notifications list's loading row (item_notification_loading), which NotificationsAdapter
 * inflates; the toggle-row shape ProfileSetupNotificationsFragment reads (icon, toggle) is not written here.
 */
public final class LinearBinding implements ViewBinding {
    private final LinearLayout rootView;

    public LinearBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LinearBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_notification_loading, parent, false);
        return new LinearBinding((LinearLayout) root);
    }

    /** Binds a LinearLayout row already in a layout (the tracking map's POI sheet). */
    public static LinearBinding bind(View view) {
        return new LinearBinding((LinearLayout) view);
    }
}
