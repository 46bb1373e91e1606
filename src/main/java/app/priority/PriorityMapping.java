/*
 * Keeps a two-way mapping between the three d_2 priority constants and the int codes 0, 1 and 2,
 * built once in the static initializer. The HashMap is filled first, and the SparseArray is then
 * derived from its keys. Lookups that miss report the problem and return 0 or null.
 */
package app.priority;

import android.util.SparseArray;


import app.listeners2.CommonHelpers;

import java.util.HashMap;
import java.util.Iterator;

import mi.MessageUtil;

import w7.d_2;

/**
 * Converts between priority values and their integer codes.
 */
public abstract class PriorityMapping {

    public static final HashMap valueByPriority;
    public static final SparseArray priorityByValue;

    static {

        valueByPriority = new HashMap();
        priorityByValue = new SparseArray();

        // Codes must stay distinct; if two priorities shared a code, the SparseArray would keep
        // only one of them.
        valueByPriority.put(d_2.DEFAULT, 0);
        valueByPriority.put(d_2.VERY_LOW, 1);
        valueByPriority.put(d_2.HIGHEST, 2);

        Iterator iterator = valueByPriority.keySet().iterator();
        while (iterator.hasNext()) {
            d_2 priority = (d_2) iterator.next();
            // HashMap key order is arbitrary, but SparseArray keeps its keys sorted even when
            // append receives them out of order.
            priorityByValue.append((Integer) valueByPriority.get(priority), priority);
        }
    }

    public static int priorityToValue(d_2 priority) {

        Integer i = (Integer) valueByPriority.get(priority);

        // A priority that is not one of the three, or null, is passed to MessageUtil.report and
        // mapped to 0, the same code as DEFAULT.
        if (i == null) {
            MessageUtil.report(priority, "PriorityMapping is missing known Priority value ");
            return 0;
        }
        return i;
    }

    public static d_2 valueToPriority(int value) {

        d_2 priority = (d_2) priorityByValue.get(value);

        // Any code other than 0, 1 or 2, such as 7, is passed to ai.a_2.s as a message and yields
        // null, so callers must handle null.
        if (priority == null) {
            ai.a_2.s(CommonHelpers.appendInt(value, "Unknown Priority for value "));
            return null;
        }
        return priority;
    }
}
