package app.generated

/**
 * Declared nowhere in the sources: a node of the composition's group source-information tree, as
 * app.metadata.ArrayValueCollector walks it when it builds a stack trace. children holds nested SourceNodes and
 * LeafSource entries in slot order; it is null for a group that recorded no children.
 */
open class SourceNode {
    var children: ArrayList<Any?>? = null
}

/** Declared nowhere in the sources: a leaf of the SourceNode tree (a recorded slot position), matched by identity. */
open class LeafSource
