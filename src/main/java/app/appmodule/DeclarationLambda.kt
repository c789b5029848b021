package app.appmodule

import org.koin.core.module.Module
import settings.SettingsStore

/**
 * Declared nowhere in the sources; written from its caller (app.dispatch6.DispatchFunction kind 10, the Koin start
 * of the application): an R8-merged module declaration whose [kind] picks the body. 28 declares the app-level
 * single of the settings store held in [captured] (as EventApplication's own start declares it).
 */
class DeclarationLambda(private val kind: Int, private val captured: Any?) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            28 -> module.single { captured as SettingsStore }
            else -> {}
        }
    }
}
