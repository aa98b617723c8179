package app.crashlytics;

import android.util.Log;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Deferred;

import common.StringUtils;

import java.util.concurrent.atomic.AtomicReference;

import session.SessionData;

import settings.SessionSettings;

import tabs.TabConfigurator;

import tasks.OpenSessionTask;

/**
 * Forwards native session calls to a delegate that is set later; until then the calls fall back
 * to empty results.
 */
public final class NativeSessionBridge implements app.crashlytics.NativeSessionDelegate {
    /** Returned while no delegate is set. */
    public static final SessionData EMPTY = new SessionData(null);
    /** Current delegate set in this bridge. */
    public final AtomicReference<app.crashlytics.NativeSessionDelegate> delegate = new AtomicReference<>(null);
    /** Provider that queued work is handed to. */
    public final Deferred dispatcher;
    /**
     * Creates a new bridge.
     * @param dispatcher The provider that queued work is handed to.
     */
    public NativeSessionBridge(Deferred dispatcher) {
        // Registers a TabConfigurator with the dispatcher as soon as the bridge exists. The
        // dispatcher must be an OptionalProvider, here and in deferOpenSession, or the cast throws
        // ClassCastException.
        this.dispatcher = dispatcher;
        ((OptionalProvider) dispatcher).whenAvailable(new TabConfigurator(10, this));
    }
    @Override
    public SessionData getSessionData(String sessionId){
        // Reads the delegate once, so a delegate set or cleared concurrently cannot change between
        // the null check and the call.
        app.crashlytics.NativeSessionDelegate current = this.delegate.get();
        return current == null ? EMPTY : current.getSessionData(sessionId);
    }

    @Override
    public boolean isEnabled() {
        // Without a delegate, isEnabled and hasNativeSession both report false.
        app.crashlytics.NativeSessionDelegate current = this.delegate.get();
        return current != null && current.isEnabled();
    }
    @Override
    public boolean hasNativeSession(String sessionId) {
        app.crashlytics.NativeSessionDelegate current = this.delegate.get();
        return current != null && current.hasNativeSession(sessionId);
    }
    /**
     * Hands opening a native session to the dispatcher.
     */
    public void deferOpenSession(
            String sessionId, String generator, long startedAt, SessionSettings settings) {
        String msg = StringUtils.concat("Deferring native open session: ", sessionId);
        // The message appears only when verbose output is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
        OpenSessionTask task = new OpenSessionTask(sessionId, generator, startedAt, settings, 3);
        ((OptionalProvider) dispatcher).whenAvailable(task);
    }
}
