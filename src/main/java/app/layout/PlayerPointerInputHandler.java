/*
 * A pointer-input handler for a player surface that runs gesture detection in the given scope. The
 * callback is a ParticipantQuery built from the stored position, that scope and the ExoPlayer.
 */
package app.layout;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.media3.exoplayer.ExoPlayer;

import app.motion.PointerInputRunner;

import app.ui.compose.ParticipantQuery;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class PlayerPointerInputHandler implements PointerInputEventHandler {
    public final long position;
    public final ExoPlayer player;

    public PlayerPointerInputHandler(long position, ExoPlayer exoPlayer) {
        this.position = position;
        this.player = exoPlayer;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        ParticipantQuery participantQuery = new ParticipantQuery(this.position, scope, this.player, 2);
        // The two nulls and the trailing 7 are passed exactly as given; the value returned by the
        // suspending call decides what invoke returns.
        Object result = PointerInputRunner.detectGestures(scope, null, null, (kotlin.jvm.functions.Function1) participantQuery, continuation, 7);
        // A suspended detector must hand COROUTINE_SUSPENDED back unchanged so the coroutine can
        // resume later; any other result means detection finished, and the handler reports Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
