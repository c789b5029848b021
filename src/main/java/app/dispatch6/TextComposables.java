package app.dispatch6;

import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;

/**
 * The decompiler's name for foundation's text composables as material a7_2 kind 10 restarts them: StyledText(text,
 * inline contents) is BasicText's InlineChildren (the inline content composables placed at their ranges of the
 * text; internal to foundation), in its compiled form.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TextComposables {
    private TextComposables() {
    }

    public static void StyledText(AnnotatedString text, List inlineContents, Composer composer, int changed) {
        AnnotatedStringResolveInlineContentKt.InlineChildren(text, inlineContents, composer, changed);
    }
}
