/*
 * Wraps the start-number info bottom sheet's inflated views. bind finds the description text and
 * reuses the LinearLayout root as the container, so container and rootView are the same object.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of layout fragment_start_number_info_bottom_sheet (StartNumberInfoBottomSheetFragment): the
 * container and its description text.
 */
public final class FragmentStartNumberInfoBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout container;
    public final TextView description;

    public FragmentStartNumberInfoBottomSheetBinding(LinearLayout rootView, LinearLayout container, TextView description) {
        this.rootView = rootView;
        this.container = container;
        this.description = description;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentStartNumberInfoBottomSheetBinding bind(View rootView) {
        int id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        // Only the description is looked up; if it is absent, binding fails with a
        // NullPointerException carrying its resource name rather than returning a partial binding.
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        LinearLayout container = (LinearLayout) rootView;
        return new FragmentStartNumberInfoBottomSheetBinding(container, container, description);
    }
}
