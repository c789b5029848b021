/*
 * List view holder storing its binding, a boolean viewType and a uiState function, all fixed at
 * construction; it wires no listeners itself.
 */
package app.ui.list;

import app.ui.binding.ListItemBinding;
import kotlin.jvm.functions.Function1;
import recycler.BaseViewHolder;

public final class StateBoundViewHolder extends BaseViewHolder {
    public static final int $stable;
    public final ListItemBinding binding;
    public final Function1 uiState;
    public final boolean viewType;

    static {
        // $stable is the constant 0, set once at class load.
        $stable = 0;
    }

    public StateBoundViewHolder(ListItemBinding binding, boolean viewType, Function1 uiState) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewType = viewType;
        this.uiState = uiState;
    }
}
