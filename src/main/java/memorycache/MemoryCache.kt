// memorycache.MemoryCache (app.forgotpassword.SwitchProvider kind 27): Coil 3's internal RealMemoryCache(strong, weak),
// what MemoryCache.Builder.build() returns.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package memorycache

typealias MemoryCache = coil3.memory.RealMemoryCache
