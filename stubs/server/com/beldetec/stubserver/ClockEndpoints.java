// Stand-in for the school's backend HTTP API (cannot be had): clock-in tasks and the duty roster, computed from and saved to the store.
// Clock-in (clockin/getClockinList, getClockinDetail, submitClockin, getClockinRecordByDate; the record list itself is
// ApublicEndpoints' clockin/getClockinRecords): the store's clockins (tasks sent to classes, with their form items) and
// clockinRecords (one row per child and day; a submit makes today's row clocked in and keeps its answers; teachers' comments
// {teacherId, content, createTime} of a day come back as its commentList), for the
// token's account and its current child. Photos of an answer go up by file/uploadList/qiniu (SchoolLifeEndpoints), videos by file/uploadList/video (HomeworkEndpoints). Duty roster
// (studentDuty/list, studentDuty/detail): the store's duties (one class on one day, with the students on duty).
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ClockEndpoints implements Endpoints {
    private static final String[] WEEK_DAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    @Override
    public void register(StubDispatcher d) {
        d.auth("clockin/getClockinList", this::clockinList);
        d.auth("clockin/getClockinDetail", this::clockinDetail);
        d.auth("clockin/submitClockin", this::submitClockin);
        d.auth("clockin/getClockinRecordByDate", this::clockinRecordByDate);
        d.auth("studentDuty/list", this::dutyList);
        d.auth("studentDuty/detail", this::dutyDetail);
    }

    /** {type, +page}: ClockHomeListBean{records: [ClockListBean]} of the tasks of that type sent to the current child's class, newest first. */
    Object clockinList(Req r) {
        String type = String.valueOf(r.intVal("type", 0));
        String classId = classId(r);
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject t : r.store().where("clockins", "type", type)) {
            if (Store.contains(t.getAsJsonArray("classIds"), classId)) tasks.add(t);
        }
        tasks.sort(Comparator.comparing((JsonObject t) -> String.valueOf(Store.text(t, "publishdate"))).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject t : tasks) {
            JsonObject teacher = r.store().find("teachers", "userId", Store.text(t, "teacherId"));
            JsonObject bean = new JsonObject();
            bean.addProperty("clockinId", t.get("clockinId").getAsInt());
            for (String k : new String[]{"title", "begindate", "enddate", "publishdate", "clockinExplain"}) bean.addProperty(k, Store.text(t, k));
            bean.addProperty("teacherName", teacher == null ? "" : Store.text(teacher, "name"));
            bean.addProperty("headFace", teacher == null ? "" : Store.text(teacher, "headFace"));
            bean.add("target", targets(r, t));
            int done = 0;
            for (JsonObject d : records(r, t)) if (d.get("clockinStatus").getAsInt() == 1) done++;
            bean.addProperty("alreadyDay", done);
            LocalDate end = LocalDate.parse(Store.text(t, "enddate"));
            bean.addProperty("remainDay", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), end) + 1));
            bean.addProperty("alreadyNum", doneToday(r, t));
            bean.addProperty("totalNum", pupils(r, t).size());
            bean.addProperty("isClockin", clockedIn(today(r, t)));
            rows.add(bean);
        }
        JsonObject home = new JsonObject();
        home.add("records", r.slice(rows));
        return home;
    }

    /** {clockinId}: ClockDetailBean of the task with the current child's answers of today. */
    Object clockinDetail(Req r) {
        JsonObject t = task(r, r.need("clockinId"));
        return detail(r, t, today(r, t));
    }

    /** {clockinId, clockinDate}: ClockDetailBean of the task with the current child's answers of that day. */
    Object clockinRecordByDate(Req r) {
        JsonObject t = task(r, r.need("clockinId"));
        String date = r.need("clockinDate");
        for (JsonObject d : records(r, t)) {
            if (date.equals(Store.text(d, "clockinDate"))) return detail(r, t, d);
        }
        return detail(r, t, null);
    }

    /**
     * {clockinId, answerContent: JSON [{type, title, clientAnswer, answers}] or "" for a task without form}: clocks the
     * current child in for today and keeps the answers; answers today's ClockRecordBean. Refused when already clocked in today, or when a form row is
     * missing or left empty (types 3 and 4 need a chosen option, the others a clientAnswer).
     */
    Object submitClockin(Req r) {
        JsonObject t = task(r, r.need("clockinId"));
        JsonObject day = today(r, t);
        if (clockedIn(day) == 1) throw new ApiError(400, "今日已打卡");
        JsonArray items = t.getAsJsonArray("items");
        JsonArray answers = new JsonArray();
        if (items != null && items.size() > 0) {
            try {
                answers = JsonParser.parseString(r.need("answerContent")).getAsJsonArray();
            } catch (ApiError e) {
                throw new ApiError(400, "请完成所有打卡内容");
            } catch (RuntimeException e) {
                throw new ApiError(400, "提交内容格式错误");
            }
            if (answers.size() != items.size()) throw new ApiError(400, "请完成所有打卡内容");
            for (int i = 0; i < items.size(); i++) {
                JsonObject a = answers.get(i).getAsJsonObject();
                String type = Store.text(items.get(i).getAsJsonObject(), "type");
                if (!type.equals(Store.text(a, "type")) || !answered(a)) throw new ApiError(400, "请完成所有打卡内容");
            }
        }
        if (day == null) {
            LocalDate now = LocalDate.now();
            day = new JsonObject();
            day.addProperty("clockinId", Store.text(t, "clockinId"));
            day.addProperty("childId", Store.text(child(r), "childId"));
            day.addProperty("clockinDate", now.toString());
            day.addProperty("weekly", WEEK_DAYS[now.getDayOfWeek().getValue() - 1]);
            r.store().list("clockinRecords").add(day);
        }
        day.addProperty("clockinStatus", 1);
        day.add("answers", answers);
        JsonObject bean = new JsonObject();
        for (String k : new String[]{"clockinDate", "weekly"}) bean.addProperty(k, Store.text(day, k));
        bean.addProperty("clockinStatus", 1);
        return bean;
    }

    /** {baseSchoolYearId, classId, +page}: PageBean<DutyBean> of the duty days of the class in that school year, newest first. */
    Object dutyList(Req r) {
        String yearId = r.need("baseSchoolYearId");
        JsonObject cls = r.store().find("classes", "baseClassId", r.need("classId"));
        if (cls == null || !school(r).equals(Store.text(cls, "schoolCode"))) throw new ApiError(400, "班级不存在");
        List<JsonObject> days = new ArrayList<>();
        if (yearId.equals(Store.text(cls, "schoolYearId"))) days.addAll(r.store().where("duties", "classId", Store.text(cls, "baseClassId")));
        days.sort(Comparator.comparing((JsonObject d) -> Store.text(d, "dutyTime")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject d : days) rows.add(dutyBean(r, d));
        return r.page(rows);
    }

    /** {classId, dutyTime}: DutyBean{classId, className, dutyTime, studentNames} of the class on that day; null when nobody is on duty. */
    Object dutyDetail(Req r) {
        String classId = r.need("classId");
        String date = r.need("dutyTime");
        JsonObject cls = r.store().find("classes", "baseClassId", classId);
        if (cls == null || !school(r).equals(Store.text(cls, "schoolCode"))) throw new ApiError(400, "班级不存在");
        for (JsonObject d : r.store().where("duties", "classId", classId)) {
            if (date.equals(Store.text(d, "dutyTime"))) return dutyBean(r, d);
        }
        return null;
    }

    private static JsonObject dutyBean(Req r, JsonObject d) {
        JsonObject cls = r.store().find("classes", "baseClassId", Store.text(d, "classId"));
        JsonObject bean = new JsonObject();
        bean.addProperty("classId", Store.text(d, "classId"));
        bean.addProperty("className", cls == null ? "" : Store.text(cls, "name"));
        bean.addProperty("dutyTime", Store.text(d, "dutyTime"));
        bean.add("studentNames", d.get("studentNames").deepCopy());
        return bean;
    }

    private static JsonObject detail(Req r, JsonObject t, JsonObject day) {
        JsonObject bean = new JsonObject();
        bean.addProperty("clockinId", t.get("clockinId").getAsInt());
        for (String k : new String[]{"title", "contentText", "begindate", "enddate"}) bean.addProperty(k, Store.text(t, k));
        for (String k : new String[]{"contentImage", "contentVoice", "voiceLength"}) {
            if (t.has(k)) bean.add(k, t.get(k).deepCopy());
        }
        if (t.has("contentVideo")) bean.addProperty("contentVideo", Store.text(t, "contentVideo"));
        bean.add("target", targets(r, t));
        JsonArray items = t.getAsJsonArray("items");
        bean.addProperty("isForm", items != null && items.size() > 0 ? 1 : 0);
        JsonArray form = new JsonArray();
        if (items != null) for (JsonElement e : items) form.add(e.toString());
        bean.add("formContent", form);
        int done = clockedIn(day);
        bean.addProperty("isClockin", done);
        bean.addProperty("clockinExplain", done == 1 ? "已打卡" : "点击打卡");
        JsonArray answers = new JsonArray();
        if (day != null && day.has("answers")) for (JsonElement e : day.getAsJsonArray("answers")) answers.add(e.toString());
        bean.add("answerContent", answers);
        if (day != null && day.has("comments")) bean.add("commentList", comments(r, day.getAsJsonArray("comments")));
        bean.addProperty("alreadyNum", doneToday(r, t));
        bean.addProperty("totalNum", pupils(r, t).size());
        return bean;
    }

    /** The day's teacher comments {teacherId, content, createTime} as ClockCommentBean{name, headFace, content, createTime}, oldest first. */
    private static JsonArray comments(Req r, JsonArray rows) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : rows) sorted.add(e.getAsJsonObject());
        sorted.sort(Comparator.comparing((JsonObject c) -> String.valueOf(Store.text(c, "createTime"))));
        JsonArray out = new JsonArray();
        for (JsonObject c : sorted) {
            JsonObject teacher = r.store().find("teachers", "userId", Store.text(c, "teacherId"));
            JsonObject bean = new JsonObject();
            bean.addProperty("name", teacher == null ? "" : Store.text(teacher, "name"));
            bean.addProperty("headFace", teacher == null ? "" : Store.text(teacher, "headFace"));
            bean.addProperty("content", Store.text(c, "content"));
            bean.addProperty("createTime", Store.text(c, "createTime"));
            out.add(bean);
        }
        return out;
    }

    /** A form row is answered: a chosen option for types 3 and 4, a non-empty clientAnswer otherwise. */
    private static boolean answered(JsonObject a) {
        String type = Store.text(a, "type");
        if ("3".equals(type) || "4".equals(type)) {
            JsonArray options = a.has("answers") && a.get("answers").isJsonArray() ? a.getAsJsonArray("answers") : new JsonArray();
            int chosen = 0;
            for (JsonElement o : options) if ("1".equals(Store.text(o.getAsJsonObject(), "select"))) chosen++;
            return "3".equals(type) ? chosen == 1 : chosen > 0;
        }
        String answer = Store.text(a, "clientAnswer");
        return answer != null && !answer.trim().isEmpty();
    }

    /** The task, if it is sent to the current child's class. */
    private static JsonObject task(Req r, String id) {
        JsonObject t = r.store().find("clockins", "clockinId", id);
        if (t == null || !Store.contains(t.getAsJsonArray("classIds"), classId(r))) throw new ApiError(400, "打卡任务不存在");
        return t;
    }

    /** The current child's rows of the task. */
    private static List<JsonObject> records(Req r, JsonObject t) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject child = child(r);
        for (JsonObject d : r.store().where("clockinRecords", "clockinId", Store.text(t, "clockinId"))) {
            if (child != null && Store.text(child, "childId").equals(Store.text(d, "childId"))) rows.add(d);
        }
        return rows;
    }

    /** The current child's row of today, or null. */
    private static JsonObject today(Req r, JsonObject t) {
        String now = LocalDate.now().toString();
        for (JsonObject d : records(r, t)) if (now.equals(Store.text(d, "clockinDate"))) return d;
        return null;
    }

    private static int clockedIn(JsonObject day) {
        return day != null && day.get("clockinStatus").getAsInt() == 1 ? 1 : 0;
    }

    /** The children of the task's classes. */
    private static List<JsonObject> pupils(Req r, JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : t.getAsJsonArray("classIds")) out.addAll(r.store().where("children", "classId", c.getAsString()));
        return out;
    }

    /** How many of the task's children have clocked in today. */
    private static int doneToday(Req r, JsonObject t) {
        String now = LocalDate.now().toString();
        int n = 0;
        for (JsonObject d : r.store().where("clockinRecords", "clockinId", Store.text(t, "clockinId"))) {
            if (now.equals(Store.text(d, "clockinDate")) && d.get("clockinStatus").getAsInt() == 1) n++;
        }
        return n;
    }

    /** The names of the task's classes. */
    private static JsonArray targets(Req r, JsonObject t) {
        JsonArray out = new JsonArray();
        for (JsonElement c : t.getAsJsonArray("classIds")) {
            JsonObject cls = r.store().find("classes", "baseClassId", c.getAsString());
            if (cls != null) out.add(Store.text(cls, "name"));
        }
        return out;
    }

    private static JsonObject child(Req r) {
        return AccountEndpoints.currentChild(r.store(), r.account());
    }

    private static String classId(Req r) {
        JsonObject child = child(r);
        return child == null ? "" : Store.text(child, "classId");
    }

    private static String school(Req r) {
        return Store.text(r.account(), "schoolCode");
    }
}
