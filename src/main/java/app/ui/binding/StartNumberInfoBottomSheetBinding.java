package app.ui.binding;

import androidx.core.widget.NestedScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the start-number info bottom sheet in the form StartNumberInfoBinder builds it (a NestedScrollView
 * root holding the container and its description). The binder does its own view lookups, so this class has no
 * bind() of its own.
 */
public final class StartNumberInfoBottomSheetBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final LinearLayout container;
    public final TextView description;

    public StartNumberInfoBottomSheetBinding(NestedScrollView rootView, LinearLayout container, TextView description) {
        this.rootView = rootView;
        this.container = container;
        this.description = description;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
