// Stand-in for AndroidX SupportSQLiteDatabase: the transaction calls.
package sqlite;

public interface WritableDatabase {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();
}
