// Written from its caller (app.fragment.TicketViewerFragment injects it as its chatRepository and reads no member);
// no library class was found for it.
package app.dispatch

import javax.inject.Inject

/** The ticket viewer's chat repository. */
class CaptureResultListeners @Inject constructor()
