package n1;

/** MediaRepository's remote source; nothing reads it yet. */
public final class RemoteMediaSource {
}
