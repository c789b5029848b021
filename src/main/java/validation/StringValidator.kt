package validation

import org.koin.core.KoinApplication

/** Keeps the global Koin application that the Application starts. */
object StringValidator {
    var koinApp: KoinApplication? = null
}
