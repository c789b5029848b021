/*
 * Supplies one shared PathSink whose methods all throw UnsupportedOperationException before
 * touching their arguments. Any code that builds, edits, queries or ends a path through it fails
 * on its first call, whatever that call is. It holds no fields, so there is no call order to
 * respect and nothing changes between calls.
 */
package ui.draw;

import app.compose.bridge.ParticipantConverters;
import androidx.compose.ui.graphics.Path;
import app.compose.bridge.PathSink;
import app.compose.bridge.UseCaseManager;

import geometry.ComposeDialogResult;

import java.util.ArrayList;

/**
 * Path sink that rejects every operation with UnsupportedOperationException, even queries and
 * resets, so no call on it ever succeeds.
 */
public final class UnsupportedPath implements PathSink {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final UnsupportedPath INSTANCE = new UnsupportedPath();

    @Override // app.compose.bridge.PathSink
    public final void addImage(UseCaseManager useCaseManager, long j, long j2, long j3, ParticipantConverters participantConverters) {
        // The arguments are never read, so null or out-of-range values raise this same exception
        // rather than a NullPointerException or a range error.
        throw new UnsupportedOperationException();
    }

    @Override // app.compose.bridge.PathSink
    public final void addImageRect(UseCaseManager useCaseManager, ParticipantConverters participantConverters) {
        throw new UnsupportedOperationException();
    }

    @Override // app.compose.bridge.PathSink
    public final void addOval(float f, long j, ParticipantConverters participantConverters) {
        throw new UnsupportedOperationException();
    }

    @Override // app.compose.bridge.PathSink
    public final void addPath(Path path, ParticipantConverters participantConverters) {
        throw new UnsupportedOperationException();
    }

    @Override // app.compose.bridge.PathSink
    public final void addPathOp(Path path, int i) {
        // The int operand is not checked, so every value, valid or not, ends in the same
        // exception.
        throw new UnsupportedOperationException();
    }

    @Override // app.compose.bridge.PathSink
    public final void addPoints(ArrayList arrayList, ParticipantConverters participantConverters) {
        // The list is neither read nor kept, so an empty list fails exactly as a full one does.
        throw new UnsupportedOperationException();
    }

    @Override // app.compose.bridge.PathSink
    public final void addRoundRect(ComposeDialogResult composeDialogResult, ParticipantConverters participantConverters) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws even on close, so this sink cannot be finished once it has been handed out.
     */
    @Override // app.compose.bridge.PathSink
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override // app.compose.bridge.PathSink
    public final void cubicTo(float f, float f2, float f3, float f4, float f5, float f6, ParticipantConverters participantConverters) {
        throw new UnsupportedOperationException();
    }

    @Override // app.compose.bridge.PathSink
    public final void finish() {
        // There is no completion path, so code that ends a path by calling finish must not be
        // handed this sink.
        throw new UnsupportedOperationException();
    }

    @Override // app.compose.bridge.PathSink
    public final void moveTo(float f, float f2) {
        // Even the first move of a new contour throws, so no path can be started here and the
        // relative and curve calls below never find an existing point.
        throw new UnsupportedOperationException();
    }

    @Override // app.compose.bridge.PathSink
    public final void quadTo(float f, float f2, float f3, float f4, ParticipantConverters participantConverters) {
        throw new UnsupportedOperationException();
    }

    @Override // app.compose.bridge.PathSink
    public final void relativeCubicTo(float f, float f2, float f3, float f4, float f5, float f6, ParticipantConverters participantConverters) {
        throw new UnsupportedOperationException();
    }

    @Override // app.compose.bridge.PathSink
    public final void relativeMoveTo(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws like every other operation, so reset and rewind cannot be used to clear it either.
     */
    @Override // app.compose.bridge.PathSink
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override // app.compose.bridge.PathSink
    public final void rewind() {
        throw new UnsupportedOperationException();
    }

    /**
     * No field is written before the throw, so INSTANCE is left unchanged and still shareable
     * after a failed call.
     */
    @Override // app.compose.bridge.PathSink
    public final void setAlpha(float f) {
        throw new UnsupportedOperationException();
    }

    @Override // app.compose.bridge.PathSink
    public final void setRect(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    @Override // app.compose.bridge.PathSink
    public final void transform(float[] fArr) {
        // The matrix array is neither read nor stored, so the caller's array stays untouched and
        // its length does not matter.
        throw new UnsupportedOperationException();
    }

    @Override // app.compose.bridge.PathSink
    public final void translate(long j, long j2, ParticipantConverters participantConverters) {
        // Both packed offsets are ignored, so a zero offset, which would be a no-op on a real
        // path, still throws.
        throw new UnsupportedOperationException();
    }
}
