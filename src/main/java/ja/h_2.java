package ja;

/**
 * R8 name {@code ja.h_2}: the navigation library's {@code NavArgs}, the marker interface of a
 * destination's Safe Args class. An interface (not a typealias) so that the Java Args classes can
 * implement it.
 */
public interface h_2 extends androidx.navigation.NavArgs {
}
