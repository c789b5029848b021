// R8 names of the navigation library (package androidx.navigation is ja) as app.generated.SwitchLambda kind 15 (a copy
// of Navigator.navigate(entries, navOptions, extras)'s per-entry map lambda) calls them. Navigator keeps its state
// protected, so b() reads it by reflection.
@file:JvmName("NavigatorNames")

package ja

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

/** Navigator (of any destination type) */
typealias p0_2 = Navigator<NavDestination>

/** NavOptions */
typealias f0_2 = NavOptions

/** The entry as the holder of its arguments (R8 reads them through h, then a()). */
val NavBackStackEntry.h: NavBackStackEntry
    get() = this

/** arguments */
fun NavBackStackEntry.a(): Bundle? = arguments

/** destination */
val NavBackStackEntry.b: NavDestination
    get() = destination

/** navigate(destination, args, navOptions) with no navigator extras. */
fun p0_2.c(destination: NavDestination, args: Bundle?, navOptions: NavOptions?): NavDestination? =
    navigate(destination, args, navOptions, null)

/** The navigator's state (protected getState()). */
fun p0_2.b(): NavigatorState =
    Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(this) as NavigatorState

/** createBackStackEntry(destination, arguments) */
fun NavigatorState.b(destination: NavDestination, arguments: Bundle?): NavBackStackEntry =
    createBackStackEntry(destination, arguments)

/** addInDefaultArgs(args): the destination's default arguments, overlaid with args. */
fun NavDestination.a(args: Bundle?): Bundle? = addInDefaultArgs(args)
