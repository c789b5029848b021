package app.text

// Written from their caller (app.compare.DispatchFunctionReference kinds 26 and else: function references to a
// one-string lookup and a one-string transform); no library class was found for them.

/** Looks a value up by a string key (DispatchFunctionReference kind 26). */
interface TextSource {
    fun lookup(key: String): Any?
}

/** Transforms a string (DispatchFunctionReference's last kind). */
interface TextTransformer {
    fun transform(text: String): Any?
}
