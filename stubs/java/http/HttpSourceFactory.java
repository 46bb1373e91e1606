// Stand-in for Media3's DefaultHttpDataSource.Factory (renamed http.HttpSourceFactory): the user agent and
// headers the stand-in player sends when it reads a stream.
package http;

import java.util.HashMap;
import java.util.Map;

public final class HttpSourceFactory {
    public String userAgent;
    public Object transferListener;
    public boolean allowCrossProtocolRedirects;
    public boolean keepPostFor302Redirects;
    public final Map<String, String> defaultRequestProperties = new HashMap<>();

    public HttpSourceFactory setDefaultRequestProperties(Map<String, String> properties) {
        defaultRequestProperties.clear();
        defaultRequestProperties.putAll(properties);
        return this;
    }
}
