// Stand-in for Firebase components' Deferred: a component that is provided later.
package provider;

public interface DeferredProvider {
    /** Runs the handler with the component once it is provided, at once if it already is. */
    void a(Handler handler);

    interface Handler {
        void handle(Object component);
    }
}
