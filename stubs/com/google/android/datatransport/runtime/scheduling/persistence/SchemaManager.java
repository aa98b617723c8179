// Stand-in for the transport runtime's event-store SchemaManager: keeps its schema version, context and database name.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;

/**
 * Opens no database, unlike the runtime's SQLiteOpenHelper.
 */
public final class SchemaManager {
    public final int schemaVersion;
    public final Context context;
    public final String dbName;

    public SchemaManager(int schemaVersion, Context context, String dbName) {
        this.schemaVersion = schemaVersion;
        this.context = context;
        this.dbName = dbName;
    }
}
