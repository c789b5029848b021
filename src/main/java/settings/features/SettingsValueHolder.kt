package settings.features

/**
 * The holder settings.features.SettingsDispatcher kind 9 stores its argument in (`ValueHolder.value = ...`: a static
 * slot, which the Java interface app.generated.ValueHolder cannot be). Written from its caller.
 */
object SettingsValueHolder {
    @JvmStatic
    var value: Any? = null
}
