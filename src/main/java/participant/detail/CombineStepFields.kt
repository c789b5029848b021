package participant.detail

import app.compare2.SearchStateLoader
import app.event.model.ParticipantRecord
import app.mibenix.IndoorStateListener
import app.mibenix.MessageModel
import app.mibenix.MibenixTabStateLoader
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.data.model.SearchWidgetState
import nu.veldezo.event_core.feature.mibenix.MibenixTab

// The inputs of the two combine steps under the names DataLoadSuspendLambda (kinds 5 and 6) sets them by, in the
// combine's order: the fields of app.compare2.SearchStateLoader and app.mibenix.MibenixTabStateLoader.

/** the selected participant ids */
var SearchStateLoader.ids: Set<*>?
    get() = selectedIds
    set(value) { selectedIds = value }

/** the race's rankings */
var SearchStateLoader.firstItems: List<*>?
    get() = rankings
    set(value) { rankings = value }

/** the search results */
var SearchStateLoader.secondItems: List<*>?
    get() = participants
    set(value) { participants = value }

/** the entries */
var SearchStateLoader.thirdItems: List<*>?
    get() = entries
    set(value) { entries = value }

/** whether a filter is applied */
var SearchStateLoader.firstFlag: Boolean
    get() = isFiltered
    set(value) { isFiltered = value }

/** the search query */
var SearchStateLoader.text: String?
    get() = query
    set(value) { query = value }

/** the search widget's state */
var SearchStateLoader.searchWidgetState: SearchWidgetState?
    get() = widgetState
    set(value) { widgetState = value }

/** the selected ranking's id */
var SearchStateLoader.number: Long?
    get() = selectedRankingId
    set(value) { selectedRankingId = value }

/** loading */
var SearchStateLoader.secondFlag: Boolean
    get() = isLoading
    set(value) { isLoading = value }

/** loading the next page */
var SearchStateLoader.thirdFlag: Boolean
    get() = isRefreshing
    set(value) { isRefreshing = value }

/** the selected tab */
var MibenixTabStateLoader.tab: MibenixTab?
    get() = mibenixTab
    set(value) { mibenixTab = value }

/** the tab state (the filter of the list) */
var MibenixTabStateLoader.filter: IndoorStateListener?
    get() = tabState
    set(value) { tabState = value }

/** the participant's location */
var MibenixTabStateLoader.location: LatLng?
    get() = latLng
    set(value) { latLng = value }

/** the participant's live record the map follows */
var MibenixTabStateLoader.mapState: ParticipantRecord?
    get() = record
    set(value) { record = value }

/** the window index */
var MibenixTabStateLoader.count: Int?
    get() = windowIndex
    set(value) { windowIndex = value }

/** the user's own profile */
var MibenixTabStateLoader.otherProfile: nu.veldezo.event_core.data.model.Profile?
    get() = userProfile
    set(value) { userProfile = value }

/** the list entries */
var MibenixTabStateLoader.items: List<*>?
    get() = entries
    set(value) { entries = value }

/** the message being written */
var MibenixTabStateLoader.sheetState: MessageModel?
    get() = message
    set(value) { message = value }
