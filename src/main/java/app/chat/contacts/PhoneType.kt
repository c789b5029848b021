package app.chat.contacts

/** The kind of a phone contact's number (home, mobile, work or any other). */
enum class PhoneType {
    HOME,
    MOBILE,
    WORK,
    OTHER,
}
