package app.utils;

import java.io.File;

/** File helpers of the clear-cache setting. */
public final class StorageUtils {

    private StorageUtils() {
    }

    /** Deletes everything inside {@code dir}, keeping the directory itself. */
    public static void cleanDirectory(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        // listFiles gives null for a non-directory or on an I/O error, so there is nothing to
        // delete.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are emptied first, because a directory can be deleted only once it is
                // empty.
                cleanDirectory(file);
            }
            // A file that cannot be deleted is left in place and the loop goes on.
            file.delete();
        }
    }
}
