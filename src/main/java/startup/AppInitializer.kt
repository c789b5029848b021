package startup

import android.app.Application

/** Keeps the Application the app registered at start, for code that has no context of its own. */
object AppInitializer {
    var provider: (() -> Application)? = null

    fun register(provider: () -> Application) {
        this.provider = provider
    }
}
