package app.tracking

/**
 * The running-countdown state of the tracking screen (BranchMapper case 11 reads its countdownDuration): the
 * CountdownState the realtime channel delivers.
 */
typealias ActiveCountdown = CountdownState
