/*
 * Creates transport backends on demand and caches them by name. getBackend first checks the
 * backends map. On a miss it asks the BackendFactoryProvider for a CctBackendFactory. It then
 * builds a CreationContext from the CreationContextFactory's application context, its two clocks
 * and the requested name, creates the backend and stores it. The method is synchronized, so
 * concurrent callers asking for the same name get one shared instance.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.BackendFactoryProvider;

import java.util.HashMap;

public final class BackendRegistry {

    public final BackendFactoryProvider backendFactoryProvider;
    public final CreationContextFactory creationContextFactory;
    public final HashMap backends;

    public BackendRegistry(Context context, CreationContextFactory creationContextFactory) {
        BackendFactoryProvider mapFactory = new BackendFactoryProvider(context, 26);
        HashMap<String, TransportBackend> backendRegistry = new HashMap<>();

        this.backendFactoryProvider = mapFactory;
        this.creationContextFactory = creationContextFactory;
        this.backends = backendRegistry;
    }

    public final synchronized TransportBackend getBackend(String backendName) {
        if (backends.containsKey(backendName)) {
            return (TransportBackend) this.backends.get(backendName);
        }

        CctBackendFactory backendFactory = this.backendFactoryProvider.get(backendName);
        // A name with no factory returns null and caches nothing, so every later call for that
        // name repeats the provider lookup.
        if (backendFactory == null) {
            return null;
        }

        CreationContextFactory config = this.creationContextFactory;
        CreationContext creationContext =
                new CreationContext(config.applicationContext, config.wallClock, config.monotonicClock, backendName);
        TransportBackend backend = backendFactory.create(creationContext);
        this.backends.put(backendName, backend);
        return backend;
    }
}
