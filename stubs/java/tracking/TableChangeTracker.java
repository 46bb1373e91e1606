// Stand-in for AndroidX Room InvalidationTracker: the state its refresh runnable reads.
package tracking;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import registry.ComponentStore;
import sqlite.CompiledStatement;

public class TableChangeTracker {

    public final RoomDatabase database;
    public CompiledStatement cleanupStatement;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final ComponentStore observers = new ComponentStore(0);
    private boolean initialized;

    public TableChangeTracker(RoomDatabase database) {
        this.database = database;
    }

    /** True once the database is open; the tracker is then ready. */
    public boolean ensureInitialized() {
        if (!initialized) {
            initialized = database.openHelper().writableDatabase() != null;
        }
        return initialized;
    }
}
