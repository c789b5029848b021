/*
 * A drawing interface that extends Density. Implementers draw shapes, images and points and supply
 * the draw context whose size drives getSize and getCenter. Each static helper reads a trailing
 * int mask and forwards to the matching abstract method. Offsets and sizes travel as longs that
 * pack two floats, the layout subtractOffsets reads.
 */
package ui.draw;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.graphics.Brush;
import app.compose.bridge.ParticipantDetailViewModel;
import androidx.compose.ui.graphics.Path;
import app.compose.bridge.ProgressDispatcher;
import app.compose.bridge.UseCaseManager;
import canvas.CanvasLayerScope;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;

// The static helpers fill in default arguments for the bits set in the mask.
public interface DrawScope extends Density {
    /**
     * Bit 4 sets the float to 1.0f, bit 8 uses DefaultDrawStyle, and bit 32 passes 3 instead of 0.
     * Mask 12 therefore draws with 1.0f, the default style and 0.
     */
    static void drawImageWithDefaults(DrawScope drawScope, Path path, Brush brush, float f, StrokeStyle strokeStyle, int i) {
        if ((i & 4) != 0) {
            f = 1.0f;
        }
        drawScope.drawImage(path, brush, f, (i & 8) != 0 ? DefaultDrawStyle.INSTANCE : strokeStyle, (i & 32) != 0 ? 3 : 0);
    }

    static void drawLineWithDefaults(DrawScope drawScope, Brush brush, long j, long j2, float f, DrawDefaults drawDefaults, int i) {
        if ((i & 2) != 0) {
            j = 0;
        }
        long j3 = j;
        // The start is resolved first because the default end depends on it. Bit 2 puts the start
        // at the origin, since 0L packs two 0f values, and bit 4 ends at size minus start. A size
        // of (100,50) with a start at the origin ends at (100,50).
        long j4 = (i & 4) != 0 ? subtractOffsets(drawScope.getSize(), j) : j2;
        if ((i & 8) != 0) {
            f = 1.0f;
        }
        drawScope.drawLine(brush, j3, j4, f, (i & 16) != 0 ? DefaultDrawStyle.INSTANCE : drawDefaults);
    }

    /**
     * Only bit 2 is read, and it zeroes the second offset; the style passes through as given.
     */
    static void drawRectWithDefaults(DrawScope drawScope, long j, long j2, long j3, long j4, DrawDefaults drawDefaults, int i) {
        if ((i & 2) != 0) {
            j2 = 0;
        }
        drawScope.drawRect(j, j2, j3, j4, drawDefaults);
    }

    /**
     * Bit 4 centres the circle through getCenter, bit 8 gives 1.0f, bit 16 uses DefaultDrawStyle,
     * and bit 64 passes 3, otherwise 11.
     */
    static void drawCircleWithDefaults(DrawScope drawScope, long j, float f, long j2, float f2, DrawDefaults drawDefaults, int i) {
        if ((i & 4) != 0) {
            j2 = drawScope.getCenter();
        }
        if ((i & 8) != 0) {
            f2 = 1.0f;
        }
        drawScope.drawCircle(j, f, j2, f2, (i & 16) != 0 ? DefaultDrawStyle.INSTANCE : drawDefaults, (i & 64) != 0 ? 3 : 11);
    }

    /**
     * Bit 16 passes 0 instead of 1 and bit 64 replaces f2 with 1.0f.
     */
    static void drawRectBrushWithDefaults(DrawScope drawScope, Brush brush, long j, long j2, float f, float f2, int i) {
        drawScope.drawRectBrush(brush, j, j2, f, (i & 16) != 0 ? 0 : 1, (i & 64) != 0 ? 1.0f : f2);
    }

    static void drawArcWithDefaults(DrawScope drawScope, long j, float f, float f2, long j2, long j3, float f3, DrawDefaults drawDefaults, int i) {
        drawScope.drawArc(j, f, f2, j2, j3, (i & 64) != 0 ? 1.0f : f3, drawDefaults);
    }

    /**
     * Bit 16 forces the int to 0; otherwise the caller's i is used.
     */
    static void drawOvalWithDefaults(DrawScope drawScope, long j, long j2, long j3, float f, int i, int i2) {
        drawScope.drawOval(j, j2, j3, f, (i2 & 16) != 0 ? 0 : i);
    }

    static void drawImageRectWithDefaults(DrawScope drawScope, UseCaseManager useCaseManager, long j, long j2, float f, ParticipantDetailViewModel participantDetailViewModel, int i, int i2) {
        // The first offset is always 0L. Bit 16 reuses j for the second value, bit 32 sets the
        // float to 1.0f, and bit 512 passes 1 in place of i.
        drawScope.drawImageRect(useCaseManager, 0L, j, (i2 & 16) != 0 ? j : j2, (i2 & 32) != 0 ? 1.0f : f, participantDetailViewModel, (i2 & 512) != 0 ? 1 : i);
    }

    /**
     * Bit 4 makes the extent the full context size, since subtracting 0L leaves it unchanged. Bit
     * 8 sets 1.0f, bit 32 drops the view model to null, bit 64 passes 3 instead of 0, and the
     * style is always DefaultDrawStyle.
     */
    static void drawFilteredRectWithDefaults(DrawScope drawScope, long j, long j2, float f, ParticipantDetailViewModel participantDetailViewModel, int i) {
        if ((i & 4) != 0) {
            j2 = subtractOffsets(drawScope.getSize(), 0L);
        }
        ParticipantDetailViewModel participantDetailViewModel2 = (i & 32) != 0 ? null : participantDetailViewModel;
        int blendMode = (i & 64) != 0 ? 3 : 0;
        drawScope.drawRectWithFilter(j, 0L, j2, (i & 8) != 0 ? 1.0f : f, DefaultDrawStyle.INSTANCE, participantDetailViewModel2, blendMode);
    }

    // Both values hold two packed floats; the result packs their component-wise difference.
    static long subtractOffsets(long j, long j2) {
        // The high 32 bits carry x: (100f,50f) minus (10f,20f) gives (90f,30f).
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xFFFF_FFFFL)) - Float.intBitsToFloat((int) (j2 & 0xFFFF_FFFFL));
        // The bits of y are masked after widening; otherwise a negative int would sign-extend and
        // overwrite x in the high half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFF_FFFFL;
    }

    /**
     * Bit 4 sets the float to 1.0f and bit 8 uses DefaultDrawStyle.
     */
    static void drawImageAtWithDefaults(DrawScope drawScope, Path image, long j, float f, StrokeStyle strokeStyle, int i) {
        if ((i & 4) != 0) {
            f = 1.0f;
        }
        drawScope.drawImageAt(image, j, f, (i & 8) != 0 ? DefaultDrawStyle.INSTANCE : strokeStyle);
    }

    /**
     * Bits 2 and 4 default the start and end as in drawLineWithDefaults, and bit 32 uses
     * DefaultDrawStyle. The float is always 1.0f because this helper takes none.
     */
    static void drawRoundRectWithDefaults(DrawScope drawScope, Brush brush, long j, long j2, long j3, DrawDefaults drawDefaults, int i) {
        if ((i & 2) != 0) {
            j = 0;
        }
        long j4 = j;
        long j5 = (i & 4) != 0 ? subtractOffsets(drawScope.getSize(), j) : j2;
        if ((i & 32) != 0) {
            drawDefaults = DefaultDrawStyle.INSTANCE;
        }
        drawScope.drawRoundRect(brush, j4, j5, j3, 1.0f, drawDefaults);
    }

    CanvasLayerScope getDrawContext();

    LayoutDirection getLayoutDirection();

    default long getCenter() {
        return com.bumptech.glide.e_2.o(getDrawContext().size());
    }

    /**
     * The size is read from the draw context on every call, so size-based defaults follow the
     * current context.
     */
    default long getSize() {
        return getDrawContext().size();
    }

    void drawRectBrush(Brush brush, long j, long j2, float f, int i, float f2);

    void drawArc(long j, float f, float f2, long j2, long j3, float f3, DrawDefaults drawDefaults);

    void drawLine(Brush brush, long j, long j2, float f, DrawDefaults drawDefaults);

    void drawImageAt(Path path, long j, float f, DrawDefaults drawDefaults);

    void drawOval(long j, long j2, long j3, float f, int i);

    void drawProgress(ProgressDispatcher progressDispatcher, float f, float f2, long j, long j2, DrawDefaults drawDefaults);

    void drawPoints(ArrayList arrayList, Brush brush, float f);

    void drawRect(long j, long j2, long j3, long j4, DrawDefaults drawDefaults);

    void drawCircle(long j, float f, long j2, float f2, DrawDefaults drawDefaults, int i);

    void drawImage(Path path, Brush brush, float f, DrawDefaults drawDefaults, int i);

    void drawImageRect(UseCaseManager useCaseManager, long j, long j2, long j3, float f, ParticipantDetailViewModel participantDetailViewModel, int i);

    void drawRectWithFilter(long j, long j2, long j3, float f, DrawDefaults drawDefaults, ParticipantDetailViewModel participantDetailViewModel, int i);

    void drawRoundRect(Brush brush, long j, long j2, long j3, float f, DrawDefaults drawDefaults);
}
