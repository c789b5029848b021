/*
 * A zero-size ViewGroup that holds ripple host views without taking part in layout. It measures to
 * 0 by 0, lays out nothing and ignores requestLayout, so changes to its children never ask
 * ancestors for a new pass. The constructor adds one RippleHostView, records it in both views and
 * trackedViews, and tags the container to be hidden from the inspector.
 */
package app.event.tasks;

import android.content.Context;
import android.view.ViewGroup;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import java.util.ArrayList;

import androidx.compose.material.ripple.RippleHostView;

public final class HiddenContainerView extends ViewGroup {
    public int layoutPass;
    public final int maxChildren;
    public final ArrayList views;
    public final ArrayList trackedViews;
    public final com.google.zxing.pdf417.decoder.f_2 pool;

    public HiddenContainerView(Context context) {
        super(context);
        this.maxChildren = 5;
        this.views = new ArrayList();
        this.trackedViews = new ArrayList();
        this.pool = new com.google.zxing.pdf417.decoder.f_2(4);
        // With clipping off, children that draw outside the zero-size bounds stay visible.
        setClipChildren(false);
        RippleHostView hostView = new RippleHostView(context);
        addView(hostView);
        this.views.add(hostView);
        this.trackedViews.add(hostView);
        this.layoutPass = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.View
    public final void requestLayout() {
    }
}
