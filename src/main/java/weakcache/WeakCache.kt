// weakcache.WeakCache (app.forgotpassword.SwitchProvider kind 27, Coil 3's default memory cache): Coil's internal
// RealWeakMemoryCache. The Int the caller passes is the compiled default-arguments mask; the cache takes no arguments.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package weakcache

import coil3.memory.RealWeakMemoryCache

/** RealWeakMemoryCache is internal to Coil; a typealias makes calls of [WeakCache] from other files typed. */
typealias RealWeakMemoryCacheAlias = RealWeakMemoryCache

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun WeakCache(mask: Int): RealWeakMemoryCacheAlias = RealWeakMemoryCache()
