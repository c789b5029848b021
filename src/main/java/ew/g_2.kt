// R8 name ew.g_2: kotlin's KFunction as the code casts bound function references to it (selection r1_2 kind 7).
package ew

import kotlin.reflect.KFunction

typealias g_2 = KFunction<*>
