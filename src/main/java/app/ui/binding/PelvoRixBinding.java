package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of the selfie create-profile bottom sheet in the form ProfileSheetBinder builds it (a NestedScrollView
 * root holding container, createProfileButton and description). The binder does its own view lookups, so this
 * class has no bind() of its own.
 */
public final class PelvoRixBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final LinearLayout container;
    public final EventButton createProfileButton;
    public final TextView description;

    public PelvoRixBinding(NestedScrollView rootView, LinearLayout container, EventButton createProfileButton,
            TextView description) {
        this.rootView = rootView;
        this.container = container;
        this.createProfileButton = createProfileButton;
        this.description = description;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
