/*
 * Holds the views of the inflated shortcut detail bottom sheet, whose root is a NestedScrollView:
 * the close button, the name and text views, the open and share buttons, the progress indicator
 * and the detail layout. bind searches for seven children and constructs the binding only when all
 * are found; otherwise it throws a NullPointerException naming the first missing id. The search
 * order differs from the constructor order: shareButton is searched last but passed fifth, so
 * argument position, not search order, decides which field gets each view.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.maratoncdmxtelcel.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout fragment_shortcut_detail_bottom_sheet (ShortcutDetailBottomSheetFragment): the close button, the
 * shortcut's name and text, the open and share buttons, the progress indicator and the detail layout shown once loaded.
 */
public final class FragmentShortcutDetailBottomSheetBinding implements ViewBinding {
    /**
     * Root of the sheet; bind casts the view it is given to this type.
     */
    public final NestedScrollView rootView;
    public final ImageButton close;
    public final TextView name;
    public final MaterialButton openShortcut;
    public final ProgressBar progressIndicator;
    public final EventButton shareButton;
    public final LinearLayout shortcutDetailLayout;
    public final TextView text;

    public FragmentShortcutDetailBottomSheetBinding(NestedScrollView rootView, ImageButton close, TextView name, MaterialButton openShortcut, ProgressBar progressIndicator, EventButton shareButton, LinearLayout shortcutDetailLayout, TextView text) {
        this.rootView = rootView;
        this.close = close;
        this.name = name;
        this.openShortcut = openShortcut;
        this.progressIndicator = progressIndicator;
        this.shareButton = shareButton;
        this.shortcutDetailLayout = shortcutDetailLayout;
        this.text = text;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Example: if text is missing, close, name, openShortcut, progressIndicator and
     * shortcutDetailLayout are found first, id is R.id.text when the chain falls through, and
     * shareButton is never searched.
     */
    public static FragmentShortcutDetailBottomSheetBinding bind(View rootView) {
        int id;
        id = R.id.close;
        ImageButton close = ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                id = R.id.openShortcut;
                MaterialButton openShortcut = ViewBindings.findChildViewById(rootView, id);
                if (openShortcut != null) {
                    id = R.id.progressIndicator;
                    ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
                    if (progressIndicator != null) {
                        id = R.id.shortcutDetailLayout;
                        LinearLayout shortcutDetailLayout = ViewBindings.findChildViewById(rootView, id);
                        if (shortcutDetailLayout != null) {
                            id = R.id.text;
                            TextView text = ViewBindings.findChildViewById(rootView, id);
                            if (text != null) {
                                id = R.id.shareButton;
                                EventButton shareButton = ViewBindings.findChildViewById(rootView, id);
                                if (shareButton != null) {
                                    // Arguments follow the constructor's parameter order, with
                                    // shareButton ahead of shortcutDetailLayout and text. A root
                                    // that is not a NestedScrollView throws ClassCastException at
                                    // this cast.
                                    return new FragmentShortcutDetailBottomSheetBinding((NestedScrollView) rootView, close, name, openShortcut, progressIndicator, shareButton, shortcutDetailLayout, text);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The names the shortcut observer (FragmentObserver kind 0) uses for the same views.
    public TextView getTitle() {
        // Returns the stored name view, not a fresh lookup, so changes made through either name
        // affect the same TextView.
        return name;
    }

    public TextView getContentText() {
        return text;
    }

    public MaterialButton getButton() {
        return openShortcut;
    }

    public ProgressBar getLoading() {
        // Same instance as progressIndicator; getContentContainer likewise returns
        // shortcutDetailLayout.
        return progressIndicator;
    }

    public LinearLayout getContentContainer() {
        return shortcutDetailLayout;
    }
}
