package app.media;

import android.content.ContentResolver;

import h4.f_2;

import java.util.ArrayList;
import java.util.List;

import app.media.d_2;

import n1.h_2;

public final class MediaRepository {
   
    public final ContentResolver contentResolver;
    public final d_2 localStore;
    public final List items;
    public final h_2 remoteSource;

    /**
     * The list is stored by reference, not copied, so later changes by the caller show through
     * items.
     */
    public MediaRepository(ArrayList items, d_2 localStore, h_2 remoteSource, ContentResolver contentResolver) {
        this.localStore = localStore;
        this.remoteSource = remoteSource;
        this.contentResolver = contentResolver;
        this.items = items;
    }
    static {
        new f_2(13);
    }
}
