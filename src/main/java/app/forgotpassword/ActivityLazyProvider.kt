package app.forgotpassword

import app.auth.AuthViewModel
import kotlin.jvm.internal.Lambda
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import settings.SettingsStore

/**
 * Index 0 resolves SettingsStore from the activity's scope; any other index gets
 * AuthViewModel through the activity's ViewModelStore, so it outlives configuration
 * changes.
 */
class ActivityLazyProvider(@JvmField val activity: ForgotPasswordActivity, @JvmField val index: Int) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> activity.get<SettingsStore>()
        else -> activity.getViewModel<AuthViewModel>()
    }
}
