package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Koin's view-model lookup (koin-android resolveViewModel) as the screens' inlined `by viewModel()` /
 * `by activityViewModel()` delegates call it: the view model of class vmClass in viewModelStore, made by the
 * scope's definition; the key is always Koin's default (null).
 */
object ViewModelResolver {
    @OptIn(KoinInternalApi::class)
    fun <T : ViewModel> resolve(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: (() -> ParametersHolder)?,
    ): T = resolveViewModel(vmClass, viewModelStore, null, extras, qualifier, scope, parameters)
}
