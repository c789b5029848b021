package theme

/**
 * A theme configuration; merging two keeps the first (ProfileSetupCallback kind 14 returns its target and only checks
 * the argument's type). Written from its caller; no library class was found for it.
 */
class ThemeConfig
