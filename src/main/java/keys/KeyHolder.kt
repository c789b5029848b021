package keys

/** A key held as its text (AppUtils.asStringSource wraps a string so; map keys are converted to it). */
data class KeyHolder(val text: String)
