/*
 * Sorts the list in place. Items whose attendance status is set and differs from "1" move to the
 * end, while items with "1" or null stay ahead. Collections.sort is stable, so each group keeps
 * its earlier order.
 */
package com.renvonor;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListItemSorter {
    public static void sortItems(List<LeaveRegularizationItem> items) {
        Collections.sort(items, new Comparator<LeaveRegularizationItem>() {
            @Override
            public int compare(LeaveRegularizationItem item1, LeaveRegularizationItem item2) {
                if (item1.getAttendance_status() != null) {
                    if (!item1.getAttendance_status().equals("1")) {
                        // Two statuses other than "1" tie at 0. If the second item is "1" or null,
                        // returning 1 places the first item after it.
                        return (item2.getAttendance_status() != null && !item2.getAttendance_status().equals("1")) ? 0 : 1;
                    }
                }
                // A second item with a status other than "1" ranks the first item ahead
                if (item2.getAttendance_status() != null){
                    if (!item2.getAttendance_status().equals("1")) {
                        return -1;
                    }
                }

                return 0;
            }
        });
    }
}
