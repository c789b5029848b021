package qrdetector;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.AlignmentPattern;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * ZXing's QR AlignmentPatternFinder (package-private in com.google.zxing.qrcode.detector) as the app's inlined copy
 * of Detector.findAlignmentInRegion uses it: the search area ({@code startX}, {@code startY}, {@code width},
 * {@code height}) and the finder's row-scan steps. The library has no public API for them, so the library's own
 * finder is built and called by reflection.
 */
public final class AlignmentPatternFinder {
    private static final String NAME = "com.google.zxing.qrcode.detector.AlignmentPatternFinder";

    private final Object finder;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;

    public AlignmentPatternFinder(BitMatrix image, int startX, int startY, int width, int height, float moduleSize,
            ResultPointCallback resultPointCallback) {
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        try {
            Constructor<?> constructor = Class.forName(NAME).getDeclaredConstructor(BitMatrix.class, int.class,
                    int.class, int.class, int.class, float.class, ResultPointCallback.class);
            constructor.setAccessible(true);
            finder = constructor.newInstance(image, startX, startY, width, height, moduleSize, resultPointCallback);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the white/black/white run lengths fit an alignment pattern (1:1:1 around the module size). */
    public boolean foundPatternCross(int[] stateCount) {
        return (Boolean) call("foundPatternCross", new Class<?>[] {int[].class}, stateCount);
    }

    /** Cross-checks a candidate centre ending at column j of row i; the confirmed pattern, or null. */
    public AlignmentPattern handlePossibleCenter(int i, int j, int[] stateCount) {
        return (AlignmentPattern) call("handlePossibleCenter", new Class<?>[] {int[].class, int.class, int.class},
                stateCount, i, j);
    }

    /** The candidates seen once so far. */
    @SuppressWarnings("unchecked")
    public List<AlignmentPattern> getPossibleCenters() {
        try {
            Field field = finder.getClass().getDeclaredField("possibleCenters");
            field.setAccessible(true);
            return (List<AlignmentPattern>) field.get(finder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = finder.getClass().getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(finder, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
