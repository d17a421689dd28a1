// Stand-in for the school's backend HTTP API (cannot be had): schools, login and the parent's own data
// (common/getSchoolList, oauth2/token, my/getUserInfo), computed from the store's schools, accounts, children,
// classes, grades and schoolYears.
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;

public class AccountEndpoints implements Endpoints {
    @Override
    public void register(StubDispatcher d) {
        d.open("common/getSchoolList", this::schoolList);
        d.open("oauth2/token", this::token);
        d.auth("my/getUserInfo", this::userInfo);
    }

    /** List<SchoolBean{accountNo, name, isDefault, logo}>; logo as a file URL on the host the app asked. */
    Object schoolList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list("schools")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("accountNo", Store.text(s, "accountNo"));
            bean.addProperty("name", Store.text(s, "name"));
            bean.addProperty("isDefault", s.has("isDefault") && s.get("isDefault").getAsBoolean());
            bean.addProperty("logo", "http://" + r.raw().getHeader("Host") + "/braravik-common/file/qiniu/" + Store.text(s, "logo"));
            out.add(bean);
        }
        return out;
    }

    /** TokenBean{accessToken, imId, password (IM password), childInfo} once account, password and school match. */
    Object token(Req r) {
        String account = r.need("account");
        String password = r.need("password");
        String schoolCode = r.need("schoolCode");
        if (!"client_credentials".equals(r.str("grant_type"))) throw new ApiError(400, "不支持的授权方式");
        if (r.store().find("schools", "accountNo", schoolCode) == null) throw new ApiError(400, "学校不存在");
        JsonObject acc = null;
        for (JsonObject a : r.store().where("accounts", "account", account)) {
            if (schoolCode.equals(Store.text(a, "schoolCode"))) acc = a;
        }
        if (acc == null) throw new ApiError(400, "该学校下不存在此账号");
        if (!password.equals(Store.text(acc, "password"))) throw new ApiError(400, "账号或密码错误");
        JsonObject bean = new JsonObject();
        bean.addProperty("accessToken", r.store().issueToken(Store.text(acc, "userId")));
        bean.addProperty("imId", Store.text(acc, "imId"));
        bean.addProperty("password", Store.text(acc, "imPassword"));
        bean.add("childInfo", childInfo(r.store(), currentChild(r.store(), acc)));
        return bean;
    }

    /** UserBean of the token's account, with its current child's class, grade, school year and the counts of its items. */
    Object userInfo(Req r) {
        Store s = r.store();
        JsonObject acc = r.account();
        JsonObject bean = new JsonObject();
        for (String f : new String[]{"code", "userId", "name", "mobile", "headFace", "facePath", "sexname", "birthday"}) {
            bean.addProperty(f, Store.text(acc, f));
        }
        String birthday = Store.text(acc, "birthday");
        bean.addProperty("age", birthday == null ? 0 : Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
        JsonObject school = s.find("schools", "accountNo", Store.text(acc, "schoolCode"));
        bean.addProperty("schoolName", school == null ? null : Store.text(school, "name"));
        JsonObject child = childInfo(s, currentChild(s, acc));
        if (child != null) {
            bean.addProperty("baseClassId", child.get("classId").getAsInt());
            bean.addProperty("schoolGradeId", child.get("gradeId").getAsInt());
            bean.addProperty("schoolYearId", child.get("schoolYearId").getAsInt());
            bean.addProperty("className", Store.text(child, "childClassName"));
            bean.addProperty("schoolGradeName", Store.text(child, "schoolGradeName"));
            bean.addProperty("schoolYearName", Store.text(child, "childYearName"));
            bean.addProperty("baseSchoolYeanName", Store.text(child, "childYearName"));
            bean.addProperty("childName", Store.text(child, "childName"));
            bean.addProperty("childAvatar", Store.text(child, "childAvatar"));
        }
        bean.add("childInfo", child);
        String userId = Store.text(acc, "userId");
        bean.addProperty("borrowNum", String.valueOf(s.where("borrows", "userId", userId).size()));
        bean.addProperty("noteNum", String.valueOf(s.where("notes", "userId", userId).size()));
        bean.addProperty("docNum", String.valueOf(s.where("docs", "userId", userId).size()));
        bean.addProperty("collectNum", String.valueOf(s.where("collects", "userId", userId).size()));
        bean.addProperty("readNum", String.valueOf(s.where("readRecords", "userId", userId).size()));
        bean.addProperty("state", acc.has("state") ? acc.get("state").getAsInt() : 0);
        bean.addProperty("evalutionAuth", s.find("evalutionReviewers", "userId", userId) == null ? 0 : 1);
        return bean;
    }

    /** The account's current child (currentChildId, else its first child), or null. */
    static JsonObject currentChild(Store s, JsonObject account) {
        String id = Store.text(account, "currentChildId");
        if (id == null) {
            JsonArray ids = account.getAsJsonArray("childIds");
            if (ids == null || ids.size() == 0) return null;
            id = ids.get(0).getAsString();
        }
        return s.find("children", "childId", id);
    }

    /** ChildInfoBean of a stored child, its class, grade and school year joined in. */
    static JsonObject childInfo(Store s, JsonObject child) {
        if (child == null) return null;
        JsonObject bean = new JsonObject();
        for (String f : new String[]{"childId", "childName", "childSex", "childAvatar", "childCode", "facePath"}) {
            String v = Store.text(child, f);
            bean.addProperty(f, v == null ? "" : v);
        }
        JsonObject cls = s.find("classes", "baseClassId", Store.text(child, "classId"));
        JsonObject grade = cls == null ? null : s.find("grades", "schoolGradeId", Store.text(cls, "schoolGradeId"));
        JsonObject year = cls == null ? null : s.find("schoolYears", "baseSchoolyearId", Store.text(cls, "schoolYearId"));
        bean.addProperty("classId", cls == null ? 0 : cls.get("baseClassId").getAsInt());
        bean.addProperty("childClassName", cls == null ? null : Store.text(cls, "name"));
        bean.addProperty("gradeId", grade == null ? 0 : grade.get("schoolGradeId").getAsInt());
        bean.addProperty("schoolGradeName", grade == null ? "" : Store.text(grade, "name"));
        bean.addProperty("schoolYearId", year == null ? 0 : year.get("baseSchoolyearId").getAsInt());
        bean.addProperty("childYearName", year == null ? "" : Store.text(year, "name"));
        return bean;
    }
}
