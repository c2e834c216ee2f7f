/*
 * Orders saved records by time with the newest first. The kind chosen at construction decides
 * which record class both arguments are cast to.
 */
package flc.ast.activity;

import java.util.Comparator;

import bean.AccelerateRecord;
import bean.TestRecord;

/**
 * Newest first: kind 0 orders acceleration records, kind 1 test records.
 */
public final class RecordSortComparator implements Comparator<Object> {
    public final int kind;

    public RecordSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 0) {
            // The arguments are swapped to reverse the order. With first at 200 and second at 100,
            // Long.compare(100, 200) is negative, so the record at 200 sorts first.
            return Long.compare(((AccelerateRecord) second).recordTime, ((AccelerateRecord) first).recordTime);
        }
        return Long.compare(((TestRecord) second).time, ((TestRecord) first).time);
    }
}
