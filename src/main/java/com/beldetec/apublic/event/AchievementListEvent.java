/*
 * Event carrying an action type plus optional grade, class and years strings. The type goes to the
 * BaseEvent constructor. The setters return this so fields can be chained after construction, and
 * unset fields stay null. DO_FRESH_ACTION and DO_REFRESH_ACTION are its possible type values.
 */
package com.beldetec.apublic.event;

import com.beldetec.android.base.event.event.BaseEvent;

public class AchievementListEvent extends BaseEvent {
    public static int DO_FRESH_ACTION = 1;
    public static int DO_REFRESH_ACTION = 2;
    private String gradeId;
    private String classId;
    private String years;
    public AchievementListEvent(int type) {
        super(type);
    }

    public String getGradeId() {
        return gradeId;
    }

    public AchievementListEvent setGradeId(String gradeId) {
        this.gradeId = gradeId;
        return  this;
    }

    public String getClassId() {
        return classId;
    }

    public AchievementListEvent setClassId(String classId) {
        this.classId = classId;
        return this;
    }


    public String getYears() {
        return years;
    }

    public AchievementListEvent setYears(String years) {
        this.years = years;
        return this;
    }
}
