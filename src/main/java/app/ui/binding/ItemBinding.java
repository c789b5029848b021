package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Written new: the binding of layout horizontal_race_item (one race of the participants screen's race selector):
 * the race name and the spacer after it. Kotlin callers name it HorizontalRaceItemBinding (typealias).
 */
public final class ItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView name;
    public final Space space;

    public ItemBinding(LinearLayout root, TextView name, Space space) {
        this.root = root;
        this.name = name;
        this.space = space;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.horizontal_race_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemBinding bind(View view) {
        return new ItemBinding((LinearLayout) view, view.findViewById(R.id.name), view.findViewById(R.id.space));
    }
}
