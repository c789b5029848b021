package comparison

import androidx.lifecycle.ViewModel
import app.event.EventTheme

/**
 * The category comparison's colours: the primary colour (the category's own participant) and each compared
 * participant's line colour by participant id (a participant without one is drawn black).
 */
class ComparisonViewModel : ViewModel() {
    val colors = Colors(EventTheme.primaryColorInt, LinkedHashMap())

    class Colors(val primaryColor: Int, val participantColors: LinkedHashMap<Long, Int>)
}
