/*
 * Pairs an owner with a composite key; equality and hashing use both fields.
 */
package backhandler

data class BackHandlerInfo(
    val owner: Any,
    val compositeKey: Long
) : com.google.common.reflect.d_2()
