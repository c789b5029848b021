package app.layout.chain

/**
 * Written from its caller: what a layout node's p() gives in LambdaDispatcher2 kind 9 (the subcomposition
 * state's forced recompose): it carries the [info] whose id is compared with the state's current id.
 */
interface ChainHolder {
    val info: Any?
}

/** The info a ChainHolder carries: the [id] of the composition it belongs to. */
class ChainInfo(val id: Int)
