package configuration

/** Runs the app's start configuration block once, when the Application starts. */
object AppConfigurator {
    fun configure(block: () -> Unit) {
        block()
    }
}
