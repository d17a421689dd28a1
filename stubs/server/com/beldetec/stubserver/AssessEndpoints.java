// Stand-in for the school's backend HTTP API (cannot be had): face registration, daily review and itemised assessment, computed from and saved to the store.
// Face: face/parentUserList, face/add over children.facePath. Daily review (日评): evalution/getClassList, getStudentList, getEvalutionItemList,
// saveEvalutionRecord, getEvalutionRecordByDate, rejectEvalutionRecord, updateRecordAnnex, getEvalutionStatistics, getClassEvalutionStatistics,
// getWeekByMonth, getClassEvalutionWeekStatistics, score/getStudentList (search by name) over evalutionItems, evalutionReviewers (who may score) and evalutionRecords; a class starts each day at
// 100 points. Itemised assessment (分项考评): assess/subitemAssessList, assessStudentList, assessRecordList, assessRecordSubmit,
// getParentYetStudents over subitemAssesses {items} and assessRecords (one per term, student and item, made when first listed).
// Multi-file upload file/uploadList/qiniuCover into files.
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


public class AssessEndpoints implements Endpoints {

    @Override
    public void register(StubDispatcher d) {
        d.auth("face/parentUserList", this::faceChildren);
        d.auth("face/add", this::faceAdd);
        d.auth("file/uploadList/qiniuCover", r -> AccountJobEndpoints.uploads(r, "qiniuCover"));
        d.auth("evalution/getClassList", this::classList);
        d.auth("evalution/getStudentList", this::classStudents);
        d.auth("evalution/getEvalutionItemList", this::items);
        d.auth("evalution/saveEvalutionRecord", this::saveRecord);
        d.auth("evalution/getEvalutionRecordByDate", this::recordsByDate);
        d.auth("evalution/rejectEvalutionRecord", this::reject);
        d.auth("evalution/updateRecordAnnex", this::updateAnnex);
        d.auth("evalution/getEvalutionStatistics", this::statistics);
        d.auth("evalution/getClassEvalutionStatistics", this::classStatistics);
        d.auth("evalution/getWeekByMonth", this::weeks);
        d.auth("evalution/getClassEvalutionWeekStatistics", this::weekStatistics);
        d.auth("score/getStudentList", this::searchStudents);
        d.auth("assess/subitemAssessList", this::terms);
        d.auth("assess/assessStudentList", this::assessStudents);
        d.auth("assess/assessRecordList", this::assessRecords);
        d.auth("assess/assessRecordSubmit", this::assessSubmit);
        d.auth("assess/getParentYetStudents", this::parentYet);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String school(Req r) {
        return Store.text(r.account(), "schoolCode");
    }

    /** The account's children (stored rows), in childIds order. */
    private static List<JsonObject> ownChildren(Req r) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray ids = r.account().getAsJsonArray("childIds");
        if (ids != null) for (JsonElement e : ids) {
            JsonObject c = r.store().find("children", "childId", e.getAsString());
            if (c != null) out.add(c);
        }
        return out;
    }

    private static JsonObject ownChild(Req r, String childId) {
        for (JsonObject c : ownChildren(r)) if (Store.text(c, "childId").equals(childId)) return c;
        throw new ApiError(400, "该学生未绑定到当前账号");
    }

    private static String className(Req r, String classId) {
        JsonObject cls = r.store().find("classes", "baseClassId", classId);
        return cls == null ? null : Store.text(cls, "name");
    }

    // ---------------------------------------------------------------- face

    /** List<FaceStudentBean{studentId, studentName, className, headFace, isFace, facePath}> of the account's children. */
    Object faceChildren(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : ownChildren(r)) {
            String face = Store.text(c, "facePath");
            JsonObject bean = new JsonObject();
            bean.addProperty("studentId", Store.text(c, "childId"));
            bean.addProperty("studentName", Store.text(c, "childName"));
            bean.addProperty("className", className(r, Store.text(c, "classId")));
            bean.addProperty("headFace", Store.text(c, "childAvatar"));
            bean.addProperty("isFace", face != null && !face.isEmpty());
            bean.addProperty("facePath", face);
            out.add(bean);
        }
        return out;
    }

    /** Records an uploaded photo (a file of the store, by fspath) as the face of one of the account's children. */
    Object faceAdd(Req r) {
        JsonObject child = ownChild(r, r.need("studentId"));
        String facePath = r.need("facePath");
        if (r.store().find("files", "fspath", facePath) == null) throw new ApiError(400, "人脸照片不存在，请重新拍摄");
        child.addProperty("facePath", facePath);
        return null;
    }

    // ---------------------------------------------------------------- daily review

    /** List<SchoolGradeAndClassBean>: the school's grades (baseSchoolyearId = grade id), each with its classes. */
    Object classList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject g : r.store().where("grades", "schoolCode", school(r))) {
            JsonObject grade = new JsonObject();
            int gradeId = g.get("schoolGradeId").getAsInt();
            grade.addProperty("baseSchoolyearId", gradeId);
            grade.addProperty("name", Store.text(g, "name"));
            grade.addProperty("baseSchoolyearName", Store.text(g, "name"));
            JsonArray classes = new JsonArray();
            for (JsonObject c : r.store().where("classes", "schoolGradeId", String.valueOf(gradeId))) {
                JsonObject cls = new JsonObject();
                cls.addProperty("baseSchoolyearId", gradeId);
                cls.addProperty("baseClassId", c.get("baseClassId").getAsInt());
                cls.addProperty("name", Store.text(c, "name"));
                cls.addProperty("baseClassName", Store.text(c, "name"));
                classes.add(cls);
            }
            grade.add("classList", classes);
            out.add(grade);
        }
        return out;
    }

    private JsonObject schoolClass(Req r, String classId) {
        JsonObject cls = r.store().find("classes", "baseClassId", classId);
        if (cls == null || !school(r).equals(Store.text(cls, "schoolCode"))) throw new ApiError(400, "班级不存在");
        return cls;
    }

    /** List<ClassMemberInfoBean{baseStudentId, name}> of one class of the school. */
    Object classStudents(Req r) {
        JsonObject cls = schoolClass(r, r.need("baseClassId"));
        JsonArray out = new JsonArray();
        for (JsonObject c : r.store().where("children", "classId", Store.text(cls, "baseClassId"))) {
            JsonObject bean = new JsonObject();
            bean.addProperty("baseStudentId", Store.text(c, "childId"));
            bean.addProperty("name", Store.text(c, "childName"));
            out.add(bean);
        }
        return out;
    }

    /** List<EvalutionItemBean> holding the module evalutionItemId with its sub-items; empty when there is no such module. */
    Object items(Req r) {
        JsonObject module = r.store().find("evalutionItems", "evalutionItemId", r.need("evalutionItemId"));
        JsonArray out = new JsonArray();
        if (module != null && school(r).equals(Store.text(module, "schoolCode"))) out.add(module.deepCopy());
        return out;
    }

    private static JsonObject findItem(JsonArray items, int id) {
        if (items == null) return null;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("evalutionItemId").getAsInt() == id) return item;
            JsonObject found = findItem(item.getAsJsonArray("children"), id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Keeps one review by a reviewer of the school: a class (and optionally students) given or taken points for a chosen item of
     * a module (topReason module, middleReason item, bottomReason sub-item; modifyType 0 takes, 1 gives modifyValue points).
     * Refused (code 400) for an account without review rights, a class of another school, an unknown item or a score it does not offer.
     */
    Object saveRecord(Req r) {
        JsonObject acc = r.account();
        if (r.store().find("evalutionReviewers", "userId", Store.text(acc, "userId")) == null) throw new ApiError(400, "您没有日评权限");
        String classId = r.str("baseClassId");
        if (classId == null || "0".equals(classId)) throw new ApiError(400, "请选择班级");
        JsonObject cls = schoolClass(r, classId);
        JsonObject module = r.store().find("evalutionItems", "evalutionItemId", r.need("topReason"));
        if (module == null || !school(r).equals(Store.text(module, "schoolCode"))) throw new ApiError(400, "考评项不存在");
        int bottom = r.intVal("bottomReason", 0);
        JsonObject item = findItem(module.getAsJsonArray("children"), bottom != 0 ? bottom : r.intVal("middleReason", 0));
        if (item == null) throw new ApiError(400, "考评项不存在");
        int modifyType = r.intVal("modifyType", 0);
        String value = r.need("modifyValue");
        int points = r.intVal("modifyValue", 0);
        boolean offered = false;
        String scores = Store.text(item, "scores");
        if (scores != null) for (String s : scores.split(",")) offered |= s.trim().equals(value);
        if (!offered && !(modifyType == 1 && points >= 1 && points <= 50)) throw new ApiError(400, "分值有误");
        String studentIds = r.str("studentIds");
        if (studentIds != null) for (String id : studentIds.split(",")) {
            JsonObject child = r.store().find("children", "childId", id);
            if (child == null || !classId.equals(Store.text(child, "classId"))) throw new ApiError(400, "学生不在该班级");
        }
        String time = now();
        JsonObject rec = new JsonObject();
        rec.addProperty("evalutionRecordId", String.valueOf(nextId(r.store().list("evalutionRecords"))));
        rec.addProperty("userId", Store.text(acc, "userId"));
        rec.addProperty("userName", Store.text(acc, "name"));
        rec.addProperty("schoolCode", school(r));
        rec.addProperty("baseClassId", classId);
        rec.addProperty("baseClassName", Store.text(cls, "name"));
        rec.addProperty("baseSchoolyearId", r.intVal("baseSchoolyearId", 0));
        rec.addProperty("topReason", module.get("evalutionItemId").getAsInt());
        rec.addProperty("middleReason", r.intVal("middleReason", 0));
        rec.addProperty("bottomReason", bottom);
        rec.addProperty("name", Store.text(module, "name"));
        rec.addProperty("reason", Store.text(item, "name"));
        rec.addProperty("modifyType", modifyType);
        rec.addProperty("modifyValue", value);
        rec.addProperty("studentIds", studentIds);
        rec.addProperty("students", r.str("studentNames"));
        rec.addProperty("annex", r.str("annex"));
        rec.addProperty("source", r.intVal("source", 2));
        rec.addProperty("createTime", time);
        rec.addProperty("currDate", time.substring(0, 10));
        rec.addProperty("rejectStatus", 0);
        r.store().list("evalutionRecords").add(rec);
        return null;
    }

    private static int nextId(JsonArray rows) {
        int max = 0;
        for (JsonElement e : rows) max = Math.max(max, e.getAsJsonObject().get("evalutionRecordId").getAsInt());
        return max + 1;
    }

    private static JsonObject recordBean(JsonObject rec) {
        JsonObject bean = new JsonObject();
        for (String f : new String[]{"evalutionRecordId", "baseClassId", "baseClassName", "createTime", "modifyValue", "name", "reason", "students", "annex"}) {
            bean.addProperty(f, Store.text(rec, f));
        }
        bean.addProperty("modifyType", rec.get("modifyType").getAsInt());
        bean.addProperty("rejectStatus", rec.get("rejectStatus").getAsInt());
        return bean;
    }

    /** List<EvalutionRecordByDateBean> the account saved on currDate (today when empty), newest first. */
    Object recordsByDate(Req r) {
        String date = r.str("currDate");
        if (date == null) date = now().substring(0, 10);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : r.store().where("evalutionRecords", "userId", Store.text(r.account(), "userId"))) {
            if (date.equals(Store.text(rec, "currDate"))) rows.add(rec);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Store.text(o, "createTime")).thenComparing(o -> o.get("evalutionRecordId").getAsInt()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject rec : rows) out.add(recordBean(rec));
        return out;
    }

    private static JsonObject ownRecord(Req r) {
        JsonObject rec = r.store().find("evalutionRecords", "evalutionRecordId", r.need("evalutionRecordId"));
        if (rec == null || !Store.text(r.account(), "userId").equals(Store.text(rec, "userId"))) throw new ApiError(400, "记录不存在");
        return rec;
    }

    /** Withdraws one of the account's reviews (rejectStatus 1); a review already withdrawn is refused. */
    Object reject(Req r) {
        JsonObject rec = ownRecord(r);
        if (rec.get("rejectStatus").getAsInt() != 0) throw new ApiError(400, "该记录已撤回");
        rec.addProperty("rejectStatus", 1);
        return null;
    }

    /** Replaces the images (comma-separated paths) of one of the account's reviews. */
    Object updateAnnex(Req r) {
        JsonObject rec = ownRecord(r);
        rec.addProperty("annex", r.str("annex"));
        return null;
    }

    private static int signed(JsonObject rec) {
        int v = (int) Double.parseDouble(Store.text(rec, "modifyValue"));
        return rec.get("modifyType").getAsInt() == 1 ? v : -v;
    }

    /** The school's reviews of currDate still in force, oldest first. */
    private static List<JsonObject> dayRecords(Req r, String date) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : r.store().where("evalutionRecords", "schoolCode", school(r))) {
            if (date.equals(Store.text(rec, "currDate")) && rec.get("rejectStatus").getAsInt() == 0) rows.add(rec);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Store.text(o, "createTime")).thenComparing(o -> o.get("evalutionRecordId").getAsInt()));
        return rows;
    }

    /**
     * PageBean<ClassEvalutionStatisticsBean> of the school's reviews of currDate (of baseClassId when given), newest first; afterScore is the
     * class's score right after the review.
     */
    Object statistics(Req r) {
        String date = r.str("currDate");
        if (date == null) date = now().substring(0, 10);
        String classId = r.str("baseClassId");
        Map<String, Integer> score = new LinkedHashMap<>();
        JsonArray rows = new JsonArray();
        for (JsonObject rec : dayRecords(r, date)) {
            String cls = Store.text(rec, "baseClassId");
            int after = score.getOrDefault(cls, 100) + signed(rec);
            score.put(cls, after);
            if (classId != null && !classId.equals(cls)) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("userName", Store.text(rec, "userName"));
            bean.addProperty("baseClassName", Store.text(rec, "baseClassName"));
            bean.addProperty("baseStudentName", Store.text(rec, "students"));
            bean.addProperty("modifyValueStr", (signed(rec) > 0 ? "+" : "") + signed(rec));
            bean.addProperty("modifyReason", Store.text(rec, "reason"));
            bean.addProperty("annex", Store.text(rec, "annex"));
            bean.addProperty("createTime", Store.text(rec, "createTime"));
            bean.addProperty("afterScore", after);
            rows.add(bean);
        }
        JsonArray newest = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) newest.add(rows.get(i));
        return r.page(newest);
    }

    /**
     * Per grade of the school: its classes ranked by score (100 plus the points of the reviews in force dated from..to), all in
     * classItemList, those keeping 100 or more in classItemAList and those below in classItemBList; rows {baseClassId, baseClassName,
     * totalScore}, week rows (weekly, WeekRankBean.ClassData) also {sort, code}.
     */
    private JsonArray ranking(Req r, String from, String to, boolean weekly) {
        List<JsonObject> recs = new ArrayList<>();
        for (JsonObject rec : r.store().where("evalutionRecords", "schoolCode", school(r))) {
            String d = Store.text(rec, "currDate");
            if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0 && rec.get("rejectStatus").getAsInt() == 0) recs.add(rec);
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : r.store().where("grades", "schoolCode", school(r))) {
            String gradeId = Store.text(g, "schoolGradeId");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : r.store().where("classes", "schoolGradeId", gradeId)) {
                String cls = Store.text(c, "baseClassId");
                int total = 100;
                for (JsonObject rec : recs) if (cls.equals(Store.text(rec, "baseClassId"))) total += signed(rec);
                JsonObject item = new JsonObject();
                item.addProperty("baseClassId", c.get("baseClassId").getAsInt());
                item.addProperty("baseClassName", Store.text(c, "name"));
                item.addProperty("totalScore", String.valueOf(total));
                if (weekly) item.addProperty("code", cls);
                items.add(item);
            }
            items.sort(Comparator.comparingInt((JsonObject o) -> -Integer.parseInt(Store.text(o, "totalScore"))));
            JsonArray all = new JsonArray(), good = new JsonArray(), bad = new JsonArray();
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i);
                if (weekly) item.addProperty("sort", String.valueOf(i + 1));
                all.add(item);
                (Integer.parseInt(Store.text(item, "totalScore")) >= 100 ? good : bad).add(item);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("baseSchoolyearId", g.get("schoolGradeId").getAsInt());
            bean.addProperty("gradeName", Store.text(g, "name"));
            bean.addProperty("name", Store.text(g, "name"));
            bean.add("classItemList", all);
            bean.add("classItemAList", good);
            bean.add("classItemBList", bad);
            if (!weekly && !items.isEmpty()) {
                bean.addProperty("goodClass", Store.text(items.get(0), "baseClassName"));
                bean.addProperty("badClass", Store.text(items.get(items.size() - 1), "baseClassName"));
            }
            out.add(bean);
        }
        return out;
    }

    /** List<ClassEvalutionStatisticsBean> per grade of the school: its classes ranked by the day's score. */
    Object classStatistics(Req r) {
        String date = r.str("currDate");
        if (date == null) date = now().substring(0, 10);
        return ranking(r, date, date, false);
    }

    /** List<WeeksBean{weekRange, isNewWeek, weekDate (its Monday), weekId (ISO week number)}>: the weeks whose Monday falls in currYear; isNewWeek 1 for this week. */
    Object weeks(Req r) {
        int year = r.intVal("currYear", java.time.LocalDate.now().getYear());
        java.time.LocalDate monday = java.time.LocalDate.of(year, 1, 1).with(java.time.temporal.TemporalAdjusters.nextOrSame(java.time.DayOfWeek.MONDAY));
        java.time.LocalDate thisMonday = java.time.LocalDate.now().with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY));
        JsonArray out = new JsonArray();
        for (; monday.getYear() == year; monday = monday.plusWeeks(1)) {
            java.time.LocalDate sunday = monday.plusDays(6);
            JsonObject bean = new JsonObject();
            bean.addProperty("weekRange", monday.getMonthValue() + "月" + monday.getDayOfMonth() + "日-" + sunday.getMonthValue() + "月" + sunday.getDayOfMonth() + "日");
            bean.addProperty("isNewWeek", monday.equals(thisMonday) ? 1 : 0);
            bean.addProperty("weekDate", monday.toString());
            bean.addProperty("weekId", String.valueOf(monday.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR)));
            out.add(bean);
        }
        return out;
    }

    /** List<WeekRankBean> per grade of the school: its classes ranked by the score of the week starting weekDate. */
    Object weekStatistics(Req r) {
        java.time.LocalDate monday;
        try {
            monday = java.time.LocalDate.parse(r.need("weekDate"));
        } catch (java.time.format.DateTimeParseException e) {
            throw new ApiError(400, "参数weekDate格式错误");
        }
        return ranking(r, monday.toString(), monday.plusDays(6).toString(), true);
    }

    /** PageBean<PointStudentListBean> of the school's students whose name holds baseStudentName. */
    Object searchStudents(Req r) {
        String name = r.str("baseStudentName");
        JsonArray rows = new JsonArray();
        for (JsonObject c : r.store().where("children", "schoolCode", school(r))) {
            if (name != null && !Store.text(c, "childName").contains(name)) continue;
            JsonObject cls = r.store().find("classes", "baseClassId", Store.text(c, "classId"));
            JsonObject points = r.store().find("studentPoints", "childId", Store.text(c, "childId"));
            JsonObject bean = new JsonObject();
            bean.addProperty("baseStudentId", Integer.parseInt(Store.text(c, "childId")));
            bean.addProperty("baseStudentName", Store.text(c, "childName"));
            bean.addProperty("score", points == null ? 0 : points.get("score").getAsInt());
            bean.addProperty("baseClassId", c.get("classId").getAsInt());
            bean.addProperty("className", cls == null ? null : Store.text(cls, "name"));
            if (cls != null) {
                JsonObject grade = r.store().find("grades", "schoolGradeId", Store.text(cls, "schoolGradeId"));
                bean.addProperty("baseSchoolyearId", cls.get("schoolGradeId").getAsInt());
                bean.addProperty("baseSchoolyearName", grade == null ? null : Store.text(grade, "name"));
            }
            rows.add(bean);
        }
        return r.page(rows);
    }

    // ---------------------------------------------------------------- itemised assessment

    private static JsonObject term(Req r, String id) {
        JsonObject t = id == null ? null : r.store().find("subitemAssesses", "subitemAssessId", id);
        if (t == null || !school(r).equals(Store.text(t, "schoolCode"))) throw new ApiError(400, "考评不存在");
        return t;
    }

    /** List<ChooseGradeBean{subitemAssessId, name}> of the school's assessments, in stored order. */
    Object terms(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : r.store().where("subitemAssesses", "schoolCode", school(r))) {
            JsonObject bean = new JsonObject();
            bean.addProperty("subitemAssessId", Store.text(t, "subitemAssessId"));
            bean.addProperty("name", Store.text(t, "name"));
            out.add(bean);
        }
        return out;
    }

    /** The student's records of the assessment, one per item in item order; missing ones are made (blank) now. */
    private static List<JsonObject> records(Req r, JsonObject term, String studentId) {
        List<JsonObject> out = new ArrayList<>();
        String termId = Store.text(term, "subitemAssessId");
        for (JsonElement e : term.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject found = null;
            for (JsonObject rec : r.store().where("assessRecords", "studentId", studentId)) {
                if (termId.equals(Store.text(rec, "subitemAssessId")) && Store.text(item, "assessItemId").equals(Store.text(rec, "assessItemId"))) found = rec;
            }
            if (found == null) {
                JsonArray all = r.store().list("assessRecords");
                int max = 0;
                for (JsonElement x : all) max = Math.max(max, x.getAsJsonObject().get("assessRecordId").getAsInt());
                found = new JsonObject();
                found.addProperty("assessRecordId", max + 1);
                found.addProperty("subitemAssessId", termId);
                found.addProperty("studentId", studentId);
                found.addProperty("assessItemId", item.get("assessItemId").getAsInt());
                for (String f : new String[]{"parentRate", "teacherRate"}) found.addProperty(f, 0);
                for (String f : new String[]{"parentComment", "parentAnnex", "lastParentName", "lastParentTime", "teacherComment", "teacherAnnex",
                        "lastTeacherName", "lastTeacherTime"}) found.addProperty(f, "");
                all.add(found);
            }
            out.add(found);
        }
        return out;
    }

    private static JsonObject recordItem(JsonObject term, JsonObject rec) {
        JsonObject bean = rec.deepCopy();
        bean.remove("subitemAssessId");
        bean.remove("assessItemId");
        bean.addProperty("studentId", Integer.parseInt(Store.text(rec, "studentId")));
        for (JsonElement e : term.getAsJsonArray("items")) {
            if (Store.text(e.getAsJsonObject(), "assessItemId").equals(Store.text(rec, "assessItemId"))) {
                bean.addProperty("assessItemName", Store.text(e.getAsJsonObject(), "name"));
            }
        }
        return bean;
    }

    private static String parentGroup(JsonObject term, JsonObject rec) {
        for (JsonElement e : term.getAsJsonArray("items")) {
            if (Store.text(e.getAsJsonObject(), "assessItemId").equals(Store.text(rec, "assessItemId"))) return Store.text(e.getAsJsonObject(), "parentName");
        }
        return null;
    }

    /** AssessStudent of one child in one assessment: counts of items rated (parent and teacher) and the last raters. */
    private static JsonObject assessStudent(Req r, JsonObject term, JsonObject child) {
        String childId = Store.text(child, "childId");
        int parentDone = 0, teacherDone = 0;
        String lastParent = "", lastParentTime = "", lastTeacher = "", lastTeacherTime = "";
        List<JsonObject> recs = records(r, term, childId);
        for (JsonObject rec : recs) {
            if (rec.get("parentRate").getAsInt() > 0) parentDone++;
            if (rec.get("teacherRate").getAsInt() > 0) teacherDone++;
            if (Store.text(rec, "lastParentTime").compareTo(lastParentTime) > 0) {
                lastParentTime = Store.text(rec, "lastParentTime");
                lastParent = Store.text(rec, "lastParentName");
            }
            if (Store.text(rec, "lastTeacherTime").compareTo(lastTeacherTime) > 0) {
                lastTeacherTime = Store.text(rec, "lastTeacherTime");
                lastTeacher = Store.text(rec, "lastTeacherName");
            }
        }
        JsonObject cls = r.store().find("classes", "baseClassId", Store.text(child, "classId"));
        JsonObject grade = cls == null ? null : r.store().find("grades", "schoolGradeId", Store.text(cls, "schoolGradeId"));
        JsonObject bean = new JsonObject();
        bean.addProperty("assessStudentId", Store.text(term, "subitemAssessId") + "-" + childId);
        bean.addProperty("subitemAssessId", Store.text(term, "subitemAssessId"));
        bean.addProperty("subitemAssessName", Store.text(term, "name"));
        bean.addProperty("studentId", childId);
        bean.addProperty("studentName", Store.text(child, "childName"));
        bean.addProperty("studentCode", Store.text(child, "childCode"));
        String face = Store.text(child, "facePath");
        bean.addProperty("facePath", face == null || face.isEmpty() ? Store.text(child, "childAvatar") : face);
        bean.addProperty("baseClassName", cls == null ? "" : Store.text(cls, "name"));
        bean.addProperty("baseSchoolyearName", grade == null ? "" : Store.text(grade, "name"));
        bean.addProperty("parentAlready", parentDone);
        bean.addProperty("parentYet", recs.size() - parentDone);
        bean.addProperty("teacherAlready", teacherDone);
        bean.addProperty("teacherYet", recs.size() - teacherDone);
        bean.addProperty("lastParentName", lastParent);
        bean.addProperty("lastParentTime", lastParentTime);
        bean.addProperty("lastTeacherName", lastTeacher);
        bean.addProperty("lastTeacherTime", lastTeacherTime);
        return bean;
    }

    /** The account's children in the grade/class filters ("0" or absent: any). */
    private static List<JsonObject> filteredChildren(Req r) {
        String grade = r.str("baseSchoolyearId");
        String classId = r.str("baseClassId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : ownChildren(r)) {
            if (classId != null && !"0".equals(classId) && !classId.equals(Store.text(c, "classId"))) continue;
            if (grade != null && !"0".equals(grade)) {
                JsonObject cls = r.store().find("classes", "baseClassId", Store.text(c, "classId"));
                if (cls == null || !grade.equals(Store.text(cls, "schoolGradeId"))) continue;
            }
            out.add(c);
        }
        return out;
    }

    /** PageBean<AssessStudent> of the account's children in the assessment subitemAssessId (the school's first when absent). */
    Object assessStudents(Req r) {
        String id = r.str("subitemAssessId");
        if (id == null) {
            List<JsonObject> all = r.store().where("subitemAssesses", "schoolCode", school(r));
            if (all.isEmpty()) return r.page(new JsonArray());
            id = Store.text(all.get(0), "subitemAssessId");
        }
        JsonObject term = term(r, id);
        JsonArray rows = new JsonArray();
        for (JsonObject c : filteredChildren(r)) rows.add(assessStudent(r, term, c));
        return r.page(rows);
    }

    /** List<AssessRecordBean{assessParentName, assessRecordItemList}>: the child's records of the assessment grouped by item group. */
    Object assessRecords(Req r) {
        JsonObject term = term(r, r.str("subitemAssessId"));
        String studentId = ownChild(r, r.need("baseStudentId")).get("childId").getAsString();
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject rec : records(r, term, studentId)) {
            groups.computeIfAbsent(parentGroup(term, rec), k -> new JsonArray()).add(recordItem(term, rec));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject bean = new JsonObject();
            bean.addProperty("assessParentName", g.getKey());
            bean.add("assessRecordItemList", g.getValue());
            out.add(bean);
        }
        return out;
    }

    /**
     * Saves the parent's rating (0..4), comment and images of the listed records of one child's assessment (assessStudentId); the
     * records are found by assessRecordId and must belong to that child and assessment. Refused when nothing is listed.
     */
    Object assessSubmit(Req r) {
        String assessStudentId = r.need("assessStudentId");
        int dash = assessStudentId.lastIndexOf('-');
        if (dash < 0) throw new ApiError(400, "考评学生不存在");
        JsonObject term = term(r, assessStudentId.substring(0, dash));
        String childId = ownChild(r, assessStudentId.substring(dash + 1)).get("childId").getAsString();
        JsonArray items = r.array("recordItemList");
        if (items.size() == 0) throw new ApiError(400, "请先进行评分");
        List<JsonObject[]> changes = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject rec = r.store().find("assessRecords", "assessRecordId", Store.text(item, "assessRecordId"));
            if (rec == null || !childId.equals(Store.text(rec, "studentId"))
                    || !Store.text(term, "subitemAssessId").equals(Store.text(rec, "subitemAssessId"))) throw new ApiError(400, "考评记录不存在");
            int rate = item.has("parentRate") ? item.get("parentRate").getAsInt() : 0;
            if (rate < 0 || rate > 4) throw new ApiError(400, "评价等级有误");
            changes.add(new JsonObject[]{rec, item});
        }
        String time = now();
        for (JsonObject[] c : changes) {
            JsonObject rec = c[0], item = c[1];
            rec.addProperty("parentRate", item.has("parentRate") ? item.get("parentRate").getAsInt() : 0);
            String comment = Store.text(item, "parentComment");
            String annex = Store.text(item, "parentAnnex");
            rec.addProperty("parentComment", comment == null ? "" : comment);
            rec.addProperty("parentAnnex", annex == null ? "" : annex);
            rec.addProperty("lastParentName", Store.text(r.account(), "name"));
            rec.addProperty("lastParentTime", time);
        }
        return null;
    }

    /** ParentYetStudents{num, studentNames, sumNum}: which of the account's children (in the filters) the parent has not fully rated in the assessment (the school's first when absent). */
    Object parentYet(Req r) {
        String id = r.str("subitemAssessId");
        if (id == null) {
            List<JsonObject> all = r.store().where("subitemAssesses", "schoolCode", school(r));
            if (all.isEmpty()) throw new ApiError(400, "考评不存在");
            id = Store.text(all.get(0), "subitemAssessId");
        }
        JsonObject term = term(r, id);
        List<JsonObject> kids = filteredChildren(r);
        List<String> yet = new ArrayList<>();
        for (JsonObject c : kids) if (assessStudent(r, term, c).get("parentYet").getAsInt() > 0) yet.add(Store.text(c, "childName"));
        JsonObject bean = new JsonObject();
        bean.addProperty("num", yet.size());
        bean.addProperty("studentNames", String.join(",", yet));
        bean.addProperty("sumNum", kids.size());
        return bean;
    }
}
