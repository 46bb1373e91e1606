/*
 * One comparator whose kind, fixed at construction, picks which entry type it compares and how;
 * both arguments must be of the type that kind expects, or the casts fail. Kinds 0 and any
 * unlisted kind sort ascending by an int field, 4 and 5 sort descending, 1 and 3 use natural
 * order, and 2 ranks prefetch tasks by several keys in turn.
 */
package androidx.viewpager.widget;

import androidx.recyclerview.widget.RecyclerView;

import keyed.KeyedEntry;

import keys.EntryKey;

import ordering.OrderedEntry;

import recycler.PrefetchTask;

import scoring.ScoredEntry;

import v4.RankedEntry;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ItemInfo firstInfo = (ItemInfo) obj;
                ItemInfo secondInfo = (ItemInfo) obj2;
                // Ascending by position, e.g. positions 3 and 1 give 2, so position 1 sorts first.
                return firstInfo.position - secondInfo.position;
            case 1:
                EntryKey key = ((KeyedEntry) obj).key;
                EntryKey otherKey = ((KeyedEntry) obj2).key;
                // The same reference, including two nulls, is equal, and a null key sorts before
                // any non-null key.
                if (key == otherKey) {
                    return 0;
                }
                if (key == null) {
                    return -1;
                }
                if (otherKey == null) {
                    return 1;
                }
                return key.compareTo(otherKey);
            case 2:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask otherTask = (PrefetchTask) obj2;
                RecyclerView recyclerView = task.view;
                boolean hasDistanceDelta = false;
                boolean noView = recyclerView == null;
                // Tasks with a view come before tasks without one; among tasks alike in that,
                // immediate ones come first, then higher velocity, then shorter distance.
                if ((otherTask.view == null) == noView) {
                    boolean immediate = task.immediate;
                    if (immediate == otherTask.immediate) {
                        // The reversed subtraction puts higher velocity first: velocities 5 and 3
                        // give 3 - 5 = -2, so the task with 5 sorts ahead.
                        int velocityDelta = otherTask.viewVelocity - task.viewVelocity;
                        if (velocityDelta != 0) {
                            return velocityDelta;
                        }
                        int distanceDelta = task.distanceToItem - otherTask.distanceToItem;
                        if (distanceDelta != 0) {
                            hasDistanceDelta = true;
                        }
                        if (hasDistanceDelta) {
                            return distanceDelta;
                        }
                        return 0;
                    } else if (immediate) {
                        return -1;
                    } else {
                        return 1;
                    }
                } else if (recyclerView == null) {
                    return 1;
                } else {
                    return -1;
                }
            case 3:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 4:
                ScoredEntry firstEntry = (ScoredEntry) obj;
                ScoredEntry secondEntry = (ScoredEntry) obj2;
                // Scores are compared, not subtracted, and the highest score sorts first.
                if (firstEntry.score() > secondEntry.score()) {
                    return -1;
                }
                if (firstEntry.score() < secondEntry.score()) {
                    return 1;
                }
                return 0;
            case 5:
                RankedEntry rankedEntry = (RankedEntry) obj;
                // Second rank minus first puts the highest rank first, e.g. ranks 2 and 7 give 5,
                // so rank 7 sorts ahead.
                return ((RankedEntry) obj2).rank() - rankedEntry.rank();
            default:
                OrderedEntry firstOrdered = (OrderedEntry) obj;
                OrderedEntry secondOrdered = (OrderedEntry) obj2;
                return firstOrdered.order - secondOrdered.order;
        }
    }
}
