package app.di2

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.Contexts

/** The Application behind a context, as the generated view-model providers hand it to view models. */
object HiltContexts {
    @JvmStatic
    fun asApplication(context: Context): Application = Contexts.getApplication(context)
}
