package sync

/** Why stored chat messages or states are updated. */
enum class UpdateSource {
    MESSAGE_DATE_UPDATE,
    MESSAGE_DATE_CORRECTION,
    SMART_ACCESS_STATUS,
}
