// Stand-in for AndroidX SimpleSQLiteQuery: SQL with no bound values.
package sqlquery;

public final class SimpleQuery {

    public final String sql;

    /**
     * bindArgs is ignored in this stub, unlike AndroidX SimpleSQLiteQuery, which keeps them and
     * binds them to the statement.
     */
    public SimpleQuery(String sql, Object bindArgs) {
        this.sql = sql;
    }
}
