package app.about;

/**
 * The fragment component as the about sheet's Hilt base sees it; the shared fragment component
 * (app.di2.ComponentBindings) implements it.
 */
public interface AboutComponent {
}
