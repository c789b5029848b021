package layout;

import androidx.compose.ui.Modifier;
import ui.modifiers.DpModifiers;

/**
 * Compose foundation-layout's padding(horizontal, vertical) under the invented name the decompiled list composables
 * (app.ui.list.NewsletterContent, SectionContent) call it by; the numbers are dp.
 */
public final class Paddings {
    private Paddings() {
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return DpModifiers.padding(modifier, horizontal, vertical);
    }
}
