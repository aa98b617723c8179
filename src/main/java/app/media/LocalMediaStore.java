package app.media;

/** MediaRepository's local store; nothing reads it yet. */
public final class LocalMediaStore {
}
