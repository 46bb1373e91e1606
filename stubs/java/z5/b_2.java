// Stand-in for WorkManager's ConstraintController (renamed z5.b_2): a is its tracker, b the matching work
// specs and c their ids, d the tracker's current state (a Boolean "condition holds" here), e its callback.
// c() takes the work specs that need this constraint; the work specs here carry no constraint details,
// so none matches, and d() has no one to tell.
package z5;

import a6.g_2;

import java.util.ArrayList;
import java.util.Collection;

public abstract class b_2 {
    public final g_2 a;
    public final ArrayList<Object> b = new ArrayList<>();
    public final ArrayList<String> c = new ArrayList<>();
    public Object d;
    public Object e;

    protected b_2(g_2 tracker) {
        this.a = tracker;
    }

    /** isConstrained: whether the state stops the work. */
    public boolean b(Object state) {
        return !Boolean.TRUE.equals(state);
    }

    public void c(Collection workSpecs) {
        b.clear();
        c.clear();
    }

    public void d(Object callback, Object state) {
    }
}
