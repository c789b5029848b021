package dagger.internal;

/**
 * R8 name {@code dagger.internal.c_2}: Dagger's {@code dagger.internal.Factory}, the interface the app's generated
 * (R8-merged) factories implement and are read through. This is that interface under R8's name: it adds nothing
 * (it is also an {@code inject.Provider} and a {@code gv.Provider}, R8's names of {@code dagger.internal.Provider},
 * which Factory extends).
 */
public interface c_2<T> extends Factory<T>, inject.Provider<T>, gv.Provider<T> {
}
