/*
 * Recycler view holder for an IndicatorBinding. It keeps the binding and the given LifecycleOwner,
 * and it exposes a mutable Job slot named adapterItem, which starts out null.
 */
package app.mellarel.stats;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;
import recycler.BaseViewHolder;
import app.viewbinding.IndicatorBinding;

public final class RaceStatusSecondaryViewHolder extends BaseViewHolder {
    public final IndicatorBinding binding;
    public final LifecycleOwner lifecycleOwner;

    public static final int VIEW_TYPE = 0;

    public Job adapterItem;

    public RaceStatusSecondaryViewHolder(IndicatorBinding binding, LifecycleOwner lifecycleOwner) {
        // The cast throws ClassCastException if the binding's root is not a LinearLayoutCompat.
        super((LinearLayoutCompat) binding.root);
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
