/*
 * Adapts a get() supplier to the generated-component contract by returning whatever get() returns.
 */
package callback;

public interface Supplier extends dagger.hilt.internal.GeneratedComponentManager<Object>
{
	Object get();

	@Override
	default Object generatedComponent() {
		return get();
	}
}
