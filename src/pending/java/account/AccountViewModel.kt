package account

import androidx.lifecycle.ViewModel
import app.auth2.AuthRepository

/**
 * The account screens' view model as the Koin module binds it (DependencyDefinitions id 8), over the
 * accounts repository; no member of it is called.
 */
class AccountViewModel(val authRepository: AuthRepository) : ViewModel()
