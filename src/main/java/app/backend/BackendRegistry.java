package app.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.gms.internal.measurement.m3_2;

import java.util.HashMap;

import app.backend.b_2;
import app.backend.d_2;
import app.backend.g_2;

public final class BackendRegistry {

    public final m3_2 factory;
    public final d_2 config;
    public final HashMap factories;

    public BackendRegistry(Context context, d_2 config) {
        m3_2 mapFactory = new m3_2(context, 26);
        HashMap<String, g_2> backendRegistry = new HashMap<>();

        this.factory = mapFactory;
        this.config = config;
        this.factories = backendRegistry;
    }

    /**
     * Synchronized so two threads asking for the same name cannot both create and store a backend.
     */
    public final synchronized g_2 getBackend(String backendName) {
        if (factories.containsKey(backendName)) {
            return (g_2) this.factories.get(backendName);
        }

        CctBackendFactory backendFactory = this.factory.o(backendName);
        // A missing factory is not cached, so each later call for this name looks it up again.
        if (backendFactory == null) {
            return null;
        }

        d_2 config = this.config;
        b_2 creationContext =
                new b_2(config.a, config.b, config.c, backendName);
        g_2 backend = backendFactory.create(creationContext);
        // Whatever create returns, even null, is cached and returned for this name from then on.
        this.factories.put(backendName, backend);
        return backend;
    }
}
