// `paging.PagedResult`: what ObjectDelegate.buildRenderer returns (the item result its config's factory builds for an
// index). Written from that caller; no library class was found for it. It keeps what it was built from.
package paging

open class PagedResult(
    @JvmField val index: Int,
    @JvmField val content: Any?,
    @JvmField val extras: Any?,
    @JvmField val mapper: Any?,
)
