// Stand-in for androidx.webkit's WebViewFeatureInternal check of WEB_MESSAGE_ARRAY_BUFFER (renamed
// features.WebFeatures): there is no support-library WebView provider here, so it is unsupported.
package features;

public final class WebFeatures {

    private WebFeatures() {
    }

    public static boolean isPayloadSupported() {
        return false;
    }
}
