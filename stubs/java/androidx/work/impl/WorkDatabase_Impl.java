// Stand-in for AndroidX WorkManager's generated WorkDatabase_Impl: the work database file with its WorkTag table.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WorkDatabase_Impl extends WorkDatabase {

    private final SQLiteOpenHelper helper;

    public WorkDatabase_Impl(Context context) {
        helper = new SQLiteOpenHelper(context, "androidx.work.workdb", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Only WorkTag is created here, while Room's generated class creates every
                // WorkManager table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    protected SQLiteOpenHelper helper() {
        return helper;
    }
}
