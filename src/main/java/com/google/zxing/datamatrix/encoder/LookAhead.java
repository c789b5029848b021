package com.google.zxing.datamatrix.encoder;

/**
 * Written new: ZXing's Data Matrix look-ahead (HighLevelEncoder.lookAheadTest, package-private in the library), which
 * the merged copy of the C40 encoder in app.support2.CompatBridge calls (through utils.StringValidator) to decide
 * whether to leave its mode. This calls the library's own method.
 */
public final class LookAhead {
    private LookAhead() {}

    /** The encoding mode to continue with after startpos, given the current mode. */
    public static int lookAheadTest(CharSequence msg, int startpos, int currentMode) {
        return HighLevelEncoder.lookAheadTest(msg, startpos, currentMode);
    }
}
