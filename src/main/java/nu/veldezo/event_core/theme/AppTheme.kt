package nu.veldezo.event_core.theme

/**
 * App themes
 */
enum class AppTheme {
    /**
     * Constant names are exposed through name() and valueOf(), so renaming one changes lookups.
     */
    Default,
    TracxPlus,
}
