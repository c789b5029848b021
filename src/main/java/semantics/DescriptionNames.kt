// The decompiler's names for a semantics block that sets a content description (an R8-merged lambda of the
// ticket viewer, TicketItemsMapper): PropertyReceiver is SemanticsPropertyReceiver, setDescription sets its
// contentDescription.
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

typealias PropertyReceiver = SemanticsPropertyReceiver

fun setDescription(receiver: PropertyReceiver, description: String) {
    receiver.contentDescription = description
}
