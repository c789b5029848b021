package app.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set of component values resolved on first use (Firebase components' lazy set): until then the
 * providers are queued in {@link #pendingProviders}; once {@link #values} exists, each new provider
 * is resolved at once.
 */
public final class LazyCollection<T> implements Provider<Set<T>> {
    public Set<T> values;

    public final Set<Provider<T>> pendingProviders = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public LazyCollection(Set<Provider<T>> providers) {
        pendingProviders.addAll(providers);
    }

    @Override
    public Set<T> get() {
        synchronized (this) {
            if (values == null) {
                values = Collections.newSetFromMap(new ConcurrentHashMap<>());
                for (Provider<T> provider : pendingProviders) values.add(provider.get());
                pendingProviders.clear();
            }
            return Collections.unmodifiableSet(new HashSet<>(values));
        }
    }
}
