package settings;

/** The settings a native session is opened with; the bridge only hands them on. */
public final class SessionSettings {
}
