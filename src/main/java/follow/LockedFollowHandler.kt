package follow

/**
 * What the participant sheet shows when the athlete has not unlocked following: the error bar that
 * ParticipantDetailActions kind 0 builds once (the sheet keeps it lazily); handle() shows it again.
 */
typealias LockedFollowHandler = app.toast.ToastManager
