package app.lambda

/**
 * The precondition failure of foundation-layout's weight modifier (requirePrecondition's failure branch), as
 * app.lambda.DispatchLambda's bio sheet calls it before its filling spacer: throws IllegalArgumentException with
 * the message.
 */
object WeightPreconditions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
