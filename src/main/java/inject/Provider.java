package inject;

/**
 * R8 name {@code inject.Provider}: Dagger's {@code dagger.internal.Provider} (a {@code javax.inject.Provider} and
 * {@code jakarta.inject.Provider}), the type of the providers the chat graph's R8-merged factories hold. The
 * factories under {@code dagger.internal.c_2} are such providers.
 */
public interface Provider<T> extends dagger.internal.Provider<T> {
}
