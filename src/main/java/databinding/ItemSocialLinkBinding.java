package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of layout item_social_link (generated class, written in the style of the others): one
 * row of the contact sheet's social links, with its icon, label and the divider under it.
 * FragmentObserver (kind 2) inflates one row per link into the links container.
 */
public final class ItemSocialLinkBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView label;
    public final View divider;

    public ItemSocialLinkBinding(LinearLayout rootView, ImageView icon, TextView label, View divider) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates one row and adds it to the parent. */
    public static ItemSocialLinkBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_social_link, parent, false);
        parent.addView(root);
        return bind(root);
    }

    public static ItemSocialLinkBinding bind(View rootView) {
        return new ItemSocialLinkBinding((LinearLayout) rootView, rootView.findViewById(R.id.icon),
                rootView.findViewById(R.id.label), rootView.findViewById(R.id.divider));
    }
}
