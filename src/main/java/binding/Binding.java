package binding;

/**
 * Written new (declared nowhere): a binding kept per class in the map StringHelpers.singletonMap
 * builds; the sources call no member of it.
 */
public interface Binding {
}
