// Written from its caller (app.compare.FlowAdapter kind 7, which casts its transform to it); no library class was
// found for it and nothing in the sources builds that kind.
package app.live

import androidx.lifecycle.ViewModel

/** The live screen's view model. */
open class LiveViewModel : ViewModel()
