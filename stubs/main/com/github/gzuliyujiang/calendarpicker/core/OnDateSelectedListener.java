// Stand-in for CalendarPicker (com.github.gzuliyujiang.calendarpicker.core.OnDateSelectedListener; not served).
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Date;

public interface OnDateSelectedListener {

    /** A day was picked in single-selection mode. */
    void onSingleSelected(Date date);

    /** A range was completed (its first and last day) in range-selection mode. */
    void onRangeSelected(Date startDate, Date endDate);
}
