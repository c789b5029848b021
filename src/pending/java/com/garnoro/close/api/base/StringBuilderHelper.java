/*
 * Passes a StringBuilder, a value and a separator char straight to ImageService.appendDelimited
 * and returns its string.
 */
package com.garnoro.close.api.base;

import app.lambda.ImageService;

public final class StringBuilderHelper {
    public static String appendDelimited(StringBuilder builder, String value, char separator) {
        return ImageService.appendDelimited(builder, value, separator);
    }
}
