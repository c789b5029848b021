package nu.veldezo.event_core.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the "no events yet" card that the global profile includes as eventsEmpty (its circle image and its
 * "show all" link are looked up by ProfileGlobalBinder, which keeps only the card). variant is the layout variant
 * the binder passes.
 */
public final class EventsEmptyBinding implements ViewBinding {
    public final int variant;
    public final CardView rootView;

    public EventsEmptyBinding(int variant, CardView rootView) {
        this.variant = variant;
        this.rootView = rootView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
