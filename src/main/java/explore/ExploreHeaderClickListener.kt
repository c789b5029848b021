package explore

/**
 * Written new (declared nowhere in the sources; written from its callers, the explore header holders
 * app.ui.holders.EventViewHolder/MapViewHolder and ClickListener kind 19): the header click callback, handed the
 * holder's header component (ExploreFragment passes its ExploreClickHandler, a (Any?) -> Unit).
 */
typealias ExploreHeaderClickListener = (Any?) -> Unit
