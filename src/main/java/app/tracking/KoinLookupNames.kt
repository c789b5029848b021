@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.tracking

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

// Koin members under the names app.tracking.SupplierFactory (kind 28, an inject() lookup from a KoinComponent) calls
// them by; app.ui.KoinNames holds the same chain under the names app.ui.ViewModelFactoryLambda uses.

/** KoinComponent.getKoin() */
fun KoinComponent.scope(): Koin = getKoin()

/** Koin.scopeRegistry */
val Koin.koin: ScopeRegistry
    get() = scopeRegistry

/** ScopeRegistry.rootScope */
val ScopeRegistry.registry: Scope
    get() = rootScope
