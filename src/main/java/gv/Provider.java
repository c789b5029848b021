package gv;

/**
 * R8 name {@code gv.Provider}: Dagger's {@code dagger.internal.Provider} (a {@code javax.inject.Provider} and
 * {@code jakarta.inject.Provider}), as the Close SDK's generated members injectors take it. The factories under
 * {@code dagger.internal.c_2} are such providers.
 */
public interface Provider<T> extends dagger.internal.Provider<T> {
}
