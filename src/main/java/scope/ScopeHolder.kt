// Koin's ScopeRegistry under the decompiler's name (app.ui.ViewModelFactoryLambda kind 22 reads its root scope as
// `root`: the extension in app.ui.KoinNames).
package scope

typealias ScopeHolder = org.koin.core.registry.ScopeRegistry
