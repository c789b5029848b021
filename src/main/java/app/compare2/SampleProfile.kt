package app.compare2

import nu.veldezo.event_core.data.model.ParticipantProfile

/**
 * The compare-with preview's sample profile, as CompareWith's preview builds it by name (avatar, useAvatarAsHeader;
 * a profile of another version): the avatar, a public profile. Whether the avatar doubles as the header is a flag
 * of that version that ParticipantProfile does not keep.
 */
fun ParticipantProfile(avatar: String?, @Suppress("UNUSED_PARAMETER") useAvatarAsHeader: Boolean): ParticipantProfile =
    ParticipantProfile(avatarUrl = avatar, isPrivate = false)
