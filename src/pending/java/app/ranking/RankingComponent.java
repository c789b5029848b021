package app.ranking;

import app.participants2.ActionHandler;
import app.ui.binding.RankingItemBinding;
import app.ui.util.ViewExtensionsJavaKt;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds the item binding; its root view goes to the superclass, and the click listener is bound
 * once here.
 */
public final class RankingComponent extends ViewHolder {
    public final RankingItemBinding owner;

    public RankingComponent(RankingItemBinding owner, final ActionHandler actionHandler) {
        super(owner.root);
        this.owner = owner;
        ViewExtensionsJavaKt.bindClickListener(this, actionHandler);
    }
}
