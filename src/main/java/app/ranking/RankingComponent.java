/*
 * View holder for one horizontal ranking item in a RecyclerView. It keeps the item binding, uses
 * the binding's root as its view, and wires the action handler at construction.
 */
package app.ranking;

import app.participants2.ActionHandler;
import app.ui.binding.HorizontalRankingItemBinding;
import app.ui.util.ViewExtensionsJavaKt;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class RankingComponent extends ViewHolder {
    public final HorizontalRankingItemBinding owner;

    public RankingComponent(HorizontalRankingItemBinding owner, final ActionHandler actionHandler) {
        super(owner.rootView);
        this.owner = owner;
        ViewExtensionsJavaKt.bindClickListener(this, actionHandler);
    }
}
