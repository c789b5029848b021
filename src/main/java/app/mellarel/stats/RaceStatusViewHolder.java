/*
 * Recycler view holder for a KeypadBinding. It keeps the binding, the given LifecycleOwner and a
 * mutable Job slot named adapterItem, which starts out null.
 */
package app.mellarel.stats;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;
import recycler.BaseViewHolder;
import app.viewbinding.KeypadBinding;

public final class RaceStatusViewHolder extends BaseViewHolder {
    public final KeypadBinding binding;
    public final LifecycleOwner lifecycleOwner;
    public static final int VIEW_TYPE = 0;
    public Job adapterItem;

    public RaceStatusViewHolder(KeypadBinding binding, LifecycleOwner lifecycleOwner) {
        // The cast throws ClassCastException unless the binding's root is a LinearLayoutCompat.
        super((LinearLayoutCompat) binding.root);
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
