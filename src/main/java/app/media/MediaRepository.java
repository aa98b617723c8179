/*
 * Groups an item list with a local store, a remote source and a ContentResolver for media access;
 * the constructor only stores them.
 */
package app.media;

import android.content.ContentResolver;

import h4.f_2;

import java.util.ArrayList;
import java.util.List;

import n1.RemoteMediaSource;

public final class MediaRepository {
   
    public final ContentResolver contentResolver;
    public final LocalMediaStore localStore;
    public final List items;
    public final RemoteMediaSource remoteSource;

    public MediaRepository(ArrayList items, LocalMediaStore localStore, RemoteMediaSource remoteSource, ContentResolver contentResolver) {
        this.localStore = localStore;
        this.remoteSource = remoteSource;
        this.contentResolver = contentResolver;
        this.items = items;
    }
    static {
        // Runs once when the class loads; the created object is not kept.
        new f_2(13);
    }
}
