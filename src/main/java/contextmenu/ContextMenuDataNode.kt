// The decompiler's names for foundation's text context menu data nodes (ProfileSetupCallback kinds 8 and 10: the node
// traversal of collectTextContextMenuData and the context-aware node's builder call). Both classes are internal to
// foundation; reached through the file-level suppression.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package contextmenu

import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsWithContextNode

/** A node under the text context menu traverse key that adds components (its data is the builder block). */
typealias ContextMenuDataNode = AddTextContextMenuDataComponentsNode

/** A node that adds components with the composition's Context (its request is the two-argument builder block). */
typealias ContextMenuRequestNode = AddTextContextMenuDataComponentsWithContextNode
