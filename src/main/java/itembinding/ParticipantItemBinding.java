package itembinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of layout layout_start_number_input, the start-number field included as startNumberLayout by the start-number screens (StartNumberBinder, StartNumberBindingFactory): the input, the state icon and the description under it; editText and text are the names some screens read the input and the description by.
 */
public final class ParticipantItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView description;
    public final ImageView icon;
    public final AppCompatEditText input;
    /** The input and the description under the names the settings start-number screen reads them by. */
    public final AppCompatEditText container;
    public final TextView startNumber;

    public ParticipantItemBinding(LinearLayout rootView, TextView description, ImageView icon, AppCompatEditText input) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.input = input;
        this.container = input;
        this.startNumber = description;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public AppCompatEditText getEditText() {
        return input;
    }

    public TextView getText() {
        return description;
    }

    public static ParticipantItemBinding bind(View rootView) {
        int id;
        id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.input;
                AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
                if (input != null) {
                    return new ParticipantItemBinding((LinearLayout) rootView, description, icon, input);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The views under the names ProfileSetupStartNumberFragment (the input, the field as a whole, and the line under it that shows an error) reads.

    public AppCompatEditText getStartNumberInput() {
        return input;
    }

    public View getStartNumberContainer() {
        return rootView;
    }

    public TextView getError() {
        return description;
    }

    /** The field's state icon (error or check), as the settings start-number screen sets it (startIconDrawable). */
    public android.graphics.drawable.Drawable getStartIconDrawable() {
        return icon.getDrawable();
    }

    public void setStartIconDrawable(android.graphics.drawable.Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    /** Runs an animation on the whole field (the shake on a wrong start number). */
    public void startAnimation(android.view.animation.Animation animation) {
        rootView.startAnimation(animation);
    }
}
