package adapters

/** The decompiler's name for Moshi's internal Util: [EMPTY] is its NO_ANNOTATIONS, the empty qualifier set. */
object TypeSerializer {
    @JvmField
    val EMPTY: Set<Annotation> = emptySet()
}
