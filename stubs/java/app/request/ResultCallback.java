// Stand-in for an unidentified library's result callback (ActivityActionTask case 19).
package app.request;

public interface ResultCallback {
    void onResult(Object value);
}
