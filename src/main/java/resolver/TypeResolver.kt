package resolver

import app.ui.common.TypeHandle

/**
 * Resolves a [TypeHandle] to its value (app.ui.ViewModelFactoryLambda kind 6 calls the static form). Written from
 * its caller; no library class was found for it: the resolution is the subclass's.
 */
abstract class TypeResolver {
    abstract fun resolve(handle: TypeHandle): Any?

    companion object {
        @JvmStatic
        fun resolve(resolver: TypeResolver, handle: TypeHandle): Any? = resolver.resolve(handle)
    }
}
