// Stand-in for the school's backend HTTP API (cannot be had): school-life endpoints — class notices
// (classNotice/getMyClassNotices, getClassNoticeInfoDetail, getGroup, changeState), student attendance (attendance/record),
// exchange records (score/exchangeRecordList), timetables (lessonTable/getLessonTableList, getClassLessonTable) and smart
// forms (smartform/getUserSmartformList, getSmartformDetail, saveSmartformDetail, photos by file/uploadList/qiniu), computed from the store's classNotices,
// attendance, exchangeRecords, lessonTables, smartforms and smartformAnswers for the token's account and its current child.
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SchoolLifeEndpoints implements Endpoints {

    @Override
    public void register(StubDispatcher d) {
        d.auth("classNotice/getMyClassNotices", this::myClassNotices);
        d.auth("classNotice/getClassNoticeInfoDetail", this::classNoticeDetail);
        d.auth("classNotice/getGroup", this::classGroup);
        d.auth("classNotice/changeState", this::changeState);
        d.auth("attendance/record", this::attendanceRecord);
        d.auth("score/exchangeRecordList", this::exchangeRecords);
        d.auth("lessonTable/getLessonTableList", this::lessonTables);
        d.auth("lessonTable/getClassLessonTable", this::classLessonTable);
        d.auth("smartform/getUserSmartformList", this::smartforms);
        d.auth("smartform/getSmartformDetail", this::smartformDetail);
        d.auth("smartform/saveSmartformDetail", this::saveSmartform);
        d.auth("file/uploadList/qiniu", r -> AccountJobEndpoints.uploads(r, "qiniu"));
    }

    /** PageBean<ClassNoticeBean{noticeId, title, teacherName, pubdate, isRead}>: the current child's class notices, newest first. */
    Object myClassNotices(Req r) {
        String classId = classId(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : r.store().list("classNotices")) {
            if (Store.contains(e.getAsJsonObject().getAsJsonArray("classIds"), classId)) rows.add(e.getAsJsonObject());
        }
        rows.sort(Comparator.comparing((JsonObject n) -> String.valueOf(Store.text(n, "pubdate"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : rows) {
            JsonObject bean = new JsonObject();
            bean.addProperty("noticeId", n.get("noticeId").getAsInt());
            bean.addProperty("title", Store.text(n, "title"));
            bean.addProperty("teacherName", teacherName(r, n));
            bean.addProperty("pubdate", Store.text(n, "pubdate"));
            bean.addProperty("isRead", Store.contains(n.getAsJsonArray("readBy"), userId(r)) ? 1 : 0);
            out.add(bean);
        }
        return r.page(out);
    }

    /** ClassNoticeDetailBean of a notice sent to the current child's class; baseClassIds is that class. */
    Object classNoticeDetail(Req r) {
        JsonObject n = notice(r, r.need("noticeId"));
        String classId = classId(r);
        if (!Store.contains(n.getAsJsonArray("classIds"), classId)) throw new ApiError(403, "无权查看该通知");
        JsonObject cls = r.store().find("classes", "baseClassId", classId);
        JsonObject bean = new JsonObject();
        bean.addProperty("title", Store.text(n, "title"));
        bean.addProperty("className", cls == null ? null : Store.text(cls, "name"));
        bean.addProperty("teacherName", teacherName(r, n));
        bean.addProperty("pubdate", Store.text(n, "pubdate"));
        bean.addProperty("beginTime", Store.text(n, "beginTime"));
        bean.addProperty("endTime", Store.text(n, "endTime"));
        bean.addProperty("contentText", Store.text(n, "content"));
        bean.addProperty("contentLink", Store.text(n, "contentLink"));
        if (n.has("contentImageList")) bean.add("contentImageList", n.get("contentImageList").deepCopy());
        if (n.has("contentVoice")) bean.addProperty("contentVoice", Store.text(n, "contentVoice"));
        if (n.has("voiceLength")) bean.add("voiceLength", n.get("voiceLength"));
        bean.addProperty("baseClassIds", Integer.parseInt(classId));
        return bean;
    }

    /** ContactsHomeBean{groupId, groupName} of the class's group chat. */
    Object classGroup(Req r) {
        JsonObject cls = r.store().find("classes", "baseClassId", r.need("baseClassId"));
        if (cls == null) throw new ApiError(400, "班级不存在");
        JsonObject bean = new JsonObject();
        bean.addProperty("groupId", Store.text(cls, "baseClassId"));
        bean.addProperty("groupName", Store.text(cls, "name"));
        return bean;
    }

    /** Marks the notice read by the account (once). */
    Object changeState(Req r) {
        JsonObject n = notice(r, r.need("noticeId"));
        if (!Store.contains(n.getAsJsonArray("classIds"), r.need("baseClassId"))) throw new ApiError(400, "该班级无此通知");
        if (!n.has("readBy")) n.add("readBy", new JsonArray());
        if (!Store.contains(n.getAsJsonArray("readBy"), userId(r))) n.getAsJsonArray("readBy").add(userId(r));
        return null;
    }

    /** StudentAttendanceBean{late (status 2), lack (status 0), stuRecordResponseList} of one of the account's children for yearMonth. */
    Object attendanceRecord(Req r) {
        String childId = r.need("userId");
        String yearMonth = r.need("yearMonth");
        if (!Store.contains(r.account().getAsJsonArray("childIds"), childId)) throw new ApiError(403, "无权查看该学生");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.store().where("attendance", "childId", childId)) {
            if (String.valueOf(Store.text(a, "currDate")).startsWith(yearMonth + "-")) rows.add(a);
        }
        rows.sort(Comparator.comparing((JsonObject a) -> Store.text(a, "currDate") + a.get("attendanceType").getAsInt()));
        int late = 0, lack = 0;
        JsonArray list = new JsonArray();
        for (JsonObject a : rows) {
            int status = a.get("attendanceStatus").getAsInt();
            if (status == 2) late++;
            if (status == 0) lack++;
            JsonObject bean = a.deepCopy();
            bean.remove("childId");
            list.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("late", late);
        bean.addProperty("lack", lack);
        bean.add("stuRecordResponseList", list);
        return bean;
    }

    /** PageBean<ExchangeRecordBean> of the account's exchange records with the given status (0 unissued, 1 issued), newest first. */
    Object exchangeRecords(Req r) {
        String status = r.need("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : r.store().where("exchangeRecords", "parentUserId", userId(r))) {
            if (status.equals(Store.text(e, "status"))) rows.add(e);
        }
        rows.sort(Comparator.comparing((JsonObject e) -> String.valueOf(Store.text(e, "applyTime"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject e : rows) {
            JsonObject bean = e.deepCopy();
            bean.remove("parentUserId");
            JsonObject child = r.store().find("children", "childId", Store.text(e, "childId"));
            bean.remove("childId");
            if (child != null) {
                bean.addProperty("studentName", Store.text(child, "childName"));
                JsonObject cls = r.store().find("classes", "baseClassId", Store.text(child, "classId"));
                bean.addProperty("baseClassId", child.get("classId").getAsInt());
                bean.addProperty("baseClassName", cls == null ? null : Store.text(cls, "name"));
            }
            bean.addProperty("parentsName", Store.text(r.account(), "name"));
            out.add(bean);
        }
        return r.page(out);
    }

    /** TimeTableHomeBean{records}: a page of the timetables of the class in the school year. */
    Object lessonTables(Req r) {
        String classId = r.need("classId");
        String yearId = r.need("baseSchoolYearId");
        JsonArray out = new JsonArray();
        for (JsonObject t : r.store().where("lessonTables", "classId", classId)) {
            if (!yearId.equals(Store.text(t, "baseSchoolYearId"))) continue;
            out.add(tableBean(r, t));
        }
        return r.page(out);
    }

    /** List<TimeTableBean>: the lessons (week, classHour, lessonName) of one timetable. */
    Object classLessonTable(Req r) {
        JsonObject t = r.store().find("lessonTables", "lessonTableId", r.need("lessonTableId"));
        if (t == null) throw new ApiError(400, "课表不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("lessons")) {
            JsonObject bean = tableBean(r, t);
            JsonObject l = e.getAsJsonObject();
            JsonObject lesson = r.store().find("lessons", "lessonId", Store.text(l, "lessonId"));
            bean.addProperty("week", Store.text(l, "week"));
            bean.addProperty("classHour", Store.text(l, "classHour"));
            bean.addProperty("lessonId", Store.text(l, "lessonId"));
            bean.addProperty("lessonName", lesson == null ? "" : Store.text(lesson, "name"));
            out.add(bean);
        }
        return out;
    }

    /** PageBean<PublishFormBean> of the forms published to the account's school; status 1 once the account has submitted. */
    Object smartforms(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject f : r.store().where("smartforms", "schoolCode", school(r))) {
            JsonObject teacher = r.store().find("teachers", "userId", Store.text(f, "teacherId"));
            JsonObject bean = new JsonObject();
            bean.addProperty("smartformInfoId", f.get("smartformInfoId").getAsInt());
            bean.addProperty("title", Store.text(f, "title"));
            bean.addProperty("begindate", Store.text(f, "begindate"));
            bean.addProperty("enddate", Store.text(f, "enddate"));
            bean.addProperty("baseTeacherName", teacher == null ? null : Store.text(teacher, "name"));
            bean.addProperty("headFace", teacher == null ? null : Store.text(teacher, "headFace"));
            bean.addProperty("status", answer(r, Store.text(f, "smartformInfoId")) == null ? 0 : 1);
            int commits = r.store().where("smartformAnswers", "smartformInfoId", Store.text(f, "smartformInfoId")).size();
            bean.addProperty("commitNum", commits);
            out.add(bean);
        }
        return r.page(out);
    }

    /** FormDetailBean{smartformInfoId, smartformUserId, title, contentText, formContent, answerContent} with the account's answer if any. */
    Object smartformDetail(Req r) {
        JsonObject f = form(r, r.need("smartformInfoId"));
        JsonObject a = answer(r, Store.text(f, "smartformInfoId"));
        JsonObject bean = new JsonObject();
        bean.addProperty("smartformInfoId", f.get("smartformInfoId").getAsInt());
        bean.addProperty("smartformUserId", a == null ? 0 : a.get("smartformUserId").getAsInt());
        bean.addProperty("title", Store.text(f, "title"));
        bean.addProperty("contentText", Store.text(f, "contentText"));
        JsonArray items = new JsonArray();
        for (JsonElement e : f.getAsJsonArray("items")) items.add(e.toString());
        bean.add("formContent", items);
        if (a != null) {
            JsonArray answers = new JsonArray();
            for (JsonElement e : a.getAsJsonArray("answers")) answers.add(e.toString());
            bean.add("answerContent", answers);
        }
        return bean;
    }

    /** Saves the account's answers (one per form item, none empty), replacing an earlier submission. */
    Object saveSmartform(Req r) {
        JsonObject f = form(r, r.need("smartformInfoId"));
        JsonArray answers;
        try {
            answers = JsonParser.parseString(r.need("answerContent")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(400, "提交内容格式错误");
        }
        if (answers.size() != f.getAsJsonArray("items").size()) throw new ApiError(400, "请填写全部内容");
        for (JsonElement e : answers) {
            if (Store.text(e.getAsJsonObject(), "clientAnswer") == null || Store.text(e.getAsJsonObject(), "clientAnswer").isEmpty()) {
                throw new ApiError(400, "请填写全部内容");
            }
        }
        JsonObject a = answer(r, Store.text(f, "smartformInfoId"));
        if (a == null) {
            a = new JsonObject();
            a.addProperty("smartformUserId", 1 + r.store().list("smartformAnswers").size());
            a.addProperty("smartformInfoId", f.get("smartformInfoId").getAsInt());
            a.addProperty("userId", userId(r));
            r.store().list("smartformAnswers").add(a);
        }
        a.add("answers", answers);
        return null;
    }

    private static JsonObject tableBean(Req r, JsonObject t) {
        JsonObject cls = r.store().find("classes", "baseClassId", Store.text(t, "classId"));
        JsonObject grade = cls == null ? null : r.store().find("grades", "schoolGradeId", Store.text(cls, "schoolGradeId"));
        JsonObject year = r.store().find("schoolYears", "baseSchoolyearId", Store.text(t, "baseSchoolYearId"));
        JsonObject bean = new JsonObject();
        for (String k : new String[]{"lessonTableId", "classId", "name", "term", "createTime"}) bean.addProperty(k, Store.text(t, k));
        bean.addProperty("className", cls == null ? "" : Store.text(cls, "name"));
        bean.addProperty("gradeId", cls == null ? "" : Store.text(cls, "schoolGradeId"));
        bean.addProperty("gradeName", grade == null ? "" : Store.text(grade, "name"));
        bean.addProperty("year", year == null ? "" : Store.text(year, "name"));
        bean.addProperty("baseSchoolYearName", year == null ? "" : Store.text(year, "name"));
        return bean;
    }

    private static JsonObject form(Req r, String id) {
        JsonObject f = r.store().find("smartforms", "smartformInfoId", id);
        if (f == null || !school(r).equals(Store.text(f, "schoolCode"))) throw new ApiError(400, "表单不存在");
        return f;
    }

    private static JsonObject answer(Req r, String formId) {
        for (JsonObject a : r.store().where("smartformAnswers", "smartformInfoId", formId)) {
            if (userId(r).equals(Store.text(a, "userId"))) return a;
        }
        return null;
    }

    private static JsonObject notice(Req r, String id) {
        JsonObject n = r.store().find("classNotices", "noticeId", id);
        if (n == null) throw new ApiError(400, "通知不存在");
        return n;
    }

    private static String teacherName(Req r, JsonObject n) {
        JsonObject teacher = r.store().find("teachers", "userId", Store.text(n, "teacherId"));
        return teacher == null ? null : Store.text(teacher, "name");
    }

    private static String userId(Req r) {
        return Store.text(r.account(), "userId");
    }

    private static String school(Req r) {
        return Store.text(r.account(), "schoolCode");
    }

    private static String classId(Req r) {
        JsonObject child = AccountEndpoints.currentChild(r.store(), r.account());
        return child == null ? "" : Store.text(child, "classId");
    }
}
