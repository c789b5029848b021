package zv;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextFieldValueKt;
import kotlin.ranges.RangesKt;

/**
 * R8 static-merge bucket {@code zv.a_2}: statics of kotlin-stdlib and ui-text that the decompiled text field code
 * calls by R8's names.
 */
public final class a_2 {
    private a_2() {
    }

    /** value.coerceIn(minimumValue, maximumValue) */
    public static int e(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** value.getSelectedText(): the selected part of the field's text */
    public static AnnotatedString x(TextFieldValue value) {
        return TextFieldValueKt.getSelectedText(value);
    }
}
