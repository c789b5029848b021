package ui.vector

/**
 * Declared nowhere in the sources: the base of the app's copy of Compose's vector nodes (Compose's VectorNode,
 * whose subclasses are a path or a group). It carries nothing of its own.
 */
abstract class VectorNodeData
