/*
 * Holds one row of a student list, with the current score, class and school-year names and their
 * numeric ids, plus a selection flag that lives only on the client.
 */
package com.beldetec.apublic.beans;

public class PointStudentListBean {

    /**
     * Selection state starts false on construction and is changed only through setCheck or
     * deserialization.
     */
    private boolean isCheck = false;
    private int baseStudentId;
    private String baseStudentName;
    private int score;
    private String baseSchoolyearName;
    private String className;
    /**
     * Numeric ids that sit beside className and baseSchoolyearName. They stay 0 when no value is
     * supplied.
     */
    private int baseClassId;
    private int baseSchoolyearId;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getBaseStudentId() {
        return baseStudentId;
    }

    public void setBaseStudentId(int baseStudentId) {
        this.baseStudentId = baseStudentId;
    }

    public String getBaseStudentName() {
        return baseStudentName;
    }

    public void setBaseStudentName(String baseStudentName) {
        this.baseStudentName = baseStudentName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getBaseSchoolyearName() {
        return baseSchoolyearName;
    }

    public void setBaseSchoolyearName(String baseSchoolyearName) {
        this.baseSchoolyearName = baseSchoolyearName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getBaseClassId() {
        return baseClassId;
    }

    public int getBaseSchoolyearId() {
        return baseSchoolyearId;
    }

    public void setBaseClassId(int baseClassId) {
        this.baseClassId = baseClassId;
    }

    public void setBaseSchoolyearId(int baseSchoolyearId) {
        this.baseSchoolyearId = baseSchoolyearId;
    }
}
