/*
 * DiffUtil callback for featured list updates. Two items count as the same entry when their ids
 * match, and their contents count as unchanged only when the whole objects are equal. An edited
 * item that keeps its id is therefore rebound in place rather than removed and reinserted.
 */
package explore;

import androidx.recyclerview.widget.DiffUtil;

import nu.veldezo.event_core.data.model.ListUpdate;

public final class FeaturedUpdateDiffCallback extends DiffUtil.ItemCallback<ListUpdate.Featured> {

    @Override
    public final boolean areContentsTheSame(ListUpdate.Featured obj, ListUpdate.Featured obj2) {
        ListUpdate.Featured featured = obj;
        ListUpdate.Featured params = obj2;
        return featured.equals(params);
    }

    @Override
    public final boolean areItemsTheSame(ListUpdate.Featured obj, ListUpdate.Featured obj2) {
        ListUpdate.Featured o = obj;
        ListUpdate.Featured featured = obj2;
        return o.getId() == featured.getId();
    }
}
