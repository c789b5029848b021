// `render.RendererConfig` / `render.RendererState`: the target ObjectDelegate.buildRenderer reads (the state holder
// read outside any snapshot observer, the factory of the result for an index, the extras handed to it) and the state
// value it reads (its content). Written from that caller; no library class was found for them.
package render

import paging.PagedResult

open class RendererState(@JvmField val content: Any?)

/** The holder of the current renderer state; getValue() reads it. */
fun interface RendererStateHolder {
    fun getValue(): Any?
}

/** Builds the result for an index from the state's content, the extras and the index mapper. */
fun interface RendererResultFactory {
    fun create(index: Int, content: Any?, extras: Any?, mapper: Any?): PagedResult
}

open class RendererConfig(
    @JvmField val stateHolder: RendererStateHolder,
    @JvmField val resultFactory: RendererResultFactory = RendererResultFactory(::PagedResult),
    @JvmField val extras: Any? = null,
)
