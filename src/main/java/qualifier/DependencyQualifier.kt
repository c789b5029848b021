// Koin's Qualifier under the decompiler's name (app.ui.ViewModelFactoryLambda kind 22: the named("sport_id") of an
// inject() lookup).
package qualifier

typealias DependencyQualifier = org.koin.core.qualifier.Qualifier
