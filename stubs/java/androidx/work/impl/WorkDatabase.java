// Stand-in for AndroidX WorkManager's WorkDatabase.
package androidx.work.impl;

import androidx.room.RoomDatabase;

public abstract class WorkDatabase extends RoomDatabase {
}
