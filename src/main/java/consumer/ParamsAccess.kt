package consumer

/** A sink of values written one by one (the R8-merged y1_2 appends them to its StringBuilder, '\u001e'-separated unless flagged). */
interface ParamsAccess {
    fun appendValue(o: Any?)
}
