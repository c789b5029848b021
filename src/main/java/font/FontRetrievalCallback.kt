package font

/**
 * The decompiler's name for androidx.core's ResourcesCompat.FontCallback (its failure callback is posted on the
 * handler with the reason: callbackFailAsync).
 */
typealias FontRetrievalCallback = androidx.core.content.res.ResourcesCompat.FontCallback
