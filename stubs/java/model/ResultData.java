// Stand-in for an unidentified library's result holding a value (DispatchRunnable kind 18).
package model;

public class ResultData {
    public Object value;
}
