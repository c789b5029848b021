package graph

/**
 * The neighbours of a node in a depth-first walk (the role of kotlin-reflect's DFS.Neighbors, under the name the
 * decompiled code gives it): for a class descriptor, the class descriptors of its direct supertypes.
 */
interface StringBuilderUtils {
    fun getSuperclassDescriptors(o: Any?): Iterable<*>
}
