package com.bumptech.glide;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import app.obf.Mangled;
import java.io.UnsupportedEncodingException;
import java.lang.invoke.MethodHandle;
import java.net.URLEncoder;
import java.util.Map;

/**
 * R8 name {@code com.bumptech.glide.c_2}: not a Glide class but an R8 static-merge bucket of the compiled app
 * (statics of compose ui-unit / ui-geometry, kotlin stdlib, the socket transport and one app icon field).
 * Each member forwards to the library function it stands for.
 */
public final class c_2 {
    private c_2() {
    }

    /** Cached icon of the menu check mark (an app field R8 moved here); filled lazily by its user. */
    public static ImageVector e;

    private static final MethodHandle RECT = Mangled.find(RectKt.class, "Rect-tz77jQw", long.class, long.class);
    private static final MethodHandle CHECK_ARITHMETIC = Mangled.find(TextUnitKt.class, "checkArithmetic--R2X_6o", long.class);

    /** {@code n.sp} (TextUnitKt.getSp(Int)); the packed TextUnit value. */
    public static long r(int n) {
        return TextUnitKt.getSp(n);
    }

    /** {@code n.em} (TextUnitKt.getEm(Double)); the packed TextUnit value. */
    public static long q(double n) {
        return TextUnitKt.getEm(n);
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows when a coroutine resumed with a failure. */
    public static void G(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Rect(offset, size) from packed Offset and Size values. */
    public static Rect b(long offset, long size) {
        return (Rect) Mangled.call(RECT, offset, size);
    }

    /** TextUnitKt.checkArithmetic: throws when the TextUnit is unspecified. */
    public static void g(long textUnit) {
        Mangled.call(CHECK_ARITHMETIC, textUnit);
    }

    /** TextUnitKt.pack(type, value): a TextUnit of the given type bits and value. */
    public static long w(float value, long type) {
        return TextUnitKt.pack(type, value);
    }

    /** The query string of the socket transport: key=value pairs, encoded as encodeURIComponent does, joined by '&'. */
    public static String m(Map<String, String> map) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (out.length() > 0) {
                out.append('&');
            }
            out.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return out.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'")
                    .replace("%28", "(").replace("%29", ")").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
