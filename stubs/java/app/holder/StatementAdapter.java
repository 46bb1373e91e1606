// Stand-in for an R8-merged Room insertion adapter (app.holder.StatementAdapter): the database its statements run on.
package app.holder;

import androidx.room.RoomDatabase;

public final class StatementAdapter {

    public final RoomDatabase database;
    public final int kind;

    public StatementAdapter(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
