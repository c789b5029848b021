/*
 * Inflates or wraps item_sponsor_category and exposes its LinearLayout root, title, description
 * and the RecyclerView for the category's items. inflate optionally attaches and then delegates to
 * bind, which looks up all three children and fails before constructing if any is absent, so a
 * built binding never holds a null view.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/** View binding of item_sponsor_category: a category's title, description and the grid of its sponsors. */
public final class ItemSponsorCategoryBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView description;

    public final RecyclerView recycler;

    public final TextView title;

    private ItemSponsorCategoryBinding(LinearLayout rootView, TextView description, RecyclerView recycler,
            TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSponsorCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation is detached so that root is the layout's own root and not the parent;
        // attaching afterwards keeps bind working on that root.
        View root = inflater.inflate(R.layout.item_sponsor_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSponsorCategoryBinding bind(View rootView) {
        TextView description = rootView.findViewById(R.id.description);
        RecyclerView recycler = rootView.findViewById(R.id.recycler);
        TextView title = rootView.findViewById(R.id.title);
        // All three lookups run before this one combined check, so the message does not say which
        // of the views is missing.
        if (description == null || recycler == null || title == null) {
            throw new NullPointerException("Missing required view in item_sponsor_category");
        }
        // rootView must be a LinearLayout, otherwise the cast throws ClassCastException.
        return new ItemSponsorCategoryBinding((LinearLayout) rootView, description, recycler, title);
    }
}
