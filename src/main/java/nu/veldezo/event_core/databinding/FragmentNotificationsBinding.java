/*
 * Holds the views of the notifications screen, filled in by a caller through the public
 * constructor since the class has no bind method: a back button, a content container, a list and
 * its pull-to-refresh wrapper, with the LinearLayout root returned by getRoot().
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Binding of fragment_notifications (NotificationsBindingFunction builds it).
 */
public final class FragmentNotificationsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final EventActionButton back;

    public final LinearLayout content;

    public final RecyclerView recycler;

    public final EventSwipeRefreshLayout swipeRefresh;

    /**
     * Stores the given views as they are, with no null checks.
     */
    public FragmentNotificationsBinding(LinearLayout rootView, EventActionButton back, LinearLayout content, RecyclerView recycler, EventSwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
