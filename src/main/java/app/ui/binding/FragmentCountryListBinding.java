/*
 * Holds the country list screen's views: the root layout, its close button, the list and the
 * toolbar. The constructor stores each view exactly as it is passed in, and getRoot hands back the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;

/**
 * Binding of fragment_country_list (CountryListBinder builds it).
 */
public final class FragmentCountryListBinding implements ViewBinding {
    /**
     * The root is a public final field, so it can be read directly as well as through getRoot.
     */
    public final ConstraintLayout rootView;

    public final EventActionButton close;

    public final RecyclerView recycler;

    public final LinearLayout toolbar;

    /**
     * The parameters follow the field order; the arguments are stored without any null check, so a
     * null passed here only fails later, when that field is used.
     */
    public FragmentCountryListBinding(ConstraintLayout rootView, EventActionButton close, RecyclerView recycler, LinearLayout toolbar) {
        this.rootView = rootView;
        this.close = close;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    /**
     * ConstraintLayout is a covariant return over ViewBinding's View, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
