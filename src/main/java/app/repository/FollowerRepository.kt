/*
 * Exposes the follower API, which ShortcutsContinuation uses to fetch followers by id.
 */
package app.repository

import app.remoteapi.FollowerApi

class FollowerRepository(
    val followerApi: FollowerApi
)
