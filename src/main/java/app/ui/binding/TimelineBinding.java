package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The timeline screen's views as ScreenMapper's teardown (kind 1) names them: the pull-to-refresh
 * layout, the events list, the timeline list and the event switcher list. Declared nowhere in the
 * sources; built from those views (no layout of this version holds all four).
 */
public final class TimelineBinding implements ViewBinding {
    public final View rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView eventList;
    public final RecyclerView timelineList;
    public final RecyclerView switcherList;

    public TimelineBinding(View rootView, SwipeRefreshLayout swipeRefresh, RecyclerView eventList,
            RecyclerView timelineList, RecyclerView switcherList) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.eventList = eventList;
        this.timelineList = timelineList;
        this.switcherList = switcherList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
