package callback;

/**
 * Callback that produces a value each time get is called.
 */
public interface Supplier
{
	Object get();
}
