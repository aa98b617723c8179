/*
 * Runs under Robolectric so that Context, Bundle and Parcel behave as they do on a device, and
 * checks the reporting pieces through their public fields and results. Each test builds its own
 * objects; only lastLog reads shared state, the log ShadowLog keeps for the running test.
 */
package app;

import static org.junit.Assert.*;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.analytics.FirebaseEventLogger;
import app.backend.BackendRegistry;
import app.backend.BackendResponse;
import app.backend.BackendServiceProvider;
import app.backend.CreationContextFactory;
import app.backend.TransportBackend;
import app.crashlytics.NativeSessionBridge;
import app.crashlytics.NativeSessionDelegate;
import app.state.SavedViewState;
import attribute.Attribute;
import attribute.CustomAttribute;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.firebase.components.OptionalProvider;
import firebase.AppExceptionEventLogger;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import session.SessionData;
import settings.SessionSettings;

/** Transport backends, native-session bridge, analytics logger, attribute, view state. */
@RunWith(RobolectricTestRunner.class)
public class ReportingPartsTest {
    /**
     * A minimal subclass used to write states into a parcel; reading them back goes through
     * SavedViewState.CREATOR.
     */
    static final class ViewState extends SavedViewState {
        ViewState(Parcelable superState) { super(superState); }
    }

    @Test
    public void registryCreatesKnownBackendsOnceFromProvidedConfig() {
        Context app = RuntimeEnvironment.getApplication();
        // Two anonymous clocks are distinct objects, so the identity check below can tell the wall
        // clock from the monotonic one.
        Clock wall = new Clock() {}, mono = new Clock() {};
        // Kind 0 yields a CreationContextFactory built from the three suppliers; the cast fails if
        // the provider returns any other type.
        CreationContextFactory config = (CreationContextFactory) new BackendServiceProvider(() -> app, () -> wall, () -> mono, 0).get();
        BackendRegistry registry = new BackendRegistry(app, config);
        TransportBackend cct = registry.getBackend("cct");
        assertTrue(cct.context == app && cct.wallClock == wall && cct.monotonicClock == mono);
        // Asking twice for the same name returns the same instance, so a backend is created once
        // and then kept.
        assertSame(cct, registry.getBackend("cct"));
        assertNull(registry.getBackend("none"));
        // An unknown name gives null and leaves no entry behind, not even a null one.
        assertFalse(registry.backends.containsKey("none"));
        // Kind 1 builds a SchemaManager instead; here the suppliers give the database name and the
        // schema version, so "cct" and 3 come back as dbName and schemaVersion.
        SchemaManager schema = (SchemaManager) new BackendServiceProvider(() -> app, () -> "cct", () -> 3, 1).get();
        assertTrue(schema.schemaVersion == 3 && schema.dbName.equals("cct"));
    }

    @Test
    public void backendResponseComparesByStatusAndWait() {
        BackendResponse ok = new BackendResponse(1, 5), same = new BackendResponse(1, 5);
        BackendResponse failed = new BackendResponse(2, 5), later = new BackendResponse(1, 6);
        assertTrue(ok.equals(same) && ok.hashCode() == same.hashCode());
        // Changing the status or the wait breaks equality, and the wait also feeds the hash, since
        // 5 and 6 give different hashes.
        assertFalse(ok.equals(failed) || ok.equals(later) || ok.hashCode() == later.hashCode());
        // Status 1 prints as OK, so toString shows a name rather than the number.
        assertEquals("BackendResponse{status=OK, nextRequestWaitMillis=5}", ok.toString());
        // Status 0 is refused at construction with NullPointerException.
        assertThrows(NullPointerException.class, () -> new BackendResponse(0, 5));
    }

    @Test
    public void bridgeOpensDeferredSessionOnceTheComponentIsProvided() {
        OptionalProvider dispatcher = new OptionalProvider();
        NativeSessionBridge bridge = new NativeSessionBridge(dispatcher);
        // Before the dispatcher provides a component, the bridge answers with its shared EMPTY
        // data and reports no session and not enabled.
        assertSame(NativeSessionBridge.EMPTY, bridge.getSessionData("s"));
        assertFalse(bridge.isEnabled() || bridge.hasNativeSession("s"));
        SessionData data = new SessionData(null);
        StringBuilder opened = new StringBuilder();
        // Called while no component exists, so the open must be kept and replayed later.
        bridge.deferOpenSession("s", "gen", 7, new SessionSettings());
        dispatcher.provide(new NativeSessionDelegate() {
            public SessionData getSessionData(String id) { return data; }
            public boolean isEnabled() { return true; }
            public boolean hasNativeSession(String id) { return id.equals("s"); }
            public void deferOpenSession(String id, String gen, long at, SessionSettings s) { opened.append(id + gen + at); }
        });
        // provide ran the kept open at once, with id, generator and start time joined as "s" +
        // "gen" + 7.
        assertEquals("sgen7", opened.toString());
        // After provide, queries go to the delegate, so the bridge returns the delegate's own
        // SessionData instance.
        assertSame(data, bridge.getSessionData("s"));
        assertTrue(bridge.isEnabled() && bridge.hasNativeSession("s"));
    }

    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        // Reads the newest message logged under the FirebaseCrashlytics tag; with no such log,
        // get(-1) throws IndexOutOfBoundsException.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void loggerWaitsForTheEchoedAppExceptionEvent() {
        AppExceptionEventLogger analytics = new AppExceptionEventLogger();
        FirebaseEventLogger logger = new FirebaseEventLogger(analytics, TimeUnit.MICROSECONDS);
        logger.logAndAwaitEvent(new Bundle());
        // With no analytics listener at all, the wait can end only by timeout.
        assertTrue(lastLog().startsWith("Timeout exceeded"));
        // A listener that reports every event back under the name "_e" still does not end the
        // wait.
        analytics.addListener((name, params) -> logger.onAnalyticsEvent("_e", params));
        logger.logAndAwaitEvent(new Bundle());
        assertTrue(lastLog().startsWith("Timeout exceeded"));
        // Once the logger itself listens, the event it logged reaches it and the wait ends with
        // the callback message.
        analytics.addListener(logger);
        logger.logAndAwaitEvent(new Bundle());
        assertEquals("App exception callback received from Analytics listener.", lastLog());
    }

    @Test
    public void customAttributeEqualsByKeyAndValue() {
        CustomAttribute attribute = new CustomAttribute("k", "v"), same = new CustomAttribute("k", "v");
        CustomAttribute other = new CustomAttribute("k", "w");
        assertTrue(attribute.equals(same) && attribute.hashCode() == same.hashCode());
        // Equality needs both key and value; a different value also changes the hash, and neither
        // a String nor another Attribute is ever equal.
        assertFalse(attribute.equals(other) || attribute.hashCode() == other.hashCode()
                || attribute.equals(new CustomAttribute("j", "v")) || attribute.equals("k")
                || attribute.equals(new Attribute() {}));
        assertEquals("CustomAttribute{key=k, value=v}", attribute.toString());
    }

    @Test
    public void savedViewStateTravelsThroughAParcel() {
        Bundle inner = new Bundle();
        inner.putString("k", "v");
        Parcel parcel = Parcel.obtain();
        new ViewState(inner).writeToParcel(parcel, 0);
        // Two states go into one parcel, the second holding EMPTY_STATE; after rewinding to
        // position 0 they must be read back in that order.
        new ViewState(SavedViewState.EMPTY_STATE).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("v", ((Bundle) SavedViewState.CREATOR.createFromParcel(parcel).superState).getString("k"));
        // EMPTY_STATE is restored as the same instance, not as a copy.
        assertSame(SavedViewState.EMPTY_STATE, SavedViewState.CREATOR.createFromParcel(parcel).superState);
        // A null superState is refused at construction with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new ViewState(null));
    }
}
