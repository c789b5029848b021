package dagger.internal;

/**
 * R8 name {@code dagger.internal.c_2}: Dagger's {@code dagger.internal.Factory}, the interface the app's generated
 * (R8-merged) factories implement and are read through. This is that interface under R8's name: it adds nothing.
 */
public interface c_2<T> extends Factory<T> {
}
