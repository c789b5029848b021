package slottree

/** A source of the nodes below a slot (SharedHelper.nodes). Written from its caller (app.shared.SharedHelper, an R8-merged class); no library class was found for it. */
interface NodeListSource {
    /** The nodes, from the given group index on (null: all of them). */
    fun nodes(index: Int?): List<*>
}
