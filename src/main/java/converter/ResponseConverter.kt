package converter

/** Turns a response into the value its caller wants (null when there is none). */
fun interface ResponseConverter {
    fun transform(response: Any?): Any?
}
