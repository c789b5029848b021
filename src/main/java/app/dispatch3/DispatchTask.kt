/*
 * Runs one deferred call chosen by kind. Kinds 0 and 9 deliver a queued event to each live holder
 * in a snapshot set, and kinds 1 to 8 forward value and arg to one callback on the target.
 * ListenerSet builds the kind 0 and 9 tasks and runs them from flushEvents; the flags and
 * needsIterationFinishedEvent marks set here are what ListenerSet.release later reports.
 */
package app.dispatch3

import androidx.activity.result.ActivityResultRegistry
import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import androidx.camera.camera2.internal.h1_2
import androidx.camera.camera2.internal.y2
import capture.CaptureEvent
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import media.PlayerListenerEvent
import media.PlayerListenerHolder
import playback.EventDispatcher
import playback.notifyEvent
import playback.notifyStatus

/**
 * Deferred callback; [kind] selects which target is called with [value] and [arg].
 */
class DispatchTask(
    val target: Any?,
    val value: Int,
    val arg: Any?,
    val kind: Int,
) : Runnable
{
    // Same fields with arg given before value; the call is picked by argument types, so both
    // orders build an identical task.
    constructor(target: Any?, arg: Any?, value: Int, kind: Int) : this(target, value, arg, kind)

    override fun run()
    {
        when (this.kind)
        {
            0 ->
            {
                // The target is the copy of the listener set taken when the event was queued, so a
                // listener added later misses this event. A holder marked released by
                // ListenerSet.release after queuing is still skipped, because the copy shares the
                // holder objects.
                val event = this.arg as ListenerEvent
                (this.target as CopyOnWriteArraySet<ReleaseCallback>).forEach {
                    if (!it.released)
                    {
                        // A value of -1 delivers the event without recording a flag; any other
                        // value is added to the holder's flags, which release passes on when it
                        // reports the iteration as finished.
                        if (value != -1) {
                            it.flags.add(value)
                        }
                        it.needsIterationFinishedEvent = true
                        event.invoke(it.listener)
                    }
                }
            }
            1 ->
            {
                (this.target as EventDispatcher).notifyEvent(this.value, this.arg)
            }
            2 ->
            {
                (this.target as EventDispatcher).notifyStatus(this.value, this.arg)
            }
            3 -> {
                (this.target as y2).a(this.arg as CaptureEvent, this.value)
            }
            4 ->
            {
                ((this.target as h1_2).c as androidx.profileinstaller.b_2).i(this.value, this.arg)
            }
            5 ->
            {
                // A result the contract gave at once (SynchronousResult), delivered as the registry's own launch
                // does: to the live callback if the key was launched, else kept as a pending result.
                (this.target as ActivityResultRegistry).dispatchResult(
                    this.value,
                    (this.arg as androidx.activity.result.contract.ActivityResultContract.SynchronousResult<*>).value
                )
            }
            // A failed IntentSender launch is reported with result code 0
            // (Activity.RESULT_CANCELED) and an Intent that carries the request action and the
            // SendIntentException as an extra.
            6 ->
            {
                (this.target as ActivityResultRegistry)
                    .dispatchResult(
                        this.value,
                        0,
                        Intent()
                            .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.arg as IntentSender.SendIntentException)
                    )
            }
            // Forwards to the capture callback held in the target's b, with arg as the session and
            // value as the sequence id.
            7 ->
            {
                ((this.target as androidx.camera.camera2.internal.q_2)
                    .b as CameraCaptureSession.CaptureCallback).onCaptureSequenceAborted(this.arg as CameraCaptureSession, this.value)
            }
            // Forwards to the device state callback held in the target's b, with arg as the device
            // and value as the error code.
            8 ->
            {
                ((this.target as androidx.camera.camera2.internal.b0_2)
                    .b as CameraDevice.StateCallback).onError(this.arg as CameraDevice, this.value)
            }
            else ->
            {
                // Every kind other than 0 to 8 lands here, and queuePlayerEvent uses 9; it mirrors
                // kind 0 for player listener holders.
                val event = this.arg as PlayerListenerEvent
                (this.target as CopyOnWriteArraySet<PlayerListenerHolder>).forEach {
                    if (!it.released)
                    {
                        if (value != -1) {
                            it.flags.add(value)
                        }
                        it.needsIterationFinishedEvent = true
                        event.invoke(it.listener)
                    }
                }
            }
        }
    }
}
