package app.ui.common

/**
 * A handle a [resolver.TypeResolver] resolves (app.ui.ViewModelFactoryLambda kind 6). Written from its caller; no
 * library class was found for it.
 */
open class TypeHandle
