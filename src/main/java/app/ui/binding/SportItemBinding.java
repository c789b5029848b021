package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a sport card of the events overview (horizontal_list_item_sport, variant 0, and
 * horizontal_list_item_sport_fixed, variant 1; SportCountAdapter builds it): the card is the root,
 * with the sport's icon, its title and its event count.
 */
public final class SportItemBinding implements ViewBinding {
    public final CardView rootView;

    public final TextView eventCount;

    public final ImageView image;

    public final CardView card;

    public final TextView title;

    public final int variant;

    public SportItemBinding(CardView rootView, TextView eventCount, ImageView image, CardView card, TextView title, int variant) {
        this.rootView = rootView;
        this.eventCount = eventCount;
        this.image = image;
        this.card = card;
        this.title = title;
        this.variant = variant;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
