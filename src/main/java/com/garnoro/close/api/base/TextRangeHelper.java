/*
 * Forwards text and two ints to CommonHelpers.combineStringHash, moving the text to the last
 * argument.
 */
package com.garnoro.close.api.base;

import app.ui.helpers.CommonHelpers;

public final class TextRangeHelper {
    public static int findIndex(String text, int first, int second) {
        return CommonHelpers.combineStringHash(first, second, text);
    }
}
