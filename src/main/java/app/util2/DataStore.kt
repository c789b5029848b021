package app.util2

/**
 * Written from its caller (AppHelpers.getValueOrDefault); no library class was found for it. A store of values
 * by [Name] (a preferences-like map: byte arrays are handed out as copies by the reader).
 */
class DataStore(@JvmField val values: Map<Name, Any?> = emptyMap())
