// Private library members that app.ui.DispatchingThunk (kind 15, NavHostFragment's onCreate copy) reads and writes, by
// reflection (the Kotlin back end cannot make accessors into another module, and no public API holds
// them): NavController's private impl (the NavControllerImpl the copy wires to the fragment's lifecycle) and
// NavHostFragment's private graphId (restored from saved state, then read to inflate the graph).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.internal.NavControllerImpl

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** NavController.impl (private field). */
val NavController.implReflect: NavControllerImpl
    get() = field(NavController::class.java, "impl").get(this) as NavControllerImpl

/** NavHostFragment.graphId (private field). */
var NavHostFragment.graphIdReflect: Int
    get() = field(NavHostFragment::class.java, "graphId").getInt(this)
    set(value) = field(NavHostFragment::class.java, "graphId").setInt(this, value)

/**
 * NavControllerImpl.lifecycleOwner, written through its private field: the compiler reaches this property's setter
 * only through an accessor it would have to add to the library class.
 */
var NavControllerImpl.lifecycleOwnerReflect: androidx.lifecycle.LifecycleOwner?
    get() = lifecycleOwner
    set(value) = field(NavControllerImpl::class.java, "lifecycleOwner").set(this, value)
