package converter

/**
 * Turns a response into the value its caller wants (null when there is none): Retrofit's Converter,
 * whose convert is transform here.
 */
fun interface ResponseConverter : retrofit2.Converter<Any?, Any?> {
    fun transform(response: Any?): Any?

    override fun convert(value: Any?): Any? = transform(value)
}
