// Stand-in for Google datatransport's SQLiteEventStore.Function (renamed support.DatabaseFunction).
package support;

public interface DatabaseFunction {
    Object apply(Object database);
}
