/*
 * Holds one points-ledger record read from JSON by Gson and turns its numeric codes into display
 * text. operType picks the branch: 1 means an increase described by increaseType, and any other
 * value means a decrease described by decreaseType. isStudent switches the wording between the
 * student's view and the staff view. The derived getters only read fields and change no state, so
 * once the fields are filled they can be called in any order.
 */
package com.beldetec.apublic.beans;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PointRecordListBean {

    private String createTime;
    private String baseClassName;
    private int operType;
    private int operObj;
    private int rewardTypeId; //0-其他
    private String operUserName;
    private String baseStudentName;
    private int accountBalance;
    /**
     * Gson fills this field from either a rewardStr key or a rewardContent key in the JSON.
     */
    @SerializedName(value = "rewardStr", alternate = {"rewardContent"})
    private String rewardStr;
    /**
     * Switches getDecreaseTypeInfo and getTitleInfo between student-facing and staff-facing
     * wording.
     */
    private boolean isStudent;
    private int score;

    private String className;
    private String baseSchoolyearName;
    private int increaseType;//1-教师给予奖励积分；2-自动发放定量积分；3-其他
    private int decreaseType; //1-兑换奖励/物品扣除积分；2-扣除积分；3-清空积分

    public int getOperObj() {
        return operObj;
    }

    public void setOperObj(int operObj) {
        this.operObj = operObj;
    }

    public String getOperUserName() {
        return operUserName;
    }

    public void setOperUserName(String operUserName) {
        this.operUserName = operUserName;
    }

    public int getRewardTypeId() {
        return rewardTypeId;
    }

    public void setRewardTypeId(int rewardTypeId) {
        this.rewardTypeId = rewardTypeId;
    }

    public boolean isStudent() {
        return isStudent;
    }

    public void setStudent(boolean student) {
        isStudent = student;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(int accountBalance) {
        this.accountBalance = accountBalance;
    }

    /**
     * Maps null or empty to "", so getTitleInfo can append the name without printing the text
     * "null".
     */
    public String getBaseStudentName() {
        if (TextUtils.isEmpty(baseStudentName))
            return "";
        else
            return baseStudentName;
    }

    public void setBaseStudentName(String baseStudentName) {
        this.baseStudentName = baseStudentName;
    }


    public int getIncreaseType() {
        return increaseType;
    }

    public void setIncreaseType(int increaseType) {
        this.increaseType = increaseType;
    }

    public int getDecreaseType() {
        return decreaseType;
    }

    public void setDecreaseType(int decreaseType) {
        this.decreaseType = decreaseType;
    }

    /**
     * Always adds the deduction-reason label and falls back to the not-entered text when rewardStr
     * is null or empty. getDecreaseTypeInfo and getDecreaseTypeInfo2 read the raw field instead of
     * this getter.
     */
    public String getRewardStr() {
        if (TextUtils.isEmpty(rewardStr))
            return "扣分原因：未输入";
        else
            return "扣分原因：" + rewardStr;
    }

    public void setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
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

    public String getBaseClassName() {
        return baseClassName;
    }

    public void setBaseClassName(String baseClassName) {
        this.baseClassName = baseClassName;
    }

    /**
     * Builds a type label and then appends rewardStr in full-width parentheses. Increase type 1
     * returns at once, with no suffix. For decrease type 1 with rewardTypeId 0, a rewardStr of "X"
     * gives "label（其他: X）", and an empty one gives "label（其他）".
     */
    public String getDecreaseTypeInfo() {
        String typeInfo = "";
        String typeReason = "";
        if (operType == 1) {
            if (increaseType == 1) {
                return isStudent? "教职工给予奖励积分" : "校方直接发放积分";
            } else if (increaseType == 2) {
                typeInfo =  isStudent? "校方直接发放积分" : "自动发放定量积分";
            } else {
                typeInfo = "其他";
            }

        } else {
            if (decreaseType == 1) {
                typeInfo = isStudent ? "兑换奖励/物品扣除积分" : "发放奖励积分予学生";
                if(rewardTypeId == 0){
                    typeReason = "其他: ";
                }
            } else if (decreaseType == 2) {
                typeInfo =  "扣除积分";
            }
            else if (decreaseType == 3) {
                typeInfo = isStudent() ? "清空" : "自动清空积分";
            }
        }



        // When rewardStr is null or empty, a suffix is added only for decrease type 1 with
        // rewardTypeId 0. In every other empty case the label stays bare.
        if (TextUtils.isEmpty(rewardStr)) {
            if (decreaseType == 1 && rewardTypeId == 0) {
                typeInfo = typeInfo + "（其他）";
            } else {
                if (increaseType == 2 || decreaseType == 2 || TextUtils.isEmpty(typeReason)) {
                    //系统 清空积分
                } else {
                    typeInfo = typeInfo + "（" + typeReason +  rewardStr + "）";
                }
            }
        } else {
            typeInfo = typeInfo + "（" + typeReason +  rewardStr + "）";
        }
        return typeInfo;
    }


    /**
     * The sign comes from operType alone. With a score of 5, operType 1 gives "+5" and any other
     * operType gives "-5".
     */
    public String getScoreInfo() {
        if (operType == 1) {
            return "+" + score;
        } else {
            return "-" + score;
        }
    }

    /**
     * Returns the text before the first space, so "A B" gives "A". With no space, the whole string
     * comes back.
     */
    public String getDate(){
        if(TextUtils.isEmpty(createTime))
            return "";
        else
            return createTime.split(" ")[0];
    }

    /**
     * Prefers className over baseClassName and wraps the chosen name in full-width parentheses.
     * Returns "" only when both are null or empty.
     */
    public String getClassInfo() {
        StringBuilder classInfo = new StringBuilder();

        if (TextUtils.isEmpty(className) && TextUtils.isEmpty(baseClassName)){
            return "";
        }else {
            if (!TextUtils.isEmpty(className)) {
                classInfo.append("（");
                classInfo.append(className);
                classInfo.append("）");
            }
            else {
                classInfo.append("（");
                classInfo.append(baseClassName);
                classInfo.append("）");
            }
        }

        return   classInfo.toString();
    }

    /**
     * Picks a short title from the same codes as getDecreaseTypeInfo. A decreaseType other than 1
     * to 3 leaves the title empty. In the staff view the student's name follows after a space.
     */
    public String getTitleInfo() {
        String titleName = "";
        if (operType == 1) {
            if (increaseType == 1) {
                titleName = isStudent ? "奖励" :"发放";
            } else if (increaseType == 2) {
                titleName = isStudent ? "发放" : "系统定时发放";
            } else {
                titleName = "其他";
            }
        } else {
            if (decreaseType == 1) {
                titleName = isStudent ? "消费" : "奖励学生";
            } else if (decreaseType == 2) {
                titleName = isStudent? "扣分" : "扣除积分";
            }
            else if (decreaseType == 3) {
                titleName = isStudent? "清空" : "系统定时清空";
            }
        }

        // This reads the empty-safe getter, not the raw field.
        if (!isStudent()) {
            titleName = titleName + " " + getBaseStudentName();
        }

        return titleName;
    }

    /**
     * Ignores isStudent. operObj 3 is checked only after the type-specific tests fail, so
     * increaseType 1 wins over operObj 3. With operType 1, increaseType 3 and operObj 0, the
     * result is "".
     */
    public String getTitleInfo2() {
        String titleInfo = "";

        if(operType == 1){//收入
            if(increaseType == 1){//奖励
                titleInfo = "奖励";
            }else if(increaseType == 2 || operObj ==3){//系统发放 || 自动发放
                titleInfo = "校方发放";
            }
        }else{
            if(decreaseType == 1){//消费
                titleInfo = "消费";
            }else if(decreaseType == 2){//扣分
                titleInfo = "扣分";
            }else if(decreaseType == 3 || operObj == 3){//清空积分 || 自动清空
                titleInfo = "校方清空";
            }
        }
        return titleInfo;
    }

    /**
     * Increase type 1 returns early with an empty prefix plus its own text. With rewardTypeId 0 it
     * shows the reward-reason label, or the not-entered text when rewardStr is empty. Otherwise
     * the parentheses hold only rewardStr, or nothing.
     */
    public String getDecreaseTypeInfo2() {
        String typeInfo = "";
        String typeReason = "";
        if (operType == 1) {
            if (increaseType == 1) {//奖励积分
                if(rewardTypeId == 0){
                    if (TextUtils.isEmpty(rewardStr)) {
                        return typeInfo + "发放（奖励原因：未输入)";
                    }else{
                        return typeInfo + "发放（奖励原因：" + rewardStr + ")";
                    }
                }else{
                    return typeInfo + "发放（" + (TextUtils.isEmpty(rewardStr) ? "" : rewardStr) + ")";
                }
            } else if (increaseType == 2 || operObj == 3) {//系统发放积分 ||  自动发放积分
                typeInfo =  "发放";
            }
        } else {
            if (decreaseType == 1) {//消费积分
                typeInfo =  "兑换奖励";
            } else if (decreaseType == 2) {//扣分
                typeInfo = "扣除";
                typeReason = "扣分原因：";
            }
            else if (decreaseType == 3 || operObj == 3) {//清空积分
                typeInfo = "清空";
            }
        }

        // Decrease type 2 with no reason gives, for example, "扣除（扣分原因：未输入）".
        if(TextUtils.isEmpty(rewardStr) && this.decreaseType == 2){
            return typeInfo + "（" + typeReason + "未输入）" ;
        }

        // Apart from that case, parentheses appear only when there is a reason label or some
        // rewardStr text.
        if(TextUtils.isEmpty(typeReason) && TextUtils.isEmpty(rewardStr)){
            return typeInfo ;
        } else {
            return typeInfo + "（" + typeReason + rewardStr + "）" ;
        }
    }
}
