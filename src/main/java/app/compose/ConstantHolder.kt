package app.compose

/** The constant LambdaDispatch kind 27 supplies (a default-value lambda). Written from its caller (app.sequence.LambdaDispatch, an R8-merged lambda); no library class was found for it. GUESS: the constant is Unit. */
object ConstantHolder {
    @JvmField
    val value: Any? = Unit
}
