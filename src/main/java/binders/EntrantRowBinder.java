package binders;

import android.view.View;

import app.ui.list.RaceCardViewHolder;

/**
 * Written new: R8's merged click listener as RaceCardViewHolder builds it (kind 17, the holder):
 * a tap on the card runs the holder's listener. No other kind is built anywhere in the project.
 */
public final class EntrantRowBinder implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public EntrantRowBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 17:
                ((RaceCardViewHolder) this.target).listener.invoke();
                break;
            default:
                throw new IllegalStateException("No click body for kind " + this.kind);
        }
    }
}
