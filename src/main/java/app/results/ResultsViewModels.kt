// Written from its caller (app.compare.FlowAdapter kinds 6 and 13, which cast their transform to these); no
// library class was found for them and nothing in the sources builds those kinds.
package app.results

import androidx.lifecycle.ViewModel

/** The results screen's view model. */
open class ResultsViewModel : ViewModel()

/** The results list's view model. */
open class ResultsListViewModel : ViewModel()
