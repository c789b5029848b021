package app.scope

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** Koin's scope of an Android component (koin-android getKoinScope), as the inlined view-model delegates read it. */
object ScopeExtensions {
    @OptIn(KoinInternalApi::class)
    fun fragmentScope(component: ComponentCallbacks): Scope = component.getKoinScope()
}

/** The same scope lookup under the name ScopedFactory (the image activity's view model) uses. */
object ScopeLookup {
    @OptIn(KoinInternalApi::class)
    fun scopeOf(component: ComponentCallbacks): Scope = component.getKoinScope()
}
