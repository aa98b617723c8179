package app.backend;

import android.content.Context;

import app.backend.d_2;

import m2.b_2;

import q2.n_2;

import y6.a_2;

public final class BackendServiceProvider implements b_2 {
    public final int kind;
    public final a_2 contextProvider;
    public final a_2 dataProvider;
    public final a_2 configProvider;

    public BackendServiceProvider(a_2 datatransportRuntime, a_2 mainThreadExecutor, a_2 schedulingConfig, int kind) {
        this.kind = kind;
        this.contextProvider = datatransportRuntime;
        this.dataProvider = mainThreadExecutor;
        this.configProvider = schedulingConfig;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.contextProvider.get();
                s2.a_2 clientHealthMetricsStore = (s2.a_2) this.dataProvider.get();
                s2.a_2 firebaseInstallationId = (s2.a_2) this.configProvider.get();
                return new d_2(context, clientHealthMetricsStore, firebaseInstallationId);
            // Any nonzero kind lands here; dataProvider must supply a String and configProvider an
            // Integer, or the casts throw.
            default:
                Context context2 = (Context) this.contextProvider.get();
                String backendName = (String) this.dataProvider.get();
                // A null Integer throws NullPointerException on unboxing.
                int priority = ((Integer) this.configProvider.get()).intValue();
                return new n_2(priority, context2, backendName);
        }
    }
}
