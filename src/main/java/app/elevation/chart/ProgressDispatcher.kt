package app.elevation.chart

import nu.veldezo.event_core.data.model.Race

/**
 * The timetable view model's mapping lambdas, one class with a [kind] selector as R8 merged them
 * (missing from the sources; written from TimetableViewModel, the caller in this package):
 * kind 0 turns the selected race id into the race observed from the database, kind 1 turns the race
 * into the timing loops that the map marks (none without a race).
 */
class ProgressDispatcher(
    private val viewModel: TimetableViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> viewModel.raceRepository.getRaceById(p1 as Long)
        else -> (p1 as Race?)?.timelines.orEmpty()
    }
}
