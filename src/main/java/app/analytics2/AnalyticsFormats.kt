package app.analytics2

/** The chat analytics' shared date and time formats under the name FetchChatMessagesAction reads them by. */
internal object AnalyticsFormats {
    @JvmField
    val dateFormat = UserParams.dateFormat

    @JvmField
    val timeFormat = UserParams.timeFormat
}
