@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.font

// Compose UI's typeface cache types under the names app.ui.handlers.MultiLambda's font loading uses.

/** Compose UI's TypefaceResult (internal there: the result of resolving a font request). */
internal typealias TypefaceResult = androidx.compose.ui.text.font.TypefaceResult

/** TypefaceResult.Immutable: an already loaded typeface. */
internal typealias ImmutableTypefaceResult = androidx.compose.ui.text.font.TypefaceResult.Immutable

/** Builds an Immutable result from a typeface the caller holds as Any?. */
internal fun ImmutableTypefaceResult(value: Any?, cacheable: Boolean): ImmutableTypefaceResult =
    androidx.compose.ui.text.font.TypefaceResult.Immutable(value!!, cacheable)

/** The key a loaded font is cached under (the font itself). */
data class FontCacheKey(val font: Any?)

/** A cache entry of a font load: the typeface, or null when the load came back null. */
data class CachedTypeface(val typeface: Any?)
