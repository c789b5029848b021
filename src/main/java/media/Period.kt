package media

/** media3's Timeline.Period under the decompiled name. */
typealias Period = androidx.media3.common.Timeline.Period
