package app.ui.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import binders.EntrantRowBinder;
import app.event.EventTheme;
import recycler.BaseViewHolder;
import app.timeline.ClickHandler;
import app.viewbinding.ParticipantSearchBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;

public final class RaceCardViewHolder extends BaseViewHolder {
    public final ParticipantSearchBinding binding;
    public final ClickHandler listener;

    /**
     * The listener is stored before the root click handler, which gets this holder, is created.
     * The progress color is read from the theme only once.
     */
    public RaceCardViewHolder(ParticipantSearchBinding binding, ClickHandler clickHandler) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.listener = clickHandler;
        ((ConstraintLayout) binding.root).setOnClickListener(new EntrantRowBinder(17, this));
        ((DonutProgress) binding.scanQrButton).setFinishedStrokeColor(EventTheme.progressColor());
    }
}
