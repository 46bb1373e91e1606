/*
 * Keeps the app's per-account data in one SQLite file: live, movie and series favourites and
 * recents, playback positions, category filters, download records, saved accounts, server lists
 * and select pages. The constructor opens one writable handle that every method then shares, and
 * most reads and writes are scoped by the id that session.getUserId() returns at call time, so
 * changing that id changes which rows each list shows. Icon, cover, account, download and server
 * strings are passed through urlCipher.encrypt when written and urlCipher.decrypt when read, so
 * those columns are expected to hold what encrypt produced. Most methods catch exceptions and fall
 * back to an empty or partial list, false, 0 or no write.
 */
package ixtavik.solrovex.utils.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.prefs.ApiClient;
import app.model.Channel;
import app.model.DnsEntry;
import app.model.DownloadItem;
import app.model.Movie;
import app.model.Series;
import app.model.SingleItem;
import app.models.UserAccount2;

import app.core.AppInitializer;
import items.SelectPage;

/**
 * Each instance opens its own writable handle in the constructor and holds it until close().
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    public final Context context;
    public final ApiClient session;
    /**
     * Applied only to icon, cover, account, download and server columns; name, rating, stream id
     * and user_type columns are stored as given.
     */
    public final AppInitializer urlCipher;
    /**
     * Opened once in the constructor and used by every query below; close() closes this handle
     * before closing the helper.
     */
    public final SQLiteDatabase database;

    /**
     * Projections used by the queries below; each matches the columns of its CREATE TABLE in
     * onCreate, so the getColumnIndex lookups by name find every column read. This one serves
     * fav_live and recent_live.
     */
    public final String[] liveColumns = new String[]{"id", "user_id", "name", "stream_id", "stream_icon"};
    /**
     * Serves fav_movie and recent_movie, which add rating to the live layout.
     */
    public final String[] movieColumns = new String[]{"id", "user_id", "name", "stream_id", "stream_icon", "rating"};
    /**
     * Serves fav_series and recent_series, which key on series_id and keep the image in cover.
     */
    public final String[] seriesColumns = new String[]{"id", "user_id", "name", "series_id", "cover", "rating"};
    public final String[] singleColumns = new String[]{"id", "any_name", "single_url"};
    /**
     * Shared by movie_seek and epi_seek, which have identical layouts.
     */
    public final String[] seekColumns = new String[]{"id", "user_id", "stream_id", "title", "seek", "seek_full"};
    /**
     * Shared by tbl_dns_xui and tbl_dns_stream.
     */
    public final String[] dnsColumns = new String[]{"id", "dns_title", "dns_base"};
    /**
     * Shared by download_movie and download_episode.
     */
    public final String[] downloadColumns = new String[]{"id", "user_id", "name", "stream_id", "stream_icon", "video_url", "container", "temp_name"};
    public final String[] userColumns = new String[]{"user_id", "any_name", "user_name", "user_pass", "user_url", "user_type"};
    /**
     * Shared by filter_live, filter_movie and filter_series.
     */
    public final String[] filterColumns = new String[]{"id", "user_id", "filter_id"};
    public final String[] selectPageColumns = new String[]{"id", "select_page_id", "title", "redirect_type", "page_data"};

    public DatabaseHelper(Context context) {
        // Schema version 2: opening a file created at a lower version runs onUpgrade, which drops
        // and recreates every table.
        super(context, "APPLICATION_ID_examplesoft.db", null, 2);
        urlCipher = new AppInitializer(context);
        this.context = context;
        this.session = new ApiClient(context);
        // getWritableDatabase() runs onCreate or onUpgrade first when the file is new or older, so
        // all tables exist before any method below runs; it comes after session and urlCipher are
        // assigned.
        this.database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // All statements share one try: if one throws, the rest are skipped and the exception
            // is swallowed, so the tables after it are not created in that call.
            db.execSQL("CREATE TABLE single (id INTEGER PRIMARY KEY AUTOINCREMENT, any_name TEXT,single_url TEXT)");

            db.execSQL("CREATE TABLE fav_live (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,name TEXT,stream_id TEXT,stream_icon TEXT)");
            db.execSQL("CREATE TABLE recent_live (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,name TEXT,stream_id TEXT,stream_icon TEXT)");

            db.execSQL("CREATE TABLE movie_seek (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,stream_id TEXT,title TEXT,seek TEXT,seek_full TEXT)");
            db.execSQL("CREATE TABLE fav_movie (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,name TEXT,stream_id TEXT,stream_icon TEXT,rating TEXT)");
            db.execSQL("CREATE TABLE recent_movie (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,name TEXT,stream_id TEXT,stream_icon TEXT,rating TEXT)");

            db.execSQL("CREATE TABLE fav_series (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,name TEXT,series_id TEXT,cover TEXT,rating TEXT)");
            db.execSQL("CREATE TABLE recent_series (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,name TEXT,series_id TEXT,cover TEXT,rating TEXT)");

            db.execSQL("CREATE TABLE epi_seek (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,stream_id TEXT,title TEXT,seek TEXT,seek_full TEXT)");
            db.execSQL("CREATE TABLE tbl_dns_xui (id INTEGER PRIMARY KEY AUTOINCREMENT, dns_title TEXT,dns_base TEXT)");
            db.execSQL("CREATE TABLE tbl_dns_stream (id INTEGER PRIMARY KEY AUTOINCREMENT, dns_title TEXT,dns_base TEXT)");
            // The only table whose key is user_id; every other per-account table stores that id as
            // TEXT in its own user_id column.
            db.execSQL("CREATE TABLE users (user_id INTEGER PRIMARY KEY AUTOINCREMENT, any_name TEXT,user_name TEXT,user_pass TEXT,user_url TEXT,user_type TEXT)");

            db.execSQL("CREATE TABLE download_movie (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,name TEXT,stream_id TEXT,stream_icon TEXT,video_url TEXT,container TEXT,temp_name TEXT)");
            db.execSQL("CREATE TABLE download_episode (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,name TEXT,stream_id TEXT,stream_icon TEXT,video_url TEXT,container TEXT,temp_name TEXT)");

            db.execSQL("CREATE TABLE filter_live (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,filter_id TEXT)");
            db.execSQL("CREATE TABLE filter_movie (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,filter_id TEXT)");
            db.execSQL("CREATE TABLE filter_series (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,filter_id TEXT)");

            db.execSQL("CREATE TABLE select_page (id INTEGER PRIMARY KEY AUTOINCREMENT, select_page_id TEXT,title TEXT,redirect_type TEXT,page_data TEXT)");
        } catch (Exception e) {
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (db == null) {
            return;
        }

        // Drops each of the 18 tables onCreate makes and then rebuilds them empty, so a version
        // change discards all stored accounts, favourites, positions and download records. A table
        // created in onCreate but not dropped here would survive, its CREATE would throw, and
        // onCreate would stop there.
        db.execSQL("DROP TABLE IF EXISTS download_movie");
        db.execSQL("DROP TABLE IF EXISTS download_episode");

        db.execSQL("DROP TABLE IF EXISTS fav_series");
        db.execSQL("DROP TABLE IF EXISTS fav_movie");
        db.execSQL("DROP TABLE IF EXISTS fav_live");

        db.execSQL("DROP TABLE IF EXISTS recent_series");
        db.execSQL("DROP TABLE IF EXISTS recent_movie");
        db.execSQL("DROP TABLE IF EXISTS recent_live");

        db.execSQL("DROP TABLE IF EXISTS tbl_dns_xui");
        db.execSQL("DROP TABLE IF EXISTS tbl_dns_stream");

        db.execSQL("DROP TABLE IF EXISTS single");
        db.execSQL("DROP TABLE IF EXISTS users");

        db.execSQL("DROP TABLE IF EXISTS movie_seek");
        db.execSQL("DROP TABLE IF EXISTS epi_seek");

        db.execSQL("DROP TABLE IF EXISTS filter_live");
        db.execSQL("DROP TABLE IF EXISTS filter_movie");
        db.execSQL("DROP TABLE IF EXISTS filter_series");

        db.execSQL("DROP TABLE IF EXISTS select_page");

        onCreate(db);
    }

    @Override
    public synchronized void close() {
        // Closes the shared handle and the helper only while the handle is still open, so a second
        // call does nothing.
        if (database != null) {
            if (this.database.isOpen()) {
                this.database.close();
                super.close();
            }
        }
    }

    /**
     * Finds the current user's row for streamId and checks for the file <external files
     * dir>/temp/<temp_name><extension>; for example temp_name "a1b2" with ".mp4" checks
     * temp/a1b2.mp4. Only the first matching row is used.
     */
    public Boolean isDownloaded(String tableName, String streamId, String extension) {
        if (streamId != null) {
            try {
                File rootFile = context.getExternalFilesDir("");
                // Throws when no external files dir is available; the outer catch turns that, and
                // any query error, into false.
                Objects.requireNonNull(rootFile);
                final File dirFile = new File(rootFile.getAbsolutePath() + "/temp");
                String selection = "user_id=" + session.getUserId() + " AND stream_id=?";
                String[] selectionArgs = {streamId};

                try (Cursor cursor = database.query(tableName, downloadColumns, selection, selectionArgs, null, null, null)) {
                    // No matching row falls through to the final false.
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        String fileName = cursor.getString(cursor.getColumnIndex("temp_name")) + extension;
                        return new File(dirFile, fileName).exists();
                    }
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /*FILTER TABLE MANAGE*/
    public void addFilter(String tableName, String categoryId) {
        // A null id is ignored. Nothing checks for an existing row, so adding the same category
        // twice stores two rows; removeFilter later deletes both, since its where clause matches
        // every row with that id for the user.
        if (categoryId == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put("filter_id", categoryId);
        values.put("user_id", session.getUserId());

        database.insert(tableName, null, values);
    }

    public void removeFilter(String tableName, String categoryId) {
        try {
            // The hasFilter check skips the delete when nothing matches; any exception, including
            // one from hasFilter, is swallowed.
            if (categoryId != null && hasFilter(tableName, categoryId)) {
                database.delete(tableName, "filter_id=? AND user_id=" + session.getUserId(), new String[]{categoryId});
            }
        } catch (Exception e) {
        }
    }

    /**
     * Has no catch, so a query error such as an unknown table name reaches the caller instead of
     * returning false.
     */
    public Boolean hasFilter(String tableName, String categoryId) {
        if (categoryId == null) {
            return false;
        }

        String selection = "filter_id=? AND user_id=" + session.getUserId();
        String[] selectionArgs = new String[]{categoryId};

        try (Cursor cursor = database.query(tableName, filterColumns, selection, selectionArgs, null, null, null)) {
            return cursor.getCount() > 0;
        }
    }

    /**
     * Joins the user's filter ids with commas, newest row first; rows id 3 → "12" and id 7 → "40"
     * give "40,12", and no rows give "". getFilters returns the same ids in the same order as a
     * list.
     */
    public String getFilterIds(String tableName) {
        StringBuilder ids = new StringBuilder();

        String selection = "user_id=" + session.getUserId();
        String orderBy = "id DESC";

        try (Cursor cursor = database.query(tableName, filterColumns, selection, null, null, null, orderBy)) {
            if (cursor.moveToFirst()) {
                do {
                    // The comma goes before every id but the first, so the result has no leading
                    // or trailing separator.
                    if (ids.length() > 0) {
                        ids.append(",");
                    }
                    ids.append(cursor.getString(cursor.getColumnIndex("filter_id")));
                } while (cursor.moveToNext());
            }
        }

        return ids.toString();
    }
    /*FILTER TABLE MANAGE*/

    /*LIVE TABLE MANAGE*/
    public boolean isLiveSaved(String tableName, String streamId) {

        // A null streamId or a query error gives false; moveToFirst() is true when at least one
        // row matches.
        if (streamId != null) {
            String selection = "user_id=" + session.getUserId() + " AND stream_id=?";
            String[] selectionArgs = {streamId};

            try (Cursor cursor = database.query(tableName, liveColumns, selection, selectionArgs, null, null, null)) {
                return cursor.moveToFirst();
            } catch (Exception e) {
                return false;
            }
        }

        return false;
    }

    /**
     * Builds Channel objects from the user's rows, decrypting stream_icon. With isAsc false the
     * ORDER BY is plain "id", which SQLite also sorts ascending, so both flags give rows in id
     * order. An exception mid-loop leaves the channels read so far in the returned list.
     */
    public ArrayList getLiveFavorites(String tableName, boolean isAsc) {
        ArrayList<Channel> favoriteChannels = new ArrayList<>();

        try {
            String sortOrder = isAsc ? " ASC" : "";
            String selection = "user_id=" + session.getUserId();
            String orderBy = "id" + sortOrder;

            try (Cursor cursor = database.query(tableName, liveColumns, selection, null, null, null, orderBy)) {
                if (cursor.moveToFirst()) {
                    do {
                        String streamIcon = urlCipher.decrypt(cursor.getString(cursor.getColumnIndex("stream_icon")));
                        String streamName = cursor.getString(cursor.getColumnIndex("name"));
                        String streamId = cursor.getString(cursor.getColumnIndex("stream_id"));

                        // The last two constructor arguments have no column in this table and are
                        // filled with empty strings.
                        Channel channel = new Channel(streamName, streamId, streamIcon, "", "");
                        favoriteChannels.add(channel);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
        }

        return favoriteChannels;
    }

    /**
     * Only for recent_live does it trim and de-duplicate; any other table, such as fav_live, gets
     * a plain insert even when the stream is already stored.
     */
    public void addRecentLive(String tableName, Channel liveStream, int maxHistory) {
        try {
            if ("recent_live".equals(tableName)) {
                String selection = "user_id=" + session.getUserId();

                try (Cursor cursor = database.query("recent_live", liveColumns, selection, null, null, null, null)) {
                    // Counts only this user's rows and, when there are more than maxHistory,
                    // deletes the first row the cursor returns, one per call. With maxHistory 20:
                    // 20 rows → no delete, insert makes 21; next call 21 > 20 deletes one and
                    // inserts one, so with a steady limit the count tops out at 21.
                    if (cursor.getCount() > maxHistory) {
                        cursor.moveToFirst();
                        String whereClause = "id=?";
                        String[] whereArgs = new String[]{cursor.getString(cursor.getColumnIndex("id"))};

                        database.delete("recent_live", whereClause, whereArgs);
                    }
                }

                // Removing the earlier row for the same stream before inserting moves a replayed
                // channel to the newest id instead of listing it twice.
                if (isLiveSaved("recent_live", liveStream.streamId)) {
                    String whereClause = "user_id=" + session.getUserId() + " AND stream_id=?";
                    String[] whereArgs = new String[]{liveStream.streamId};

                    database.delete("recent_live", whereClause, whereArgs);
                }
            }

            // Spaces become %20 before encrypt; a null streamIcon throws here and the catch skips
            // the insert.
            String streamIcon = liveStream.streamIcon.replace(" ", "%20");
            streamIcon = urlCipher.encrypt(streamIcon);

            ContentValues values = new ContentValues();
            values.put("user_id", session.getUserId());
            values.put("name", liveStream.name);
            values.put("stream_id", liveStream.streamId);
            values.put("stream_icon", streamIcon);

            database.insert(tableName, null, values);
        } catch (Exception e) {
        }
    }
    /*LIVE TABLE MANAGE*/

    /*MOVIE TABLE MANAGE*/
    public boolean isMovieSaved(String tableName, String streamId) {
        // Same check as isLiveSaved against the movie projection; getCount() > 0 and moveToFirst()
        // agree on whether any row matched.
        if (streamId != null) {
            String selection = "user_id=" + session.getUserId() + " AND stream_id=?";
            String[] selectionArgs = {streamId};

            try (Cursor cursor = database.query(tableName, movieColumns, selection, selectionArgs, null, null, null)) {
                return cursor.getCount() > 0;
            } catch (Exception e) {
                return false;
            }
        }

        return false;
    }

    /**
     * Same ordering rule as getLiveFavorites, both flags giving ascending id; only stream_icon is
     * decrypted, rating is returned as stored.
     */
    public ArrayList getMovieFavorites(String tableName, boolean isAsc) {
        ArrayList<Movie> movieList = new ArrayList<>();

        try {
            String sortOrder = isAsc ? " ASC" : "";
            String selection = "user_id=" + session.getUserId();
            String orderBy = "id" + sortOrder;

            try (Cursor cursor = database.query(tableName, movieColumns, selection, null, null, null, orderBy)) {
                if (cursor.moveToFirst()) {
                    do {
                        String streamIcon = urlCipher.decrypt(cursor.getString(cursor.getColumnIndex("stream_icon")));
                        String streamName = cursor.getString(cursor.getColumnIndex("name"));
                        String streamId = cursor.getString(cursor.getColumnIndex("stream_id"));
                        String rating = cursor.getString(cursor.getColumnIndex("rating"));

                        Movie movie = new Movie(streamName, streamId, streamIcon, rating, "", "");
                        movieList.add(movie);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
        }

        return movieList;
    }

    /**
     * Same trim, de-duplicate and insert sequence as addRecentLive, applied to recent_movie with
     * maxRecent as the limit; other table names are inserted directly.
     */
    public void addRecentMovie(String tableName, Movie movie, int maxRecent) {
        // Read before the try, so a null movie throws to the caller rather than being swallowed.
        String streamId = movie.streamId;

        try {
            if ("recent_movie".equals(tableName)) {
                try (Cursor cursor = database.query("recent_movie", movieColumns, "user_id=" + session.getUserId(), null, null, null, null)) {
                    if (cursor.getCount() > maxRecent) {
                        cursor.moveToFirst();
                        String selection = "id=?";
                        String[] selectionArgs = {cursor.getString(cursor.getColumnIndex("id"))};
                        database.delete("recent_movie", selection, selectionArgs);
                    }
                }

                if (isMovieSaved("recent_movie", streamId)) {
                    String selection = "user_id=" + session.getUserId() + " AND stream_id=?";
                    String[] selectionArgs = {streamId};
                    database.delete("recent_movie", selection, selectionArgs);
                }
            }

            // A null streamIcon throws here and the catch skips the insert.
            String encodedIcon = movie.streamIcon.replace(" ", "%20");
            String processedIcon = urlCipher.encrypt(encodedIcon);

            ContentValues values = new ContentValues();
            values.put("user_id", session.getUserId());
            values.put("name", movie.name);
            values.put("stream_id", streamId);
            values.put("stream_icon", processedIcon);
            values.put("rating", movie.rating);

            database.insert(tableName, null, values);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the stored seek for this user, stream and title as an int; a missing row, null or
     * empty value, query error or text that is not a whole number gives 0, e.g. "1234" → 1234 but
     * "12.5" → 0. The title is escaped the way saveSeek stores it, e.g. "Ocean's" → "Ocean%27s".
     */
    public int getSeekPosition(String tableName, String streamId, String title) {
        if (streamId != null && title != null) {
            String seekValue = "0";
            String selection = "user_id=? AND stream_id=? AND title=?";
            String[] selectionArgs = new String[]{
                    session.getUserId(),
                    streamId,
                    title.replace("'", "%27")
            };

            try (Cursor cursor = database.query(tableName, seekColumns, selection, selectionArgs, null, null, null)) {
                if (cursor.moveToFirst()) {
                    int seekIndex = cursor.getColumnIndex("seek");
                    // getColumnIndex returns -1 for a column absent from the projection; then
                    // seekValue stays "0".
                    if (seekIndex != -1) {
                        seekValue = cursor.getString(seekIndex);
                        if (seekValue == null || seekValue.isEmpty()) {
                            seekValue = "0";
                        }
                    }
                }
            } catch (Exception e) {
                return 0;
            }

            try {
                // parseInt also rejects values outside int range, which land in the 0 fallback.
                return Integer.parseInt(seekValue);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        return 0;
    }

    /**
     * Same lookup, escaping and fallbacks as getSeekPosition, reading seek_full instead of seek.
     */
    public int getSeekFullDuration(String tableName, String streamId, String title) {
        if (streamId != null && title != null) {
            String seekFullValue = "0";
            String selection = "user_id=? AND stream_id=? AND title=?";
            String[] selectionArgs = new String[]{
                    session.getUserId(),
                    streamId,
                    title.replace("'", "%27")
            };

            try (Cursor cursor = database.query(tableName, seekColumns, selection, selectionArgs, null, null, null)) {
                if (cursor.moveToFirst()) {
                    int seekFullIndex = cursor.getColumnIndex("seek_full");
                    if (seekFullIndex != -1) {
                        seekFullValue = cursor.getString(seekFullIndex);
                        if (seekFullValue == null || seekFullValue.isEmpty()) {
                            seekFullValue = "0";
                        }
                    }
                }
            } catch (Exception e) {
                return 0;
            }

            try {
                return Integer.parseInt(seekFullValue);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        return 0;
    }
    /*MOVIE TABLE MANAGE*/

    /*SERIES TABLE MANAGE*/
    public boolean isSeriesSaved(String tableName, String seriesId) {
        // Matches on series_id, the key the series tables use instead of stream_id.
        if (seriesId != null) {
            String selection = "user_id=" + session.getUserId() + " AND series_id=?";
            String[] selectionArgs = {seriesId};

            try (Cursor cursor = database.query(tableName, seriesColumns, selection, selectionArgs, null, null, null)) {
                return cursor.getCount() > 0;
            } catch (Exception e) {
                return false;
            }
        }

        return false;
    }

    /**
     * Decrypts cover, the series image column; both isAsc values sort by ascending id, as in the
     * other favourites readers.
     */
    public ArrayList getSeriesFavorites(String tableName, boolean isAsc) {
        ArrayList<Series> seriesList = new ArrayList<>();

        try {
            String sortOrder = isAsc ? " ASC" : "";
            String selection = "user_id=" + session.getUserId();
            String orderBy = "id" + sortOrder;

            try (Cursor cursor = database.query(tableName, seriesColumns, selection, null, null, null, orderBy)) {
                if (cursor.moveToFirst()) {
                    do {
                        String cover = urlCipher.decrypt(cursor.getString(cursor.getColumnIndex("cover")));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        String seriesId = cursor.getString(cursor.getColumnIndex("series_id"));
                        String rating = cursor.getString(cursor.getColumnIndex("rating"));

                        Series series = new Series(name, seriesId, cover, rating, "");
                        seriesList.add(series);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
        }

        return seriesList;
    }

    /**
     * Trims recent_series to the same maxRecent + 1 ceiling as the other recent writers; other
     * table names are inserted directly.
     */
    public void addRecentSeries(String tableName, Series series, int maxRecent) {
        // Read before the try, so a null series throws to the caller.
        String seriesId = series.seriesId;

        try {
            if ("recent_series".equals(tableName)) {
                try (Cursor cursor = database.query("recent_series", seriesColumns, "user_id=" + session.getUserId(), null, null, null, null)) {
                    if (cursor.getCount() > maxRecent) {
                        cursor.moveToFirst();
                        String selection = "id=?";
                        String[] selectionArgs = {cursor.getString(cursor.getColumnIndex("id"))};
                        database.delete("recent_series", selection, selectionArgs);
                    }
                }

                // The de-duplication delete matches the current user and series_id, so other
                // users' recent lists are left untouched.
                if (isSeriesSaved("recent_series", seriesId)) {
                    String selection = "user_id=? AND series_id=?";
                    String[] selectionArgs = {session.getUserId(), seriesId};
                    database.delete("recent_series", selection, selectionArgs);
                }
            }

            // A null cover throws here and the catch skips the insert.
            String imageUrl = series.cover.replace(" ", "%20");
            String encryptedUrl = urlCipher.encrypt(imageUrl);

            ContentValues values = new ContentValues();
            values.put("user_id", session.getUserId());
            values.put("name", series.name);
            values.put("series_id", seriesId);
            values.put("cover", encryptedUrl);
            values.put("rating", series.rating);

            database.insert(tableName, null, values);
        } catch (Exception e) {
        }
    }
    /*SERIES TABLE MANAGE*/

    /*SINGLE TABLE MANAGE*/
    public ArrayList getSingleList() {
        // Returns every row of single regardless of user, in id order, with name and URL decrypted
        // and id passed through as a string.
        ArrayList<SingleItem> singleList = new ArrayList<>();

        try {
            try (Cursor cursor = database.query("single", singleColumns, null, null, null, null, "id ASC")) {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("id"));
                        String anyName = urlCipher.decrypt(cursor.getString(cursor.getColumnIndex("any_name")));
                        String singleUrl = urlCipher.decrypt(cursor.getString(cursor.getColumnIndex("single_url")));

                        singleList.add(new SingleItem(id, anyName, singleUrl));
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
        }

        return singleList;
    }
    /*SINGLE TABLE MANAGE*/

    /*USER AND LOGIN TABLE MANAGE*/
    public ArrayList getUsers() {
        // Lists every saved account in user_id order; name, login, password and URL are decrypted
        // while user_id and user_type come back as stored. The user_id here is the value
        // clearUserData takes.
        ArrayList<UserAccount2> users = new ArrayList<>();

        try {
            String sortOrder = "user_id ASC";
            try (Cursor cursor = database.query("users", userColumns, null, null, null, null, sortOrder)) {
                if (cursor.moveToFirst()) {
                    do {
                        UserAccount2 user = new UserAccount2(
                                cursor.getString(cursor.getColumnIndex("user_id")),
                                urlCipher.decrypt(cursor.getString(cursor.getColumnIndex("any_name"))),
                                urlCipher.decrypt(cursor.getString(cursor.getColumnIndex("user_name"))),
                                urlCipher.decrypt(cursor.getString(cursor.getColumnIndex("user_pass"))),
                                urlCipher.decrypt(cursor.getString(cursor.getColumnIndex("user_url"))),
                                cursor.getString(cursor.getColumnIndex("user_type"))
                        );
                        users.add(user);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
        }

        return users;
    }

    /**
     * Inserts the account, then returns the largest user_id in the table, which with AUTOINCREMENT
     * is the new row's id. If the insert threw, the second query still runs and returns the
     * previous highest id, or "0" when the table is empty.
     */
    public String addUser(UserAccount2 user) {
        try {
            String anyName = urlCipher.encrypt(user.anyName);
            String userName = urlCipher.encrypt(user.userName);
            String userPass = urlCipher.encrypt(user.userPass);
            // Only the URL has spaces turned into %20 before encrypt.
            String userUrl = urlCipher.encrypt(user.userUrl.replace(" ", "%20"));

            ContentValues values = new ContentValues();
            values.put("any_name", anyName);
            values.put("user_name", userName);
            values.put("user_pass", userPass);
            values.put("user_url", userUrl);
            values.put("user_type", user.userType);

            database.insert("users", null, values);
        } catch (Exception e) {
        }

        try {
            String[] columns = {"user_id"};
            // The final "1" is the LIMIT argument, so only the top row under user_id DESC is read.
            try (Cursor cursor = database.query("users", columns, null, null, null, null, "user_id DESC", "1")) {
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndex("user_id"));
                }
            }
        } catch (Exception e) {
        }

        return "0";
    }

    /**
     * Removes the account and its rows in the recent, favourite and seek tables; filter and
     * download rows are left in place. The deletes run in order without a transaction, so an
     * exception stops the later ones while earlier deletes stay.
     */
    public void clearUserData(String userId) {
        if (userId == null) {
            return;
        }

        try {
            database.delete("recent_live", "user_id=" + userId, null);

            database.delete("fav_live", "user_id=" + userId, null);

            database.delete("recent_movie", "user_id=" + userId, null);

            database.delete("fav_movie", "user_id=" + userId, null);

            database.delete("recent_series", "user_id=" + userId, null);

            database.delete("fav_series", "user_id=" + userId, null);

            database.delete("epi_seek", "user_id=" + userId, null);

            database.delete("movie_seek", "user_id=" + userId, null);

            database.delete("users", "user_id=" + userId, null);
        } catch (Exception e) {
        }
    }
    /*USER AND LOGIN TABLE MANAGE*/

    /*SEEK TABLE MANAGE*/
    public boolean hasSeek(String tableName, String streamId, String title) {
        // Shared by saveSeek and removeSeek; it escapes the title itself, so callers pass the
        // title unescaped.
        if (streamId != null && title != null) {
            String selection = "user_id=? AND stream_id=? AND title=?";
            String[] selectionArgs = new String[]{
                    session.getUserId(),
                    streamId,
                    title.replace("'", "%27")
            };

            try (Cursor cursor = database.query(tableName, seekColumns, selection, selectionArgs, null, null, null)) {
                return cursor.moveToFirst();
            } catch (Exception e) {
                return false;
            }
        }

        return false;
    }

    /**
     * Replaces any existing row for this user, stream and title. The title is stored with
     * apostrophes turned into %27, matching how the lookups compare it.
     */
    public void saveSeek(String tableName, String seek, String seekFull, String streamId, String title) {

        // Null streamId or title saves nothing. seek and seekFull are stored as given, and the
        // getters parse them with Integer.parseInt, so a value stored in any other form reads back
        // as 0.
        if (streamId != null && title != null) {
            String[] selectionArgs = new String[]{
                    session.getUserId(),
                    streamId,
                    title.replace("'", "%27")
            };

            try {
                if (hasSeek(tableName, streamId, title)) {
                    database.delete(tableName, "user_id=? AND stream_id=? AND title=?", selectionArgs);
                }

                ContentValues values = new ContentValues();
                values.put("user_id", session.getUserId());
                values.put("stream_id", streamId);
                values.put("title", title.replace("'", "%27"));
                values.put("seek", seek);
                values.put("seek_full", seekFull);

                database.insert(tableName, null, values);
            } catch (Exception e) {
            }
        }

    }

    /**
     * Deletes the matching row; a null argument or no existing row makes it a no-op, and errors
     * are swallowed.
     */
    public void removeSeek(String tableName, String streamId, String title) {
        try {
            if (streamId != null && title != null && hasSeek(tableName, streamId, title)) {
                String selection = "user_id=? AND stream_id=? AND title=?";
                String[] selectionArgs = new String[]{
                        session.getUserId(),
                        streamId,
                        title.replace("'", "%27")
                };

                database.delete(tableName, selection, selectionArgs);
            }
        } catch (Exception e) {
        }
    }
    /*SEEK TABLE MANAGE*/

    /*DNS TABLE MANAGE*/
    public ArrayList getDnsServers(String tableName) {
        // Reads every row of the given DNS table in id order with title and base decrypted. Since
        // replaceDnsServers clears the table and inserts in list order, id order is the order of
        // the list last passed there.
        AppInitializer dec = urlCipher;
        ArrayList<DnsEntry> dnsServers = new ArrayList<>();

        try {
            String sortOrder = "id ASC";

            try (Cursor cursor = database.query(tableName, dnsColumns, null, null, null, null, sortOrder)) {
                if (cursor.moveToFirst()) {
                    do {
                        String title = dec.decrypt(cursor.getString(cursor.getColumnIndex("dns_title")));
                        String url = dec.decrypt(cursor.getString(cursor.getColumnIndex("dns_base")));

                        DnsEntry category = new DnsEntry(title, url);
                        dnsServers.add(category);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
        }

        return dnsServers;
    }
    /*DNS TABLE MANAGE*/

    /*DOWNLOAD TABLE MANAGE*/
    public void insertDownload(String tableName, DownloadItem downloadItem) {
        // Stores one download for the current user with no duplicate check on stream_id; the name
        // has apostrophes turned into %27, which getDownloads reverses, and icon and video URL are
        // encrypted.
        AppInitializer en = urlCipher;

        try {
            String filmName = downloadItem.name.replace("'", "%27");
            String filmPoster = en.encrypt(downloadItem.streamIcon);
            String videoUrl = en.encrypt(downloadItem.videoUrl);

            ContentValues values = new ContentValues();
            values.put("user_id", session.getUserId());
            values.put("stream_id", downloadItem.streamId);
            values.put("name", filmName);
            values.put("stream_icon", filmPoster);
            values.put("video_url", videoUrl);
            values.put("container", downloadItem.container);
            // The file name, without extension, that isDownloaded and getDownloads resolve under
            // the temp folder.
            values.put("temp_name", downloadItem.tempName);

            database.insert(tableName, null, values);
        } catch (Exception e) {
        }
    }

    /**
     * Returns every row of the table with no user filter; an empty orderBy adds no ORDER BY
     * clause.
     */
    public ArrayList getDownloads(String tableName) {
        ArrayList<DownloadItem> downloadList = new ArrayList<>();

        try {
            String orderBy = "";

            try (Cursor cursor = database.query(tableName, downloadColumns, null, null, null, null, orderBy)) {
                if (cursor.moveToFirst()) {
                    do {
                        String streamId = cursor.getString(cursor.getColumnIndex("stream_id"));
                        String name = cursor.getString(cursor.getColumnIndex("name")).replace("%27", "'");
                        String processedIcon = urlCipher.decrypt(cursor.getString(cursor.getColumnIndex("stream_icon")));
                        String streamIcon = Uri.fromFile(new File(processedIcon)).toString();
                        String enImg = cursor.getString(cursor.getColumnIndex("container"));
                        String tempName = cursor.getString(cursor.getColumnIndex("temp_name"));

                        File rootFile = context.getExternalFilesDir("");
                        Objects.requireNonNull(rootFile);
                        // Points at temp/<temp_name> under the external files dir with no
                        // extension appended, unlike the path isDownloaded checks. If the dir is
                        // unavailable, requireNonNull throws, the loop ends and the rows read so
                        // far are returned.
                        final String dirPath = rootFile.getAbsolutePath() + File.separator + "temp/" + tempName;

                        DownloadItem item = new DownloadItem(name, streamId, streamIcon, dirPath, enImg);
                        item.tempName = tempName;
                        item.tableName = tableName;

                        downloadList.add(item);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
        }

        return downloadList;
    }
    /*DOWNLOAD TABLE MANAGE*/

    /*DNS AND SELECT PAGE WRITES (panel app details)*/
    public void replaceDnsServers(String tableName, ArrayList<DnsEntry> servers) {
        // Clears and refills in one transaction: endTransaction commits only after
        // setTransactionSuccessful, so an exception from any encrypt or insert rolls back to the
        // previous rows and then reaches the caller. An empty list leaves the table empty.
        database.beginTransaction();
        try {
            database.delete(tableName, null, null);
            for (DnsEntry entry : servers) {
                ContentValues values = new ContentValues();
                values.put("dns_title", urlCipher.encrypt(entry.name));
                values.put("dns_base", urlCipher.encrypt(entry.url));
                database.insert(tableName, null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same replace-all transaction for select_page, storing fields as given without encrypt;
     * getAllSelectPage reads them back in id order, which is this list's order.
     */
    public void replaceSelectPages(ArrayList<SelectPage> pages) {
        database.beginTransaction();
        try {
            database.delete("select_page", null, null);
            for (SelectPage page : pages) {
                ContentValues values = new ContentValues();
                values.put("select_page_id", page.id);
                values.put("title", page.title);
                values.put("redirect_type", page.redirectType);
                values.put("page_data", page.pageData);
                database.insert("select_page", null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Filter ids (category ids) of the signed-in user in a filter_* table. */
    public ArrayList<String> getFilters(String tableName) {
        // Same rows and id DESC order as getFilterIds, but with the user id bound as an argument;
        // an error returns the ids read so far.
        ArrayList<String> ids = new ArrayList<>();
        try (Cursor cursor = database.query(tableName, new String[]{"filter_id"}, "user_id=?",
                new String[]{String.valueOf(session.getUserId())}, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                // Index 0 is filter_id, the only projected column.
                ids.add(cursor.getString(0));
            }
        } catch (Exception e) {
        }
        return ids;
    }

    public ArrayList<SelectPage> getAllSelectPage() {
        ArrayList<SelectPage> pages = new ArrayList<>();
        try (Cursor cursor = database.query("select_page",
                new String[]{"select_page_id", "title", "redirect_type", "page_data"}, null, null, null, null, "id ASC")) {
            while (cursor.moveToNext()) {
                // Indices 0 to 3 follow the projection order passed to query, so reordering that
                // array changes which field each constructor argument receives.
                pages.add(new SelectPage(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        } catch (Exception e) {
        }
        return pages;
    }
}
