// Stand-in for OkHttp's HttpUrl (named web.RequestUrl): the URL text.
package web;

public final class RequestUrl {
    public final String url;

    public RequestUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
