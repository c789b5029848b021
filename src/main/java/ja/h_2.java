// R8 name ja.h_2: the library's NavArgs (androidx.navigation), which the generated fragment-argument classes
// implement. A Java interface (not a typealias) because its implementers are Java classes.
package ja;

public interface h_2 extends androidx.navigation.NavArgs {
}
