/*
 * Suspendable block that asks the follower API to remove one follower from an event.
 */
package app.repository

class EventSyncContinuation2(
    private val follower: FollowerRepository,
    private val eventId: Long,
    private val followerId: Long
) : suspend () -> Unit {
    override suspend fun invoke() {
        follower.followerApi.removeFollower(eventId, followerId)
    }
}
