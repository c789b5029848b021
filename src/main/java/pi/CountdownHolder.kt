package pi

/** The countdown TaskRunner kind 18 counts down (see m8.Countdown). */
typealias CountdownHolder = m8.Countdown
