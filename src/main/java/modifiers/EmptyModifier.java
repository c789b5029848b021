package modifiers;

/**
 * The empty Modifier (ui.EmptyModifier) under the package name the decompiled list composables
 * (app.ui.list.NewsletterContent, SectionContent) import it from.
 */
public final class EmptyModifier {
    private EmptyModifier() {
    }

    public static final ui.EmptyModifier instance = ui.EmptyModifier.INSTANCE;

    public static final ui.EmptyModifier INSTANCE = ui.EmptyModifier.INSTANCE;
}
