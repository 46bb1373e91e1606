// Stand-in for an unidentified library's result listener (DispatchRunnable kind 18).
package listener;

import model.ResultData;

public interface ResultListener {
    void onResult(Object value, ResultData result);
}
