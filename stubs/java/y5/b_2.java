// Stand-in for WorkManager's WorkConstraintsCallback (renamed y5.b_2): a() is told the work specs whose constraints are met.
package y5;

import java.util.List;

public interface b_2 {
    void a(List workSpecs);
}
