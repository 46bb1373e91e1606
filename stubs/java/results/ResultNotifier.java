// Stand-in for an unidentified library's result holder with listeners (DispatchRunnable kind 18).
package results;

import model.ResultData;

import java.util.ArrayList;

public class ResultNotifier {
    public final ArrayList listeners = new ArrayList();
    public ResultData result;

    public ResultData getResult() {
        return result;
    }
}
