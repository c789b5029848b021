package ticketing

import models.TicketContext

/**
 * The text a ticket page shows for its holder: [currentUserTicketText] for the app user's own ticket (or a
 * ticket without a receiver), else the receiver's name from [context] (the receiver id when no name is known).
 */
fun resolveTicketHolder(context: TicketContext, holderId: String?, currentUserTicketText: String): String =
    if (holderId == null || holderId == context.currentUserId) currentUserTicketText
    else context.holderNames[holderId] ?: holderId
