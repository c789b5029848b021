/*
 * Collects the values of an annotation array argument and hands them on once the array ends. visit
 * keeps only String values, and the enum, class literal and nested annotation callbacks drop
 * theirs. visitEnd then passes the list as an array to the subclass's consume. The same list also
 * receives stack-trace frames through addEntry, which addIfMatch and the recursive matches call
 * while walking a source tree.
 */
package app.metadata

import app.generated.ComposerDefaults
import app.generated.LeafSource
import app.generated.SourceNode
import app.grouping.ComposeStackTraceFrame
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor as n_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor as o_2
import kotlin.reflect.jvm.internal.impl.name.ClassId as b_2
import kotlin.reflect.jvm.internal.impl.name.Name as g_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue as f_2

abstract class ArrayValueCollector(variant: Int) : o_2 {
    val collectNodes: ArrayList<Any?> = when (variant) {
        1 -> ArrayList()
        else -> ArrayList()
    }

    override fun visitEnum(
        classId: b_2,
        name: g_2
    ) = Unit

    override fun visitClassLiteral(value: f_2) = Unit

    override fun visitAnnotation(classId: b_2): n_2? = null

    /**
     * Non-String values, including null, are skipped, so consume sees only strings, in the order
     * they were visited.
     */
    override fun visit(value: Any?) {
        if (value is String) {
            collectNodes.add(value)
        }
    }

    abstract fun consume(result: Array<String>?)

    /**
     * Runs once the array is complete; the subclass gets every collected value in one array, or an
     * empty array when nothing was visited.
     */
    override fun visitEnd() {
        consume(collectNodes.toArray(arrayOf<String>()))
    }

    fun addEntry(
        category: Int,
        topNode: SourceNode,
        leaf: Any?
    ) {
        // Only the category reaches the frame; its other two slots stay null.
        val frame = ComposeStackTraceFrame(category, null, null)
        collectNodes.add(frame)
    }

    fun addIfMatch(
        category: Int,
        value: Any?,
        topNode: SourceNode,
        unused: Any?
    ) {
        // Any value other than the EMPTY marker leaves the list unchanged.
        if (value != ComposerDefaults.EMPTY) return
        addEntry(category, topNode, null)
    }

    // Returns true when targetLeaf is found below topNode; every node on that path gets an entry
    fun matches(
        category: Int,
        topNode: SourceNode,
        targetLeaf: Any?
    ): Boolean {
        // Entries are appended as the recursion unwinds, so the deepest node comes first. For top
        // → A → leaf, A's entry goes in before top's, both with category 0. A node with no
        // children counts as a match and gets the caller's category instead.
        val children = topNode.children
        if (children == null) {
            addEntry(category, topNode, null)
            return true
        }
        for (child in children) {
            when (child) {
                is LeafSource -> {
                    if (child == targetLeaf) {
                        addEntry(0, topNode, child)
                        return true
                    }
                }
                is SourceNode -> {
                    if (matches(category, child, targetLeaf)) {
                        addEntry(0, topNode, child)
                        return true
                    }
                }
                else -> {
                    // Children must be leaves or nodes; anything else stops the walk with an
                    // IllegalStateException.
                    error("Unexpected child source info $child")
                }
            }
        }
        return false
    }

}
