/*
 * Installs a process-wide TLS socket factory for HttpsURLConnection, built from the platform's
 * default trust managers. enableTlsDefaults loads those trust managers once into the static
 * trustManagers array and reuses them later, while it creates a new SSLContext on every call. The
 * class is abstract and leaves the X509TrustManager methods to subclasses.
 */
package app.iptv.ui;

import android.util.Log;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class HttpsTrustManager implements X509TrustManager {

    public static TrustManager[] trustManagers;

    public static void enableTlsDefaults() {
        try {
            // Retrieve an instance of SSLContext configured for TLS
            SSLContext sslContext = SSLContext.getInstance("TLS");
            
            // Initialize TrustManagerFactory with default algorithm
            if (trustManagers == null) {
                TrustManagerFactory tmFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmFactory.init((KeyStore) null); // Passing null ensures the default KeyStore is used
                trustManagers = tmFactory.getTrustManagers();
            }

            // Null key managers mean no client certificate is offered.
            sslContext.init(null, trustManagers, new SecureRandom());

            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
            // Sets the verifier to the current default, so hostname checking stays as it was.
            HttpsURLConnection.setDefaultHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());

        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            // Failures are only logged. Because the setters run after init, the earlier default
            // socket factory stays in place.
            Log.e("HttpsTrustManager", "Error enabling SSL", e);
        }
    }

}
