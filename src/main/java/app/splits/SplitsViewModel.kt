// Written from its caller (app.compare.FlowAdapter kind 12, which casts its transform to it); no library class
// was found for it and nothing in the sources builds that kind.
package app.splits

import androidx.lifecycle.ViewModel

/** The splits screen's view model. */
open class SplitsViewModel : ViewModel()
