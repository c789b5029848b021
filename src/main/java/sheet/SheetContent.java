package sheet;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import model.Selection;

/**
 * Declared nowhere in the sources; written from its caller (app.lambda.ComposeSlotLambda mode 2, the body of a sheet's
 * column, which calls content(items, selection, onSelect, onDismiss, composer, changed)): the sheet's pick-one list
 * (sheet.SelectionSheetContentKt).
 */
public final class SheetContent {
    private SheetContent() {
    }

    public static void content(List items, Selection selection, Function1 onSelect, Function0 onDismiss,
            Composer composer, int changed) {
        SelectionSheetContentKt.SelectionSheetContent(items, selection, onSelect, onDismiss, composer, 0);
    }
}
