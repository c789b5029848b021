package s4

import kotlinx.coroutines.CoroutineScope

/**
 * R8 name s4.m0_2: a holder of a coroutine scope that app.chat2.ProviderLambda index 27 cancels (c = the scope).
 * Written from its caller; no library class was found for it.
 */
class m0_2(@JvmField val c: CoroutineScope)
