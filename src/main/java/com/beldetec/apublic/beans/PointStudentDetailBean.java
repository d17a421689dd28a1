/*
 * Holds one student's point profile together with a page of that student's PointRecordListBean
 * entries, and supplies labelled one-line strings for a detail view.
 */
package com.beldetec.apublic.beans;

public class PointStudentDetailBean {

    private int baseStudentId;
    private String baseStudentName;
    private int sex; //1男 2女
    private String code;
    private String baseSchoolyearName;
    private String className;
    private int score;
    /**
     * A page of this student's ledger records. Each record is rendered by its own
     * PointRecordListBean getters.
     */
    private PageBean<PointRecordListBean> studentScoreResponseList;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public PageBean<PointRecordListBean> getStudentScoreResponseList() {
        return studentScoreResponseList;
    }

    public void setStudentScoreResponseList(PageBean<PointRecordListBean> studentScoreResponseList) {
        this.studentScoreResponseList = studentScoreResponseList;
    }

    /**
     * The label getters concatenate the field directly, so a null field shows as the text "null"
     * after the label.
     */
    public String getNameInfo (){
       return "姓名：" + baseStudentName;
    }
    public String getCodeInfo (){
        return "学号：" + code;
    }
    public String getYearInfo (){
        return "年级：" + baseSchoolyearName;
    }
    public String getClassInfo (){
        return "班级：" + className;
    }
    public String getSexInfo (){
        // 1 maps to male and 2 to female. Any other value, including the default 0, maps to the
        // undisclosed label.
        String sexStr = sex == 1 ?  "男" : ( sex == 2 ? "女" : "保密");
        return "性别：" + sexStr;
    }


}
