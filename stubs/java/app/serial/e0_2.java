// Stand-in for Firebase In-App Messaging's ProtoStorageClient (renamed app.serial.e0_2): the store
// file it would read and write in the app's files folder; nothing is stored here.
package app.serial;

import android.app.Application;

public final class e0_2 {

    public e0_2(Application application, String fileName) {
    }
}
