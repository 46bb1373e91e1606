// Stand-in for Guava's CollectPreconditions.checkNonnegative (d) and Lists.transform (v) (renamed h9.t_2).
package h9;

import java.util.AbstractList;
import java.util.List;

import g9.m_2;

public final class t_2 {

    private t_2() {
    }

    public static int d(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** A view of list with function applied to each element on reading. */
    public static List v(List list, m_2 function) {
        // This view is read-only, unlike Guava's transform view, which also supports remove.
        return new AbstractList<Object>() {
            @Override
            public Object get(int index) {
                return function.apply(list.get(index));
            }

            @Override
            public int size() {
                return list.size();
            }
        };
    }
}
