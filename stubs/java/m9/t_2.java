// Stand-in for Guava's FutureCallback (renamed m9.t_2).
package m9;

public interface t_2 {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
