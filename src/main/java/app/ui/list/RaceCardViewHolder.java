/*
 * View holder for a race card placeholder whose whole root is clickable, with the scan button's
 * progress ring tinted from the event theme.
 */
package app.ui.list;


import binders.EntrantRowBinder;
import app.event.EventTheme;
import recycler.BaseViewHolder;
import kotlin.jvm.functions.Function0;
import app.binding.HorizontalProfilePlaceholderItemBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;

public final class RaceCardViewHolder extends BaseViewHolder {
    public final HorizontalProfilePlaceholderItemBinding binding;
    public final Function0 listener;

    public RaceCardViewHolder(HorizontalProfilePlaceholderItemBinding binding, Function0 clickHandler) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = clickHandler;
        // Root clicks are handled by EntrantRowBinder kind 17, which is given this holder.
        binding.getRoot().setOnClickListener(new EntrantRowBinder(17, this));
        ((DonutProgress) binding.scanQrButton).setFinishedStrokeColor(EventTheme.progressColor());
    }
}
