package app.coroutines

/*
 * Private fields of library objects that SuspendLambdaContinuation's library kinds work on (R8 merged the libraries'
 * own suspend lambdas into that class): the lambdas read and write their owner's private state, which no public API
 * reaches, so these go by reflection. Which field of which library class each kind reads is said there.
 */

/** The value of [owner]'s private field [name], declared on its class or a superclass. */
fun privateField(owner: Any, name: String): Any? = declaredField(owner, name).get(owner)

/** Sets [owner]'s private field [name] to [value]. */
fun setPrivateField(owner: Any, name: String, value: Any?) {
    declaredField(owner, name).set(owner, value)
}

/** Calls [owner]'s private method [name] declared with [parameterTypes] on its class or a superclass. */
fun callPrivate(owner: Any, name: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        val method = try {
            type.getDeclaredMethod(name, *parameterTypes)
        } catch (e: NoSuchMethodException) {
            null
        }
        if (method != null) return method.apply { isAccessible = true }.invoke(owner, *args)
        type = type.superclass
    }
    throw NoSuchMethodException(name)
}

private fun declaredField(owner: Any, name: String): java.lang.reflect.Field {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        try {
            return type.getDeclaredField(name).apply { isAccessible = true }
        } catch (e: NoSuchFieldException) {
            type = type.superclass
        }
    }
    throw NoSuchFieldException(name)
}
