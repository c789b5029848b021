/*
 * One Function2 class serves three call shapes, selected by kind, which each constructor fixes.
 * Kind 0 acts as a composable body that may skip and calls e_2.e with mask 0. Kind 1 replays the
 * same strings into e_2.e with a rebuilt mask. Any other kind sends a modifier and a list to
 * e_2.b. first and second are typed Object so each shape can store its own types, and the casts in
 * invoke depend on kind matching what the constructor stored.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ProgressLabelLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final String title;
    public final float size;

    /**
     * Argument order differs from the fields: the modifier goes to first, the list to second, and
     * title sits between them in the parameter list.
     */
    public ProgressLabelLambda(Modifier first, String title, List second, float size, int unused) {
        this.kind = 2;
        this.first = first;
        this.title = title;
        this.second = second;
        this.size = size;
    }

    public ProgressLabelLambda(String title, String first, String second, float size) {
        this.kind = 0;
        this.title = title;
        this.first = first;
        this.second = second;
        this.size = size;
    }

    /**
     * The trailing int only selects this overload, giving kind 1 instead of 0 for the same three
     * strings and size.
     */
    public ProgressLabelLambda(String title, String first, String second, float size, int unused) {
        this.kind = 1;
        this.title = title;
        this.first = first;
        this.second = second;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    String first = (String) this.first;
                    String second = (String) this.second;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // Bits 0-1 are kept, and only the value 2 (not forced, parameters same) lets
                    // shouldExecute skip. Incoming 3 stays 3 and the body runs; incoming 2 allows
                    // skipping to the group end.
                    boolean skip = (changed & 3) != 2;
                    int defaults = changed & 1;
                    Composer composer2 = composer;
                    if (composer2.shouldExecute(skip, defaults)) {
                        com.bumptech.glide.e_2.e(title, first, second, size, composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String first = (String) this.first;
                    String second = (String) this.second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // The non-zero kinds ignore the caller's flags beyond the type check and build
                    // the mask from 1.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    com.bumptech.glide.e_2.e(title, first, second, size, composer, changed);
                    break;
                }
            default:
                {
                    // This branch is reached for kind 2, set only by the Modifier/List
                    // constructor, so first holds a Modifier and second a List.
                    Modifier modifier = (Modifier) this.first;
                    List list = (List) this.second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    com.bumptech.glide.e_2.b(modifier, title, list, size, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
