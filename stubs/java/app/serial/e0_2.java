// Stand-in for Firebase In-App Messaging's ProtoStorageClient (renamed app.serial.e0_2): the store
// file it would read and write in the app's files folder; nothing is stored here.
package app.serial;

import android.app.Application;

import java.io.File;

public final class e0_2 {

    public final File file;

    public e0_2(Application application, String fileName) {
        this.file = new File(application.getFilesDir(), fileName);
    }
}
