package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Koin's view-model lookup (koin-android resolveViewModel) under the name the merged lambdas call it by
 * (app.dispatch2.SwitchLambda): the view model of [vmClass] in [viewModelStore], created from [scope] with the
 * given extras when the store has none yet; the default key.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object ViewModels {
    @JvmStatic
    fun <T : ViewModel> getViewModelFromKoin(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: (() -> ParametersHolder)?,
    ): T = resolveViewModel(vmClass, viewModelStore, null, extras, qualifier, scope, parameters)
}
