package nu.veldezo.event_core.feature.settings.pincode

/** Written new from SettingsPinCodeFragment: a PIN product on offer; [product] is its image's URL. */
data class PinCodeItem(val product: String?)
