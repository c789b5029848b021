package functions

/**
 * A function without arguments as the decompiled code names it (a Function0 whose body is [produce]): the lazy
 * providers implement produce, callers invoke it as a Function0.
 */
interface Producer : () -> Any? {
    fun produce(): Any?

    override fun invoke(): Any? = produce()
}
