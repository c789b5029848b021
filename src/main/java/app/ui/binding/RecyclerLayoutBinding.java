/*
 * Pairs a LinearLayout root with the RecyclerView it holds. The constructor stores both unchanged,
 * and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
