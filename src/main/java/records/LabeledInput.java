package records;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Declared nowhere in the sources; written from its caller (app.lambda.ComposeSlotLambda's personal-records page,
 * which calls input(modifier, label, value, onValueChange, composer, changed) once per distance): a labelled one-line
 * text input (records.LabeledInputFieldKt).
 */
public final class LabeledInput {
    private LabeledInput() {
    }

    public static void input(Modifier modifier, String label, String value, Function1 onValueChange, Composer composer,
            int changed) {
        LabeledInputFieldKt.LabeledInputField(modifier, label, value, onValueChange, composer, 0);
    }
}
