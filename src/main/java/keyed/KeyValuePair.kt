package keyed

/** A map entry whose key was converted to its text key (ComposeMapActions kinds 26/27). */
data class KeyValuePair(val key: Any?, val value: Any?)
