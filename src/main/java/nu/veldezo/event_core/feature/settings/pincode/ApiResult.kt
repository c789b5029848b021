package nu.veldezo.event_core.feature.settings.pincode

/** Written new from SettingsPinCodeFragment: the answer to a PIN verification or a PIN purchase. */
sealed class ApiResult {
    class Success(val data: Any? = null) : ApiResult()

    class Error(val message: String? = null) : ApiResult()
}
