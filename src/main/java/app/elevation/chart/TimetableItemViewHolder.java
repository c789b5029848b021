/*
 * View holder for timetable rows that keeps the binding. When it is constructed, it tints both
 * connector lines and both icons with the event's secondary color.
 */
package app.elevation.chart;


import androidx.constraintlayout.widget.ConstraintLayout;

import app.event.EventTheme;
import app.viewbinding.TimetableBinding;
import recycler.BaseViewHolder;

public final class TimetableItemViewHolder extends BaseViewHolder {

    public final TimetableBinding binding;

    public TimetableItemViewHolder(TimetableBinding timetableBinding) {
        // The root view is cast to ConstraintLayout, so the item layout's root must be one.
        super((ConstraintLayout) timetableBinding.root);
        this.binding = timetableBinding;
        timetableBinding.topLine.setBackgroundColor(EventTheme.getSecondaryColor());
        timetableBinding.icon.setImageTintList(EventTheme.getSecondaryColorStateList());
        timetableBinding.arrowIcon.setImageTintList(EventTheme.getSecondaryColorStateList());
        timetableBinding.bottomLine.setBackgroundColor(EventTheme.getSecondaryColor());
    }
}
