// Stand-in for an unidentified library's completion listener (ActivityActionTask case 20).
package app.request;

public interface Listener {
    void onComplete(Object result);
}
