package app.forgotpassword

import di.Scopes
import factories.Factories
import forgot.ForgotPasswordViewModel
import kotlin.jvm.internal.Lambda
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity
import services.ForgotPasswordService

/**
 * Index 0 resolves ForgotPasswordService from the activity's scope; any other index gets
 * ForgotPasswordViewModel through the activity's ViewModelStore, so it outlives configuration
 * changes.
 */
class ActivityLazyProvider(@JvmField val activity: ForgotPasswordActivity, @JvmField val index: Int) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> Scopes.of(activity).get(ForgotPasswordService::class, null, null)
        else -> {
            val viewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val scope = Scopes.of(activity)
            Factories.resolveViewModel(
                ForgotPasswordViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
            )
        }
    }
}
