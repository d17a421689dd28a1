// Stand-in for the school's backend HTTP API (cannot be had): school and assistant homework, knowledge graph and exam results, computed from and saved to the store.
// School work (type 1): schoolwork/getSchoolworkDetail, schoolwork/commit, from the store's works, schoolworks (teacher text,
// images, voices, videos), workSubmits, workAnswers (the child's paper items) and workReviews (the teacher's review items).
// Assistant work (type 2): elework/getEleworkDetail, elework/saveWork, elework/updateModifyStatus, from works, eleworks
// (knowledge text and subjects) and eleworkAnswers. Knowledge graph: my/getMyPieGraph from graphSegments and knowledgePoints.
// Exams: examEnquiries/getExamList, getExamInfoFromExamInfoId, getScoreFromExamInfoId, getScoreStatistics from exams and
// examScores. Uploads of voices and videos (file/uploadList/minio, file/uploadList/video; every "file" part) are kept in files.
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;


public class HomeworkEndpoints implements Endpoints {
    /** Paper item types of a school work answer (and of its review items): text, voice, image, video; reviews add grade and score. */
    static final int TEXT = 0, VOICE = 1, IMAGE = 2, VIDEO = 3, GRADE = 4, SCORE = 5;
    /** Submit status, as the work lists read it: a school work handed in (2 once reviewed), an assistant work handed in. */
    static final int SCHOOL_SUBMITTED = 1, ELE_SUBMITTED = 2;

    @Override
    public void register(StubDispatcher d) {
        d.auth("schoolwork/getSchoolworkDetail", this::schoolworkDetail);
        d.auth("schoolwork/commit", this::schoolworkCommit);
        d.auth("elework/getEleworkDetail", this::eleworkDetail);
        d.auth("elework/saveWork", this::saveElework);
        d.auth("elework/updateModifyStatus", this::updateModifyStatus);
        d.auth("my/getMyPieGraph", this::pieGraph);
        d.auth("examEnquiries/getExamList", this::examList);
        d.auth("examEnquiries/getExamInfoFromExamInfoId", this::examInfo);
        d.auth("examEnquiries/getScoreFromExamInfoId", this::examScores);
        d.auth("examEnquiries/getScoreStatistics", this::scoreStatistics);
        d.auth("file/uploadList/minio", r -> AccountJobEndpoints.uploads(r, "minio"));
        d.auth("file/uploadList/video", r -> AccountJobEndpoints.uploads(r, "video"));
    }

    // ---- school work -------------------------------------------------------------------------------------------

    /** SchoolWorkDetailBean of one of the current child's school works: the teacher's part, the child's answer and the review. */
    Object schoolworkDetail(Req r) {
        JsonObject work = childWork(r, 1);
        String workId = Store.text(work, "workId");
        String childId = childId(r);
        JsonObject bean = new JsonObject();
        bean.addProperty("workId", work.get("workId").getAsInt());
        for (String f : new String[]{"title", "enddate"}) bean.addProperty(f, Store.text(work, f));
        bean.addProperty("teacherName", teacherName(r, work));
        JsonObject content = r.store().find("schoolworks", "workId", workId);
        bean.addProperty("descrs", content == null ? "" : Store.text(content, "descrs"));
        bean.add("teacherImages", copy(content, "images"));
        bean.add("teacherVoices", copy(content, "voices"));
        bean.add("teacherVideos", copy(content, "videos"));
        JsonObject submit = submit(r, workId);
        bean.addProperty("workStatus", submit == null ? 0 : submit.get("status").getAsInt());

        JsonArray texts = new JsonArray(), images = new JsonArray(), voices = new JsonArray(), videos = new JsonArray();
        for (JsonObject a : childRows(r, "workAnswers", workId, childId)) {
            int type = a.get("paperTypeId").getAsInt();
            if (type == TEXT) texts.add(Store.text(a, "descrs"));
            else if (type == IMAGE) images.add(Store.text(a, "file"));
            else voices(type == VOICE ? voices : videos, a);
        }
        bean.add("answerTexts", texts);
        bean.add("answerImages", images);
        bean.add("studentImages", images.deepCopy());
        bean.add("answerVoices", voices);
        bean.add("answerVideos", videos);

        Map<Integer, JsonArray> reviews = new HashMap<>();
        for (int type = TEXT; type <= SCORE; type++) reviews.put(type, new JsonArray());
        for (JsonObject v : childRows(r, "workReviews", workId, childId)) {
            JsonObject item = new JsonObject();
            item.addProperty("workId", v.get("workId").getAsInt());
            item.addProperty("reviewType", v.get("reviewType").getAsInt());
            for (String f : new String[]{"descrs", "filename"}) item.addProperty(f, Store.text(v, f));
            item.addProperty("timeLength", v.has("timeLength") ? v.get("timeLength").getAsInt() : 0);
            reviews.get(v.get("reviewType").getAsInt()).add(item);
        }
        bean.add("reviewTexts", reviews.get(TEXT));
        bean.add("reviewVoices", reviews.get(VOICE));
        bean.add("reviewImages", reviews.get(IMAGE));
        bean.add("reviewGrades", reviews.get(GRADE));
        bean.add("reviewScores", reviews.get(SCORE));
        boolean reviewed = !childRows(r, "workReviews", workId, childId).isEmpty();
        bean.addProperty("reviewStatus", reviewed ? 2 : submit == null ? 0 : 1);
        return bean;
    }

    /**
     * Hands in the current child's school work: paperItemList [{paperTypeId 0, descrs} | {1, file, timeLength} | {2, file} |
     * {3, file}], or images [path] (photos only). Refused when already handed in, past its end date, or empty.
     */
    Object schoolworkCommit(Req r) {
        JsonObject work = childWork(r, 1);
        String workId = Store.text(work, "workId");
        if (submit(r, workId) != null) throw new ApiError(400, "作业已提交");
        if (pastEnd(Store.text(work, "enddate"))) throw new ApiError(400, "作业已截止");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : r.array("paperItemList")) {
            JsonObject in = e.getAsJsonObject();
            int type = in.has("paperTypeId") ? in.get("paperTypeId").getAsInt() : -1;
            JsonObject item = new JsonObject();
            item.addProperty("paperTypeId", type);
            if (type == TEXT) {
                String text = Store.text(in, "descrs");
                if (text == null || text.trim().isEmpty()) continue;
                if (text.length() > 100) throw new ApiError(400, "文字作答不能超过100字");
                item.addProperty("descrs", text);
            } else if (type >= VOICE && type <= VIDEO) {
                String file = Store.text(in, "file");
                if (file == null || file.isEmpty()) throw new ApiError(400, "文件不能为空");
                item.addProperty("file", file);
                if (type == VOICE) item.addProperty("timeLength", in.has("timeLength") ? in.get("timeLength").getAsInt() : 0);
            } else {
                throw new ApiError(400, "作答类型错误");
            }
            items.add(item);
        }
        for (JsonElement e : r.array("images")) {
            JsonObject item = new JsonObject();
            item.addProperty("paperTypeId", IMAGE);
            item.addProperty("file", e.getAsString());
            items.add(item);
        }
        if (items.isEmpty()) throw new ApiError(400, "没有输入任何提交内容");
        String childId = childId(r);
        for (JsonObject item : items) {
            item.addProperty("workId", work.get("workId").getAsInt());
            item.addProperty("childId", childId);
            r.store().list("workAnswers").add(item);
        }
        addSubmit(r, work, childId, SCHOOL_SUBMITTED);
        return null;
    }

    // ---- assistant work ----------------------------------------------------------------------------------------

    /** AssistantWorkDetailBean of one of the current child's assistant works; answers, times and rates once handed in. */
    Object eleworkDetail(Req r) {
        JsonObject work = childWork(r, 2);
        String workId = Store.text(work, "workId");
        JsonObject content = r.store().find("eleworks", "workId", workId);
        JsonArray subjects = content == null ? new JsonArray() : content.getAsJsonArray("subjects");
        JsonObject mine = childRow(r, "eleworkAnswers", workId, childId(r));
        JsonObject submit = submit(r, workId);

        JsonObject bean = new JsonObject();
        bean.addProperty("workId", work.get("workId").getAsInt());
        bean.addProperty("workStatus", submit == null ? 0 : submit.get("status").getAsInt());
        for (String f : new String[]{"title", "enddate"}) bean.addProperty(f, Store.text(work, f));
        bean.addProperty("teacherName", teacherName(r, work));
        bean.addProperty("content", content == null ? null : Store.text(content, "content"));
        bean.addProperty("totalSubjectNum", subjects.size());
        JsonArray list = new JsonArray();
        for (JsonElement e : subjects) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            String given = mine == null ? null : answerOf(mine, Store.text(s, "subjectId"));
            s.addProperty("studentAnswer", given);
            s.addProperty("isRight", given != null && given.equals(Store.text(s, "answer")));
            list.add(s);
        }
        bean.add("subjectList", list);

        // The class: every handed-in answer sheet of this work by a child of the current child's class.
        String classId = Store.text(AccountEndpoints.currentChild(r.store(), r.account()), "classId");
        long classTime = 0;
        double classRate = 0;
        int sheets = 0;
        for (JsonObject a : r.store().where("eleworkAnswers", "workId", workId)) {
            JsonObject child = r.store().find("children", "childId", Store.text(a, "childId"));
            if (child == null || !classId.equals(Store.text(child, "classId"))) continue;
            classTime += useTime(a);
            classRate += rightRate(a, subjects);
            sheets++;
        }
        bean.addProperty("myUseTime", mine == null ? 0 : useTime(mine));
        bean.addProperty("myRightRate", mine == null ? 0 : Math.round(rightRate(mine, subjects)));
        bean.addProperty("classUseTime", sheets == 0 ? 0 : classTime / sheets);
        bean.addProperty("classRightRate", sheets == 0 ? 0 : Math.round(classRate / sheets));
        bean.addProperty("modifyStatus", submit != null && submit.has("modifyStatus") ? submit.get("modifyStatus").getAsInt() : 0);
        return bean;
    }

    /** Hands in the current child's answers {answerList[{subjectId, answer}], beginDate, endDate, workId}: one answer per subject. */
    Object saveElework(Req r) {
        JsonObject work = childWork(r, 2);
        String workId = Store.text(work, "workId");
        if (submit(r, workId) != null) throw new ApiError(400, "作业已提交");
        if (pastEnd(Store.text(work, "enddate"))) throw new ApiError(400, "作业已截止");
        JsonObject content = r.store().find("eleworks", "workId", workId);
        JsonArray subjects = content == null ? new JsonArray() : content.getAsJsonArray("subjects");
        JsonArray answers = new JsonArray();
        for (JsonElement e : subjects) {
            String subjectId = Store.text(e.getAsJsonObject(), "subjectId");
            String given = null;
            for (JsonElement a : r.array("answerList")) {
                if (subjectId.equals(Store.text(a.getAsJsonObject(), "subjectId"))) given = Store.text(a.getAsJsonObject(), "answer");
            }
            if (given == null || given.isEmpty()) throw new ApiError(400, "还有题目未作答");
            JsonObject a = new JsonObject();
            a.addProperty("subjectId", subjectId);
            a.addProperty("answer", given);
            answers.add(a);
        }
        long begin = time(r.need("beginDate")), end = time(r.need("endDate"));
        if (begin < 0 || end < begin) throw new ApiError(400, "作答时间错误");
        JsonObject sheet = new JsonObject();
        sheet.addProperty("workId", work.get("workId").getAsInt());
        sheet.addProperty("childId", childId(r));
        sheet.addProperty("beginDate", r.need("beginDate"));
        sheet.addProperty("endDate", r.need("endDate"));
        sheet.add("answers", answers);
        r.store().list("eleworkAnswers").add(sheet);
        addSubmit(r, work, childId(r), ELE_SUBMITTED);
        return null;
    }

    /** Marks the current child's handed-in assistant work as corrected (modifyStatus 1). */
    Object updateModifyStatus(Req r) {
        JsonObject work = childWork(r, 2);
        JsonObject submit = submit(r, Store.text(work, "workId"));
        if (submit == null) throw new ApiError(400, "作业未提交");
        submit.addProperty("modifyStatus", 1);
        return null;
    }

    // ---- knowledge graph ---------------------------------------------------------------------------------------

    /**
     * List<GraphBean> of the current child's knowledge points of a lesson: one segment per mastery band (graphSegments
     * minRate..maxRate), its percent of the points and its points; null when the child has no point in the lesson.
     */
    Object pieGraph(Req r) {
        String lessonId = r.need("lessonId");
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject p : r.store().where("knowledgePoints", "childId", childId(r))) {
            if (lessonId.equals(Store.text(p, "lessonId"))) points.add(p);
        }
        if (points.isEmpty()) return null;
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().list("graphSegments")) {
            JsonObject seg = e.getAsJsonObject();
            int min = seg.get("minRate").getAsInt(), max = seg.get("maxRate").getAsInt();
            JsonArray items = new JsonArray();
            for (JsonObject p : points) {
                int rate = p.get("rate").getAsInt();
                if (rate < min || rate > max) continue;
                JsonObject item = new JsonObject();
                item.addProperty("name", Store.text(p, "name"));
                item.addProperty("rate", rate);
                items.add(item);
            }
            JsonObject bean = seg.deepCopy();
            bean.addProperty("percent", 100f * items.size() / points.size());
            bean.add("knowledgeItemList", items);
            out.add(bean);
        }
        return out;
    }

    // ---- exams -------------------------------------------------------------------------------------------------

    /** AchievementHomeBean page of the published exams of a class ({baseClassId, schoolYearId = the grade id, lessonId 0 = all}). */
    Object examList(Req r) {
        String classId = r.need("baseClassId");
        String gradeId = r.str("schoolYearId");
        String lessonId = r.str("lessonId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : r.store().list("exams")) {
            JsonObject exam = e.getAsJsonObject();
            if (!Store.contains(exam.getAsJsonArray("classIds"), classId)) continue;
            if (gradeId != null && !gradeId.equals(Store.text(exam, "schoolGradeId"))) continue;
            if (lessonId != null && !"0".equals(lessonId) && !lessonId.equals(Store.text(exam, "lessonId"))) continue;
            rows.add(exam);
        }
        rows.sort(Comparator.comparing((JsonObject x) -> String.valueOf(Store.text(x, "publishedResultsDate"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject exam : rows) out.add(examBean(r, exam, classId));
        JsonObject page = new JsonObject();
        page.add("records", r.slice(out));
        page.addProperty("total", out.size());
        return page;
    }

    /** AchievementBean of an exam of the current child's class, with the child's own score and ranking. */
    Object examInfo(Req r) {
        JsonObject exam = childExam(r);
        JsonObject child = AccountEndpoints.currentChild(r.store(), r.account());
        JsonObject bean = examBean(r, exam, Store.text(child, "classId"));
        for (JsonElement e : ranked(r, exam, Store.text(child, "classId"))) {
            JsonObject s = e.getAsJsonObject();
            if (!Store.text(child, "childCode").equals(Store.text(s, "code"))) continue;
            bean.addProperty("score", s.get("score").getAsFloat());
            bean.addProperty("ranking", s.get("ranking").getAsInt());
        }
        return bean;
    }

    /** List<AchievementBean{name, code, questCode (exam number), score, ranking, baseClassName}> of the child's class in an exam, best first. */
    Object examScores(Req r) {
        JsonObject exam = childExam(r);
        return ranked(r, exam, Store.text(AccountEndpoints.currentChild(r.store(), r.account()), "classId"));
    }

    /**
     * AchievementStaticsBean of the child's class in an exam: num students and the count per band of the full score
     * examScore: below 60 %, then 60-70, 70-80, 80-90, 90-100 %.
     */
    Object scoreStatistics(Req r) {
        JsonObject exam = childExam(r);
        int full = r.intVal("examScore", exam.get("totalPoints").getAsInt());
        if (full <= 0) throw new ApiError(400, "参数examScore格式错误");
        JsonArray scores = ranked(r, exam, Store.text(AccountEndpoints.currentChild(r.store(), r.account()), "classId"));
        int[] bounds = {0, full * 6 / 10, full * 7 / 10, full * 8 / 10, full * 9 / 10, full + 1};
        JsonArray segments = new JsonArray();
        for (int i = 0; i + 1 < bounds.length; i++) {
            int count = 0;
            for (JsonElement e : scores) {
                float score = e.getAsJsonObject().get("score").getAsFloat();
                if (score >= bounds[i] && score < bounds[i + 1]) count++;
            }
            JsonObject seg = new JsonObject();
            seg.addProperty("scale", bounds[i] + "-" + (bounds[i + 1] - 1));
            seg.addProperty("count", count);
            segments.add(seg);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("num", scores.size());
        bean.add("allSegments", segments);
        return bean;
    }

    private static JsonObject examBean(Req r, JsonObject exam, String classId) {
        JsonObject bean = new JsonObject();
        bean.addProperty("examInfoId", exam.get("examInfoId").getAsLong());
        bean.addProperty("lessonId", exam.get("lessonId").getAsInt());
        bean.addProperty("totalPoints", exam.get("totalPoints").getAsInt());
        for (String f : new String[]{"examName", "examTypeName", "examDate", "publishedResultsDate", "publisher", "examinerTeacher",
                "examAccessoryUrl", "frequencyUrl"}) {
            String v = Store.text(exam, f);
            bean.addProperty(f, v == null ? "" : v);
        }
        JsonObject lesson = r.store().find("lessons", "lessonId", Store.text(exam, "lessonId"));
        bean.addProperty("schoolLessonName", lesson == null ? "" : Store.text(lesson, "name"));
        JsonObject cls = r.store().find("classes", "baseClassId", classId);
        bean.addProperty("baseClassName", cls == null ? "" : Store.text(cls, "name"));
        bean.addProperty("counts", r.store().where("examScores", "examInfoId", Store.text(exam, "examInfoId")).size());
        return bean;
    }

    /** The exam's scores of one class, best first, ranked (equal scores share a rank). */
    private static JsonArray ranked(Req r, JsonObject exam, String classId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : r.store().where("examScores", "examInfoId", Store.text(exam, "examInfoId"))) {
            if (classId.equals(Store.text(s, "baseClassId"))) rows.add(s);
        }
        rows.sort(Comparator.comparingDouble((JsonObject s) -> s.get("score").getAsDouble()).reversed());
        JsonObject cls = r.store().find("classes", "baseClassId", classId);
        JsonArray out = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject s = rows.get(i);
            int rank = i + 1;
            if (i > 0 && s.get("score").getAsDouble() == rows.get(i - 1).get("score").getAsDouble()) {
                rank = out.get(i - 1).getAsJsonObject().get("ranking").getAsInt();
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("examInfoId", exam.get("examInfoId").getAsLong());
            bean.addProperty("name", Store.text(s, "name"));
            bean.addProperty("code", Store.text(s, "code"));
            bean.addProperty("questCode", Store.text(s, "questCode"));
            bean.addProperty("score", s.get("score").getAsFloat());
            bean.addProperty("ranking", rank);
            bean.addProperty("baseClassName", cls == null ? "" : Store.text(cls, "name"));
            out.add(bean);
        }
        return out;
    }

    /** The exam {examInfoId} set to the current child's class; refused otherwise. */
    private static JsonObject childExam(Req r) {
        JsonObject exam = r.store().find("exams", "examInfoId", r.need("examInfoId"));
        JsonObject child = AccountEndpoints.currentChild(r.store(), r.account());
        if (exam == null || child == null || !Store.contains(exam.getAsJsonArray("classIds"), Store.text(child, "classId"))) {
            throw new ApiError(400, "该成绩已撤回或不存在");
        }
        return exam;
    }

    // ---- shared ------------------------------------------------------------------------------------------------

    /** The work {workId} of the type set to the current child's class; refused otherwise. */
    private static JsonObject childWork(Req r, int type) {
        JsonObject work = r.store().find("works", "workId", r.need("workId"));
        JsonObject child = AccountEndpoints.currentChild(r.store(), r.account());
        if (work == null || child == null || !Store.contains(work.getAsJsonArray("classIds"), Store.text(child, "classId"))
                || work.get("workTypeId").getAsInt() != type) {
            throw new ApiError(400, "作业不存在");
        }
        return work;
    }

    private static String childId(Req r) {
        JsonObject child = AccountEndpoints.currentChild(r.store(), r.account());
        return child == null ? null : Store.text(child, "childId");
    }

    private static JsonObject submit(Req r, String workId) {
        return childRow(r, "workSubmits", workId, childId(r));
    }

    private static void addSubmit(Req r, JsonObject work, String childId, int status) {
        JsonObject submit = new JsonObject();
        submit.addProperty("workId", work.get("workId").getAsInt());
        submit.addProperty("childId", childId);
        submit.addProperty("status", status);
        submit.addProperty("committime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        r.store().list("workSubmits").add(submit);
    }

    private static List<JsonObject> childRows(Req r, String list, String workId, String childId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : r.store().where(list, "workId", workId)) {
            if (String.valueOf(childId).equals(Store.text(o, "childId"))) rows.add(o);
        }
        return rows;
    }

    private static JsonObject childRow(Req r, String list, String workId, String childId) {
        List<JsonObject> rows = childRows(r, list, workId, childId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonArray copy(JsonObject o, String field) {
        return o != null && o.has(field) ? o.getAsJsonArray(field).deepCopy() : new JsonArray();
    }

    private static void voices(JsonArray into, JsonObject answer) {
        JsonObject v = new JsonObject();
        v.addProperty("filename", Store.text(answer, "file"));
        v.addProperty("timeLength", answer.has("timeLength") ? answer.get("timeLength").getAsInt() : 0);
        into.add(v);
    }

    private static String teacherName(Req r, JsonObject work) {
        JsonObject teacher = r.store().find("teachers", "userId", Store.text(work, "teacherId"));
        return teacher == null ? null : Store.text(teacher, "name");
    }

    private static String answerOf(JsonObject sheet, String subjectId) {
        for (JsonElement e : sheet.getAsJsonArray("answers")) {
            if (subjectId.equals(Store.text(e.getAsJsonObject(), "subjectId"))) return Store.text(e.getAsJsonObject(), "answer");
        }
        return null;
    }

    /** Percent of the work's subjects the sheet answers right. */
    private static double rightRate(JsonObject sheet, JsonArray subjects) {
        if (subjects.size() == 0) return 0;
        int right = 0;
        for (JsonElement e : subjects) {
            JsonObject s = e.getAsJsonObject();
            if (Store.text(s, "answer").equals(answerOf(sheet, Store.text(s, "subjectId")))) right++;
        }
        return 100.0 * right / subjects.size();
    }

    /** Milliseconds from beginDate to endDate of an answer sheet. */
    private static long useTime(JsonObject sheet) {
        return Math.max(0, time(Store.text(sheet, "endDate")) - time(Store.text(sheet, "beginDate")));
    }

    /** Millis of a "yyyy-MM-dd HH:mm:ss" text; -1 when unparseable. */
    private static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    /** True once the whole end date (a day, "yyyy-MM-dd") has passed. */
    private static boolean pastEnd(String enddate) {
        try {
            return enddate != null && new Date().getTime() >= new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(enddate).getTime() + 86_400_000L;
        } catch (ParseException e) {
            return false;
        }
    }
}
