package ixtavik.solrovex;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every activity the manifest declares opens: its class exists, and its layout inflates with the
 * views, of the types, that the screen looks up.
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestScreensTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredScreenOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A device always has an id; the device-id sign-in shows it as a QR code.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-demo");
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> broken = new ArrayList<>();
        // Failures are collected rather than thrown, so one run reports every screen that fails to
        // create.
        for (ActivityInfo info : activities) {
            // A declared class that is missing throws ClassNotFoundException, which ends the test
            // at once instead of joining the list.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
            // The notice screen is always opened with the notice it shows.
            Intent intent = new Intent(app, cls).putExtra("from", "maintenance");
            try {
                // Only create runs; start and resume are not exercised.
                Robolectric.buildActivity(cls, intent).create();
            } catch (RuntimeException e) {
                broken.add(info.name + ": " + e);
            }
        }
        // The failure message lists each broken screen on its own line.
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }
}
