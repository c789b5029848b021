// Names ProfileSetupCallback reads that no class declares, in the caller's package (it imports none of them):
// kind 1 (the notification step's other version) reads the step's binding as notificationSettings with its rows;
// kinds 8/10 read foundation's context menu nodes' builder blocks (the data node is internal: file-level suppression;
// the context-aware node AddTextContextMenuDataComponentsWithContextNode is private in its file, package-private on the
// JVM, so its builder is read by reflection); kind 11 is compose-runtime SnapshotStateObserver's read observer, whose
// members are private: reached by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package profile.setup

import android.content.Context
import android.view.View
import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.databinding.FragmentProfileSetupNotificationsBinding

/** The step's notification settings: the binding itself (its rows and their container). */
val FragmentProfileSetupNotificationsBinding.notificationSettings: FragmentProfileSetupNotificationsBinding
    get() = this

/** The general updates row. */
val FragmentProfileSetupNotificationsBinding.generalRow: NotificationToggleRowBinding
    get() = generalToggle

/** The container of the two rows (@id/toggleContainer). */
val FragmentProfileSetupNotificationsBinding.container: View
    get() = root.findViewById(R.id.toggleContainer)

/** The row's root view. */
val NotificationToggleRowBinding.layout: View
    get() = root

/** The data node's menu data: its builder block. */
val AddTextContextMenuDataComponentsNode.contextMenuData: (TextContextMenuBuilderScope) -> Unit
    get() = this.builder

/** The context-aware node's request: its builder block, called with the builder and the composition's Context
 *  (the private-in-file AddTextContextMenuDataComponentsWithContextNode's builder field, read by reflection). */
val CompositionLocalConsumerModifierNode.onRequest: (TextContextMenuBuilderScope, Context) -> Unit
    get() = javaClass.getDeclaredField("builder").apply { isAccessible = true }
        .get(this) as (TextContextMenuBuilderScope, Context) -> Unit

private fun SnapshotStateObserver.privateField(name: String): Any? =
    SnapshotStateObserver::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The lock the observer's scope maps are guarded by (observedScopeMapsLock). */
val SnapshotStateObserver.lock: Any
    get() = privateField("observedScopeMapsLock")!!

/** The scope map of the scope being observed (currentMap), or null when none is. */
val SnapshotStateObserver.currentScopeMap: ObservedScopeMapRef?
    get() = privateField("currentMap")?.let { ObservedScopeMapRef(it) }

/** SnapshotStateObserver's private ObservedScopeMap, its members read and written by reflection. */
class ObservedScopeMapRef(private val map: Any) {
    private fun field(name: String) = map.javaClass.getDeclaredField(name).apply { isAccessible = true }

    /** The scope being observed. */
    val currentScope: Any?
        get() = field("currentScope").get(map)

    /** The token of the current observation. */
    val currentToken: Int
        get() = field("currentToken").getInt(map)

    /** The reads recorded in the current scope so far. */
    var currentReads: MutableObjectIntMap<Any>?
        get() = field("currentScopeReads").get(map) as MutableObjectIntMap<Any>?
        set(value) = field("currentScopeReads").set(map, value)

    /** The reads of each observed scope. */
    val scopeToReads: MutableScatterMap<Any, MutableObjectIntMap<Any>>
        get() = field("scopeToValues").get(map) as MutableScatterMap<Any, MutableObjectIntMap<Any>>

    /** Records [value] as read in [scope] under [token] (the private four-argument recordRead). */
    fun recordRead(value: Any?, token: Int, scope: Any, reads: MutableObjectIntMap<Any>) {
        map.javaClass.getDeclaredMethod(
            "recordRead", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, MutableObjectIntMap::class.java
        ).apply { isAccessible = true }.invoke(map, value, token, scope, reads)
    }
}
