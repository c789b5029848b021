@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

// Koin members under the names app.ui.ViewModelFactoryLambda (kind 22, an inject() lookup) calls them by.

/** KoinComponent.getKoin() */
fun KoinComponent.container(): Koin = getKoin()

/** Koin.scopeRegistry */
val Koin.scopes: ScopeRegistry
    get() = scopeRegistry

/** ScopeRegistry.rootScope */
val ScopeRegistry.root: Scope
    get() = rootScope
