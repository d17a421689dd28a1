// Stand-in for CalendarPicker (com.github.gzuliyujiang.calendarpicker.core.FestivalProvider; not served).
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Date;

public interface FestivalProvider {

    /** Text shown under the day date (a festival name), or "" for none. */
    String provideText(Date date);
}
