package app.fonts

/** The library's callback of a font loaded from resources. */
typealias FontLoadCallback = androidx.core.content.res.ResourcesCompat.FontCallback
