package tracking

/**
 * What the participant sheet's live stream (DataLoadSuspendLambda kind 0) observes while the participant races:
 * the GPS pings stored for the given participants (GpsPingRepository.observe; a ping is stored under its
 * participant's id).
 */
typealias ParticipantTracker = app.repository.GpsPingRepository
