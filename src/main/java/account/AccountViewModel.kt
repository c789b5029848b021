package account

import androidx.lifecycle.ViewModel
import app.auth2.AuthRepository

/**
 * The account screens' Koin view model (DependencyDefinitions id 8, CoreModules), declared nowhere
 * in the sources; written from those callers and the login/change-password fragments that resolve
 * it (FragmentViewModelProvider): it keeps the accounts repository.
 */
class AccountViewModel(val authRepository: AuthRepository) : ViewModel()
