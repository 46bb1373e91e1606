// Stand-in for an R8-merged Room SharedSQLiteStatement (app.holder.PermissionTask): the database its statement runs on.
package app.holder;

import androidx.room.RoomDatabase;

public final class PermissionTask {

    public final RoomDatabase database;
    public final int kind;

    public PermissionTask(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
