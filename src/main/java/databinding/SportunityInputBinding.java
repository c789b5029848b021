/*
 * Gives an input widget typed access to its inflated views. inflate inflates the layout and
 * optionally attaches it, bind resolves every required child by id, and the constructor stores
 * them. The constructor also aliases the icon as emptyStateView and the clear icon as
 * filledStateView, so each pair names one view object. A missing child fails the bind with a
 * NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of layout sportunity_input (VeldezoInput): the title row and info button, the text field
 * with its icon and clear button, and the error line.
 */
public final class SportunityInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView clearIconImageView;
    public final EditText editText;
    public final TextView errorTextView;
    public final ImageView iconImageView;
    public final ImageView infoButton;
    public final LinearLayout titleContainer;
    public final TextView titleTextView;
    public final ImageView validationBackground;
    public final FrameLayout validationContainer;
    /** The view shown while the text is empty (the field's icon) and the one shown once it has text (the clear icon). */
    public final ImageView emptyStateView;
    public final ImageView filledStateView;

    public SportunityInputBinding(LinearLayout rootView, ImageView clearIconImageView, EditText editText,
            TextView errorTextView, ImageView iconImageView, ImageView infoButton, LinearLayout titleContainer,
            TextView titleTextView, ImageView validationBackground, FrameLayout validationContainer) {
        this.rootView = rootView;
        this.clearIconImageView = clearIconImageView;
        this.editText = editText;
        this.errorTextView = errorTextView;
        this.iconImageView = iconImageView;
        this.infoButton = infoButton;
        this.titleContainer = titleContainer;
        this.titleTextView = titleTextView;
        this.validationBackground = validationBackground;
        this.validationContainer = validationContainer;
        this.emptyStateView = iconImageView;
        this.filledStateView = clearIconImageView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SportunityInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attachToParent false and the view is added by hand,
        // so the returned root is the layout's own root, which bind casts to LinearLayout. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.sportunity_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SportunityInputBinding bind(View rootView) {
        // The order here matches the constructor's order, because views[i] is cast by position;
        // adding or moving an id means changing the casts below the same way.
        int[] ids = {R.id.clearIconImageView, R.id.editText, R.id.errorTextView, R.id.iconImageView,
                R.id.infoButton, R.id.titleContainer, R.id.titleTextView, R.id.validationBackground,
                R.id.validationContainer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first missing child, so the message names only that one. For
            // example, without editText it reports editText even if later ids are also absent.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Each cast throws ClassCastException if a found view has a different type than its slot
        // expects.
        return new SportunityInputBinding((LinearLayout) rootView, (ImageView) views[0], (EditText) views[1],
                (TextView) views[2], (ImageView) views[3], (ImageView) views[4], (LinearLayout) views[5],
                (TextView) views[6], (ImageView) views[7], (FrameLayout) views[8]);
    }
}
