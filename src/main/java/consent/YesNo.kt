package consent

/** A yes/no answer the app user gave, as the Close API stores it (for example the marketing opt-in). */
enum class YesNo {
    YES,
    NO,
}
