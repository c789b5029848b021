package app.scope

/** Koin's scope under the name CommonHelpers.getFromScope imports it by. */
typealias Scope = org.koin.core.scope.Scope

/** The instance of the class from the scope (Koin's get by class, no qualifier, no parameters). */
fun Scope.resolve(targetClass: Class<*>): Any? = get<Any?>(targetClass.kotlin, null, null)
