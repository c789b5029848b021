package app.ui.list;

import app.ui.binding.ListItemBinding;
import functions.Lambda1;
import recycler.BaseViewHolder;

public final class StateBoundViewHolder extends BaseViewHolder {
    public static final int $stable;
    public final ListItemBinding binding;
    public final Lambda1 uiState;
    public final boolean viewType;

    static {
        // Always 0, and readable without creating a holder.
        $stable = 0;
    }

    /**
     * The parameter order differs from the field order: the flag comes before the state lambda.
     */
    public StateBoundViewHolder(ListItemBinding binding, boolean viewType, Lambda1 uiState) {
        super(binding.root);
        this.binding = binding;
        this.viewType = viewType;
        this.uiState = uiState;
    }
}
