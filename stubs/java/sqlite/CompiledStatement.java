// Stand-in for AndroidX SupportSQLiteStatement.
package sqlite;

public interface CompiledStatement {
    int executeUpdateDelete();
}
