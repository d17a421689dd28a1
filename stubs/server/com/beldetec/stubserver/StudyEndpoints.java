// Stand-in for the school's backend HTTP API (cannot be had): the study screens' endpoints: work records and work notices
// (index/getWorkRecordList, index/getNoticeList), a work's submit state (index/getWorkStatus), the read plan
// (read/getReadDetail) and the wrong-question books (my/getSchoolErrorBook, my/getEleErrorBook, my/deleteSchoolErrorBook,
// my/deleteErrorEle, my/saveSchoolError), computed from the store's works (set to classes), workSubmits (per child), teachers, classes,
// lessons, errorTags, schoolErrors and eleErrors for the token's account and its current child.
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StudyEndpoints implements Endpoints {
    @Override
    public void register(StubDispatcher d) {
        d.auth("index/getWorkRecordList", this::workRecordList);
        d.auth("index/getNoticeList", this::noticeList);
        d.auth("index/getWorkStatus", this::workStatus);
        d.auth("read/getReadDetail", this::readDetail);
        d.auth("my/getSchoolErrorBook", r -> r.page(errors(r, "schoolErrors", "title")));
        d.auth("my/getEleErrorBook", r -> r.page(errors(r, "eleErrors", "subjectTitle")));
        d.auth("my/deleteSchoolErrorBook", r -> delete(r, "schoolErrors", "errorbookId", "errorbookIds"));
        d.auth("my/deleteErrorEle", r -> delete(r, "eleErrors", "erroreleId", "erroreleIds"));
        d.auth("my/saveSchoolError", this::saveSchoolError);
    }

    /** WorkRecordBean page of the current child's works, of one type when workTypeId is given, newest notice first. */
    Object workRecordList(Req r) {
        return r.page(records(r, "workTypeId", r.str("workTypeId")));
    }

    /** WorkRecordBean page of the current child's works, of one lesson when lessonId is given, newest notice first. */
    Object noticeList(Req r) {
        return r.page(records(r, "lessonId", r.str("lessonId")));
    }

    /** WorkStatusBean{workStatus, status} of one of the current child's works. */
    Object workStatus(Req r) {
        JsonObject work = childWork(r, r.need("workId"));
        int status = status(r, work);
        JsonObject bean = new JsonObject();
        bean.addProperty("workStatus", status);
        bean.addProperty("status", status);
        return bean;
    }

    /** ReadPlanDetailBean of one of the current child's read plans (type 3): its classes as target, its books as bookList. */
    Object readDetail(Req r) {
        JsonObject work = childWork(r, r.need("workId"));
        if (work.get("workTypeId").getAsInt() != 3) throw new ApiError(400, "不是阅读作业");
        JsonObject bean = new JsonObject();
        bean.addProperty("workId", work.get("workId").getAsInt());
        for (String f : new String[]{"title", "begindate", "enddate", "descrs"}) bean.addProperty(f, Store.text(work, f));
        bean.addProperty("planTotalhour", work.has("planTotalhour") ? work.get("planTotalhour").getAsInt() : 0);
        bean.addProperty("teacherName", teacherName(r, work));
        JsonArray target = new JsonArray();
        for (JsonElement id : work.getAsJsonArray("classIds")) {
            JsonObject cls = r.store().find("classes", "baseClassId", id.getAsString());
            if (cls != null) target.add(Store.text(cls, "name"));
        }
        bean.add("target", target);
        bean.add("bookList", work.has("books") ? work.getAsJsonArray("books").deepCopy() : new JsonArray());
        return bean;
    }

    /** Adds a row to the current child's school error book: a lesson of the account's school, its name as tag1, a question type
     *  (tag2) and a mastery level (tag4) from errorTags, the knowledge point (tag3, also the row's title) and the uploaded image. */
    Object saveSchoolError(Req r) {
        String childId = childId(r);
        if (childId == null) throw new ApiError(400, "请先绑定孩子");
        JsonObject lesson = r.store().find("lessons", "lessonId", r.need("lessonId"));
        if (lesson == null || !Store.text(lesson, "schoolCode").equals(Store.text(r.account(), "schoolCode"))) {
            throw new ApiError(400, "学科不存在");
        }
        String subject = r.need("tag1");
        if (!subject.equals(Store.text(lesson, "name"))) throw new ApiError(400, "学科不符");
        String type = r.need("tag2");
        String point = r.need("tag3");
        String mastery = r.need("tag4");
        if (!isTag(r, "questionType", type)) throw new ApiError(400, "题型不存在");
        if (!isTag(r, "mastery", mastery)) throw new ApiError(400, "掌握情况不存在");
        JsonArray rows = r.store().list("schoolErrors");
        int next = 1;
        for (JsonElement e : rows) next = Math.max(next, Integer.parseInt(Store.text(e.getAsJsonObject(), "errorbookId").substring(1)) + 1);
        JsonObject row = new JsonObject();
        row.addProperty("errorbookId", "E" + next);
        row.addProperty("childId", childId);
        row.addProperty("lessonId", lesson.get("lessonId").getAsInt());
        row.addProperty("title", point);
        row.addProperty("image", r.need("image"));
        row.addProperty("tag1", subject);
        row.addProperty("tag2", type);
        row.addProperty("tag3", point);
        row.addProperty("tag4", mastery);
        rows.add(row);
        return null;
    }

    private static boolean isTag(Req r, String kind, String tag) {
        JsonObject tags = r.store().find("errorTags", "kind", kind);
        if (tags == null) return false;
        for (JsonElement t : tags.getAsJsonArray("tagList")) if (t.getAsString().equals(tag)) return true;
        return false;
    }

    /** The current child's rows of an error book, of the lesson when given, whose text field holds the keyword when given. */
    private static JsonArray errors(Req r, String list, String textField) {
        String lessonId = r.str("lessonId");
        String keyword = r.str("keyword");
        JsonArray out = new JsonArray();
        for (JsonObject e : r.store().where(list, "childId", childId(r))) {
            if (lessonId != null && !lessonId.equals(Store.text(e, "lessonId"))) continue;
            String text = Store.text(e, textField);
            if (keyword != null && (text == null || !text.contains(keyword))) continue;
            JsonObject bean = e.deepCopy();
            bean.remove("childId");
            out.add(bean);
        }
        return out;
    }

    /** Removes the current child's rows whose id is in the comma-separated field; refuses when none of them is the child's. */
    private static Object delete(Req r, String list, String idField, String param) {
        Set<String> ids = new HashSet<>(Arrays.asList(r.need(param).split(",")));
        String childId = childId(r);
        JsonArray rows = r.store().list(list);
        int before = rows.size();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject e = rows.get(i).getAsJsonObject();
            if (ids.contains(Store.text(e, idField)) && childId != null && childId.equals(Store.text(e, "childId"))) rows.remove(i);
        }
        if (rows.size() == before) throw new ApiError(400, "错题不存在");
        return null;
    }

    /** RecordsBean of the current child's works whose field equals value (every work when value is null), newest notice first. */
    private static JsonArray records(Req r, String field, String value) {
        List<JsonObject> works = new ArrayList<>();
        for (JsonElement e : r.store().list("works")) {
            JsonObject w = e.getAsJsonObject();
            if (!forChild(r, w)) continue;
            if (value != null && !value.equals(Store.text(w, field))) continue;
            works.add(w);
        }
        works.sort(Comparator.comparing((JsonObject w) -> String.valueOf(Store.text(w, "noticeTime"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject w : works) {
            JsonObject bean = new JsonObject();
            bean.addProperty("workId", w.get("workId").getAsInt());
            bean.addProperty("workTypeId", w.get("workTypeId").getAsInt());
            for (String f : new String[]{"title", "begindate", "enddate", "noticeTime"}) bean.addProperty(f, Store.text(w, f));
            bean.addProperty("teacherName", teacherName(r, w));
            JsonObject submit = submit(r, w);
            bean.addProperty("status", submit == null ? 0 : submit.get("status").getAsInt());
            bean.addProperty("committime", submit == null ? null : Store.text(submit, "committime"));
            out.add(bean);
        }
        return out;
    }

    /** The work with this id set to the current child's class; refused otherwise. */
    private static JsonObject childWork(Req r, String workId) {
        JsonObject work = r.store().find("works", "workId", workId);
        if (work == null || !forChild(r, work)) throw new ApiError(400, "作业不存在");
        return work;
    }

    private static boolean forChild(Req r, JsonObject work) {
        JsonObject child = AccountEndpoints.currentChild(r.store(), r.account());
        if (child == null) return false;
        String classId = Store.text(child, "classId");
        for (JsonElement id : work.getAsJsonArray("classIds")) if (id.getAsString().equals(classId)) return true;
        return false;
    }

    /** The current child's submit row of the work, or null when not submitted. */
    private static JsonObject submit(Req r, JsonObject work) {
        String childId = childId(r);
        for (JsonObject s : r.store().where("workSubmits", "workId", Store.text(work, "workId"))) {
            if (Store.text(s, "childId").equals(childId)) return s;
        }
        return null;
    }

    private static int status(Req r, JsonObject work) {
        JsonObject submit = submit(r, work);
        return submit == null ? 0 : submit.get("status").getAsInt();
    }

    private static String teacherName(Req r, JsonObject work) {
        JsonObject teacher = r.store().find("teachers", "userId", Store.text(work, "teacherId"));
        return teacher == null ? null : Store.text(teacher, "name");
    }

    private static String childId(Req r) {
        JsonObject child = AccountEndpoints.currentChild(r.store(), r.account());
        return child == null ? null : Store.text(child, "childId");
    }
}
