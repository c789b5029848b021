package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of item_card_list, the sports row of the events overview (a list of sport cards;
 * OverviewAdapter inflates it for the scrolling list and for the fixed cards).
 */
public final class CardListBinding implements ViewBinding {
    public final RecyclerView rootView;

    public final RecyclerView recyclerView;

    private CardListBinding(RecyclerView rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static CardListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_card_list, parent, false);
        return new CardListBinding((RecyclerView) root);
    }
}
