// The decompiler's names for foundation's text context menu data nodes (ProfileSetupCallback kinds 8 and 10: the node
// traversal of collectTextContextMenuData and the context-aware node's builder call). The data node is internal to
// foundation, reached through the file-level suppression; the context-aware node is private in its file (package-private
// on the JVM), so it is typed here by the public interface it implements (its builder is read by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package contextmenu

import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** A node under the text context menu traverse key that adds components (its data is the builder block). */
typealias ContextMenuDataNode = AddTextContextMenuDataComponentsNode

/** A node that adds components with the composition's Context (foundation's private AddTextContextMenuDataComponentsWithContextNode,
 *  by the public interface it implements; its request is the two-argument builder block). */
typealias ContextMenuRequestNode = CompositionLocalConsumerModifierNode
