@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.text.font

import android.content.Context
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.TypefaceRequest
import kotlinx.coroutines.CoroutineScope

// Written from its caller (app.ui.handlers.MultiLambda kind 17, a copy of Compose's
// FontListFontFamilyTypefaceAdapter.resolve); no library class was found for it: Compose's
// FontFamilyResolverImpl keeps these parts private, so the resolver holds its own.

/** The parts of a font family resolver that the font-list lookup reads. */
class FontFamilyResolver(
    val asyncAdapter: FontListTypefaceAdapter,
    val platformLoader: ContextFontLoader,
    /** Resolves a request to the platform's default typeface when no font of the list loads. */
    val fallback: (TypefaceRequest) -> Any,
    val familyAdapter: PlatformFamilyAdapter,
)

/** The font-list adapter: its typeface cache and the scope asynchronous loads run in. */
class FontListTypefaceAdapter(val cache: AsyncTypefaceCache, val scope: CoroutineScope)

/** Compose's Android font loader, with the context it loads resources from. */
class ContextFontLoader(val context: Context) : PlatformFontLoader by AndroidFontLoader(context)

/** The platform family adapter: typefaces holds Compose's PlatformTypefaces (internal there). */
class PlatformFamilyAdapter(val typefaces: Any)

// AsyncTypefaceCache keeps its lock and maps private and has no public API for them: read by
// reflection.
private fun AsyncTypefaceCache.privateField(name: String): Any =
    AsyncTypefaceCache::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

/** The cache's lock object (cacheLock). */
internal val AsyncTypefaceCache.lock: Any get() = privateField("cacheLock")

/** The LRU cache of loaded fonts (resultCache). */
internal val AsyncTypefaceCache.lruCache: Any get() = privateField("resultCache")

/** The permanent map, which also remembers failed loads (permanentCache). */
internal val AsyncTypefaceCache.missingCache: Any get() = privateField("permanentCache")
