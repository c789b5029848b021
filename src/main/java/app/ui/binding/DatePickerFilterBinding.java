package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout item_filter_date_picker: the title row, the date field with its calendar icon
 * and its clear icon. The filter adapter looks the views up itself and passes them in; variant
 * tells which layout this binding holds.
 */
public final class DatePickerFilterBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout rootView;
    public final ImageView clearIconImageView;
    public final EditText editText;
    public final ImageView iconImageView;
    public final LinearLayout titleContainer;
    public final TextView titleTextView;

    public DatePickerFilterBinding(LinearLayout rootView, ImageView clearIconImageView, EditText editText,
            ImageView iconImageView, LinearLayout titleContainer, TextView titleTextView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.clearIconImageView = clearIconImageView;
        this.editText = editText;
        this.iconImageView = iconImageView;
        this.titleContainer = titleContainer;
        this.titleTextView = titleTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The title text, under the name the filter adapter reads. */
    public TextView getTitleText() {
        return titleTextView;
    }

    /** The calendar icon, under the name the filter adapter reads. */
    public ImageView getIconImage() {
        return iconImageView;
    }

    /** The clear icon, under the name the filter adapter reads. */
    public ImageView getClearIcon() {
        return clearIconImageView;
    }

    /** The row's root, under the name the options popup (DispatchClickListener kind 1) takes its context from. */
    public LinearLayout getContainer() {
        return rootView;
    }

    /** The value field, which anchors the options popup (DispatchClickListener kind 1). */
    public EditText getValueText() {
        return editText;
    }
}
