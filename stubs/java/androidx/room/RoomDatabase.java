// Stand-in for AndroidX RoomDatabase: a platform SQLite database with Room's query and transaction calls.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import database.SqlQuery;
import sqlite.WritableDatabase;
import sqlquery.SimpleQuery;

public abstract class RoomDatabase {

    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

    protected abstract SQLiteOpenHelper helper();

    public OpenHelper openHelper() {
        // Wraps the helper anew on each call, unlike Room, whose getOpenHelper returns the one
        // helper the database was built with.
        return new OpenHelper(helper());
    }

    public Cursor query(SimpleQuery query) {
        return helper().getWritableDatabase().rawQuery(query.sql, null);
    }

    /** assertNotSuspendingTransaction (R8 name): queries here never run inside a suspended transaction. */
    public void b() {
    }

    /** query(RoomSQLiteQuery) (R8 name). */
    public Cursor m(SqlQuery query) {
        return query.run(helper().getWritableDatabase());
    }

    /** Stand-in for SupportSQLiteOpenHelper. */
    public static final class OpenHelper {
        private final SQLiteOpenHelper helper;

        OpenHelper(SQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public WritableDatabase writableDatabase() {
            SQLiteDatabase db = helper.getWritableDatabase();
            return new WritableDatabase() {
                @Override
                public void beginTransaction() {
                    db.beginTransaction();
                }

                @Override
                public void setTransactionSuccessful() {
                    db.setTransactionSuccessful();
                }

                @Override
                public void endTransaction() {
                    db.endTransaction();
                }

                @Override
                public boolean inTransaction() {
                    return db.inTransaction();
                }
            };
        }
    }
}
