package timetable

import androidx.lifecycle.ViewModel

/**
 * Declared nowhere in the sources; written from its callers (TimetableFragment makes it with viewModels() and
 * hands it to TimetableTicker): the view model of the timetable's map, scoped to the fragment. The callers read
 * no member of it; the races, highlights and the ticker it shows come from app.elevation.chart.TimetableViewModel.
 */
class TimetableMapViewModel : ViewModel()
