/*
 * Dagger Factory whose kind field picks what get() builds from three injected providers. Kind 0
 * reads a Context and two Clocks and returns a CreationContextFactory. Any other kind reads a
 * Context, a database name String and an Integer schema version and returns a SchemaManager. Each
 * get() call pulls fresh values from the providers and constructs a new object.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.google.android.datatransport.runtime.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendServiceProvider implements Factory {
    public final int kind;
    public final Provider contextProvider;
    public final Provider dataProvider;
    public final Provider configProvider;

    public BackendServiceProvider(Provider contextProvider, Provider dataProvider, Provider configProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.contextProvider.get();
                // The meaning of dataProvider and configProvider depends on kind: Clocks here, a
                // String and an Integer below; a mismatched provider fails with
                // ClassCastException.
                Clock wallClock = (Clock) this.dataProvider.get();
                Clock monotonicClock = (Clock) this.configProvider.get();
                return new CreationContextFactory(context, wallClock, monotonicClock);
            default:
                Context context2 = (Context) this.contextProvider.get();
                String dbName = (String) this.dataProvider.get();
                // Unboxing means a null schema version from the provider throws
                // NullPointerException.
                int schemaVersion = ((Integer) this.configProvider.get()).intValue();
                return new SchemaManager(schemaVersion, context2, dbName);
        }
    }
}
