// Not outside code: the one setting that points the stand-ins at the local servers (stubs/server).
// With the system property "stubs.server" (e.g. http://127.0.0.1:8080) set, a URL on one of the
// fixed hosts the app names is rewritten to that base, path and query kept; other URLs, and all
// URLs without the property, stay as given.
package stubs;

import java.util.Set;

public final class LocalHosts {

    static final Set<String> HOSTS = Set.of("panel.example", "portal.example", "dns.example",
            "api.themoviedb.org", "image.tmdb.org");

    private LocalHosts() {
    }

    public static String map(String url) {
        String base = System.getProperty("stubs.server");
        if (base == null || url == null) {
            return url;
        }
        java.net.URI uri;
        try {
            uri = java.net.URI.create(url.trim());
        } catch (IllegalArgumentException e) {
            return url;
        }
        if (uri.getHost() == null || !HOSTS.contains(uri.getHost())) {
            return url;
        }
        String rest = uri.getRawPath() == null ? "" : uri.getRawPath();
        if (uri.getRawQuery() != null) {
            rest += "?" + uri.getRawQuery();
        }
        return base.replaceAll("/+$", "") + rest;
    }
}
