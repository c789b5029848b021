package app.mibenix

/**
 * Written new: what LiveUpdateCoroutine mode 5 asks the Mibenix screen for when the user says the
 * participant is them: [ProgressDispatcher] without a signed-in profile (sign in first), else [AxisMapper] with
 * the participant's start number (claim the participant with it). MibenixViewModel.thisIsMeRequest holds it.
 */
sealed class ThisIsMeRequest

object ProgressDispatcher : ThisIsMeRequest()

data class AxisMapper(val startNumber: String?) : ThisIsMeRequest()
