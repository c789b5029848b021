package app.errors

/**
 * Written from its caller (app.ui.helpers.throwNullError): kotlin's Intrinsics.throwUninitializedPropertyAccessException
 * under the invented name the decompiled code gives it; the caller then throws KotlinNothingValueException, which is
 * what kotlinc emits after a call that never returns.
 */
object ErrorThrower {
    @JvmStatic
    fun fail(propertyName: String) {
        throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
    }
}
