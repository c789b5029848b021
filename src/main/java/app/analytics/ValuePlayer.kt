package app.analytics

/**
 * The player role of the R8-merged ValueMap (a copy of media3 BasePlayer's seek helpers over ExoPlayer): ValueMap
 * declares its own seekTo and reads the player through app.player's ExoPlayer extensions, so this supertype has no
 * members (its supertype is not app.player.PlayerController).
 */
interface ValuePlayer

/**
 * Timeline.getPeriodByUid with the nullable uid of app.player's PlayingPeriodId (ValueMap.seekToPosition calls it only
 * while an ad plays, when the timeline is not empty and the uid is set).
 */
internal fun androidx.media3.common.Timeline.getPeriodByUid(
    uid: Any?,
    period: androidx.media3.common.Timeline.Period,
): androidx.media3.common.Timeline.Period = getPeriodByUid(checkNotNull(uid), period)
