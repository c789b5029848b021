package app.ranking;

import app.participants2.ActionHandler;
import app.ui.binding.RankingItemBinding;
import app.ui.util.ViewExtensionsKt;
import ya.p1_2;

/**
 * Holds the item binding; its root view goes to the superclass, and the click listener is bound
 * once here.
 */
public final class RankingComponent extends p1_2 {
    public final RankingItemBinding owner;

    public RankingComponent(RankingItemBinding owner, final ActionHandler actionHandler) {
        super(owner.root);
        this.owner = owner;
        ViewExtensionsKt.bindClickListener(this, actionHandler);
    }
}
