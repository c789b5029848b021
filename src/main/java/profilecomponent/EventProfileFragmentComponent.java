package profilecomponent;

/**
 * The fragment component as the event profile's Hilt base sees it; the shared fragment component
 * (app.di2.ComponentBindings) implements it.
 */
public interface EventProfileFragmentComponent {
}
