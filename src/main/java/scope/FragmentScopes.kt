package scope

import android.content.ComponentCallbacks
import org.koin.core.scope.Scope
import org.koin.android.ext.android.getKoinScope as koinScopeOf

/**
 * Koin's scope of an Android component (koin-android getKoinScope) under the name app.dispatch2.SwitchLambda calls
 * it by: the component's own scope when it has one, else Koin's root scope.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object FragmentScopes {
    @JvmStatic
    fun getKoinScope(component: ComponentCallbacks): Scope = component.koinScopeOf()
}
