// Stand-in for the school's backend HTTP API (cannot be had): what the main screen and its tabs ask for on opening and
// the start-up sync: home (notice/getIndexNotice, classNotice/getNewNotice, common/getBanner), library
// (library/getChildBorrowHistory), contacts (contact/getList), courses (cloudClassRoom/getSchoolLesson, getSchoolGrade,
// getMaxPlayVideoCount, list, getAccessToCourseByLessonIdAndSchoolGradeId) and the sync (index/getStudentLessonList,
// my/getErrorTags), computed from the store's notices, classNotices, banners, borrows, books, teachers, children,
// lessons, grades, cloudVideos, cloudCollects and errorTags for the token's account and its current child.
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MainEndpoints implements Endpoints {
    /** How many class notices the home tab lists, and how many courses its hot row shows. */
    static final int NEW_NOTICE_COUNT = 3;
    static final int HOT_COUNT = 4;

    @Override
    public void register(StubDispatcher d) {
        d.auth("notice/getIndexNotice", this::indexNotice);
        d.auth("classNotice/getNewNotice", this::newClassNotices);
        d.auth("common/getBanner", this::banner);
        d.auth("library/getChildBorrowHistory", this::childBorrowHistory);
        d.auth("contact/getList", this::contactList);
        d.auth("cloudClassRoom/getSchoolLesson", this::schoolLessons);
        d.auth("cloudClassRoom/getSchoolGrade", this::schoolGrades);
        d.auth("cloudClassRoom/getMaxPlayVideoCount", this::hotCourses);
        d.auth("cloudClassRoom/list", this::courses);
        d.auth("cloudClassRoom/getAccessToCourseByLessonIdAndSchoolGradeId", this::lessonCourses);
        d.auth("index/getStudentLessonList", this::studentLessons);
        d.auth("my/getErrorTags", this::errorTags);
    }

    /** NoticeBeans{noticeId, title} of the newest notice of the account's school, or null. */
    Object indexNotice(Req r) {
        List<JsonObject> notices = newestFirst(r.store().where("notices", "schoolCode", school(r)));
        if (notices.isEmpty()) return null;
        JsonObject bean = new JsonObject();
        bean.addProperty("noticeId", notices.get(0).get("noticeId").getAsInt());
        bean.addProperty("title", Store.text(notices.get(0), "title"));
        return bean;
    }

    /** List<ClassNoticeBean{noticeId, title, teacherName, pubdate, isRead}>: the newest notices of the current child's class. */
    Object newClassNotices(Req r) {
        String classId = classId(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : r.store().list("classNotices")) {
            if (Store.contains(e.getAsJsonObject().getAsJsonArray("classIds"), classId)) rows.add(e.getAsJsonObject());
        }
        JsonArray out = new JsonArray();
        for (JsonObject n : newestFirst(rows)) {
            if (out.size() == NEW_NOTICE_COUNT) break;
            JsonObject teacher = r.store().find("teachers", "userId", Store.text(n, "teacherId"));
            JsonObject bean = new JsonObject();
            bean.addProperty("noticeId", n.get("noticeId").getAsInt());
            bean.addProperty("title", Store.text(n, "title"));
            bean.addProperty("teacherName", teacher == null ? null : Store.text(teacher, "name"));
            bean.addProperty("pubdate", Store.text(n, "pubdate"));
            bean.addProperty("isRead", Store.contains(n.getAsJsonArray("readBy"), Store.text(r.account(), "userId")) ? 1 : 0);
            out.add(bean);
        }
        return out;
    }

    /** BannerBean: the school's banners grouped by position under "banner-1".."banner-3", each NoticeBeans{noticeId, title, filename, padFilename}. */
    Object banner(Req r) {
        JsonObject bean = new JsonObject();
        for (JsonObject b : r.store().where("banners", "schoolCode", school(r))) {
            String key = "banner-" + Store.text(b, "position");
            if (!bean.has(key)) bean.add(key, new JsonArray());
            JsonObject item = new JsonObject();
            item.addProperty("noticeId", b.has("noticeId") ? b.get("noticeId").getAsInt() : 0);
            for (String f : new String[]{"title", "filename", "padFilename"}) item.addProperty(f, Store.text(b, f));
            bean.getAsJsonArray(key).add(item);
        }
        return bean;
    }

    /** BookRecordListBean: a page of the account's borrows, latest read first, with the book's name, cover and author. */
    Object childBorrowHistory(Req r) {
        List<JsonObject> borrows = r.store().where("borrows", "userId", Store.text(r.account(), "userId"));
        borrows.sort(Comparator.comparing((JsonObject b) -> String.valueOf(Store.text(b, "lastReadDate"))).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject b : borrows) {
            JsonObject book = r.store().find("books", "bookId", Store.text(b, "bookId"));
            JsonObject bean = b.deepCopy();
            bean.remove("userId");
            if (book != null) {
                for (String f : new String[]{"bookName", "coverPath", "author"}) bean.addProperty(f, Store.text(book, f));
            }
            rows.add(bean);
        }
        return r.page(rows);
    }

    /** RemoteContactBean: the current child's class as a group, its teachers and the account's children. */
    Object contactList(Req r) {
        Store s = r.store();
        String classId = classId(r);
        JsonObject bean = new JsonObject();
        JsonArray classes = new JsonArray();
        JsonObject cls = s.find("classes", "baseClassId", classId);
        if (cls != null) {
            JsonObject group = new JsonObject();
            group.addProperty("groupId", classId);
            group.addProperty("groupName", Store.text(cls, "name"));
            group.addProperty("isGroup", true);
            classes.add(group);
        }
        JsonArray teachers = new JsonArray();
        for (JsonElement e : s.list("teachers")) {
            JsonObject t = e.getAsJsonObject();
            if (Store.contains(t.getAsJsonArray("classIds"), classId)) teachers.add(person(Store.text(t, "name"), Store.text(t, "headFace"), Store.text(t, "imId")));
        }
        JsonArray children = new JsonArray();
        JsonArray ids = r.account().getAsJsonArray("childIds");
        if (ids != null) for (JsonElement id : ids) {
            JsonObject c = s.find("children", "childId", id.getAsString());
            if (c != null) children.add(person(Store.text(c, "childName"), Store.text(c, "childAvatar"), Store.text(c, "imId")));
        }
        bean.add("classList", classes);
        bean.add("teacherList", teachers);
        bean.add("childList", children);
        return bean;
    }

    /** List<KeLessonBean{lessonId, name}> of the account's school. */
    Object schoolLessons(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject l : r.store().where("lessons", "schoolCode", school(r))) {
            JsonObject bean = new JsonObject();
            bean.addProperty("lessonId", l.get("lessonId").getAsInt());
            bean.addProperty("name", Store.text(l, "name"));
            out.add(bean);
        }
        return out;
    }

    /** List<ChooseGradeBean{gradeId, schoolGradeId, name, schoolTypeId}> of the school, of one school type when given. */
    Object schoolGrades(Req r) {
        String type = r.str("schoolTypeId");
        JsonArray out = new JsonArray();
        for (JsonObject g : r.store().where("grades", "schoolCode", school(r))) {
            if (type != null && !type.equals(Store.text(g, "schoolTypeId"))) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("gradeId", g.get("schoolGradeId").getAsInt());
            bean.addProperty("schoolGradeId", Store.text(g, "schoolGradeId"));
            bean.addProperty("name", Store.text(g, "name"));
            bean.addProperty("schoolTypeId", g.has("schoolTypeId") ? g.get("schoolTypeId").getAsInt() : 0);
            out.add(bean);
        }
        return out;
    }

    /** List<KeHomeBean>: the most played courses of the grade (every grade when none is given). */
    Object hotCourses(Req r) {
        List<JsonObject> rows = videos(r, r.str("schoolGradeId"), null);
        rows.sort(Comparator.comparingInt((JsonObject v) -> v.get("playVideoCount").getAsInt()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject v : rows.subList(0, Math.min(HOT_COUNT, rows.size()))) out.add(v);
        return out;
    }

    /** KeHomeTabBean page of the grade's courses (every grade when none is given), newest first. */
    Object courses(Req r) {
        return r.page(newestCourses(videos(r, r.str("schoolGradeId"), null)));
    }

    /** KeHomeTabBean page of one lesson's courses of the grade, newest first. */
    Object lessonCourses(Req r) {
        return r.page(newestCourses(videos(r, r.str("schoolGradeId"), r.need("lessonId"))));
    }

    /** List<LessonBean{lessonId, name, isDefault}>: the lessons the current child's class is taught, the first one default. */
    Object studentLessons(Req r) {
        String classId = classId(r);
        JsonArray out = new JsonArray();
        for (JsonObject l : r.store().where("lessons", "schoolCode", school(r))) {
            boolean taught = false;
            for (JsonElement e : r.store().list("teachers")) {
                JsonObject t = e.getAsJsonObject();
                taught |= Store.text(l, "name").equals(Store.text(t, "lessonName")) && Store.contains(t.getAsJsonArray("classIds"), classId);
            }
            if (!taught) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("lessonId", Store.text(l, "lessonId"));
            bean.addProperty("name", Store.text(l, "name"));
            bean.addProperty("isDefault", out.size() == 0);
            out.add(bean);
        }
        return out;
    }

    /** List<ErrorTagBean{tagList}>: question types first, then mastery levels. */
    Object errorTags(Req r) {
        JsonArray out = new JsonArray();
        for (String kind : new String[]{"questionType", "mastery"}) {
            JsonObject tags = r.store().find("errorTags", "kind", kind);
            JsonObject bean = new JsonObject();
            bean.add("tagList", tags == null ? new JsonArray() : tags.getAsJsonArray("tagList"));
            out.add(bean);
        }
        return out;
    }

    private static String school(Req r) {
        return Store.text(r.account(), "schoolCode");
    }

    /** The current child's class id as text, or null. */
    private static String classId(Req r) {
        JsonObject child = AccountEndpoints.currentChild(r.store(), r.account());
        return child == null ? null : Store.text(child, "classId");
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject n) -> String.valueOf(Store.text(n, "pubdate"))).reversed());
        return rows;
    }

    static JsonArray newestCourses(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject v) -> String.valueOf(Store.text(v, "createTime"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject v : rows) out.add(v);
        return out;
    }

    private static JsonObject person(String name, String headFace, String imId) {
        JsonObject bean = new JsonObject();
        bean.addProperty("name", name);
        bean.addProperty("headFace", headFace);
        bean.addProperty("uuid", imId);
        bean.addProperty("isGroup", false);
        return bean;
    }

    /** KeHomeBean of the school's videos, of the grade and lesson when given, with schoolLessonName and isCollected filled in. */
    static List<JsonObject> videos(Req r, String gradeId, String lessonId) {
        Store s = r.store();
        String userId = Store.text(r.account(), "userId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : s.where("cloudVideos", "schoolCode", school(r))) {
            if (gradeId != null && !gradeId.equals(Store.text(v, "schoolGradeId"))) continue;
            if (lessonId != null && !lessonId.equals(Store.text(v, "lessonId"))) continue;
            JsonObject bean = v.deepCopy();
            bean.remove("schoolCode");
            JsonObject lesson = s.find("lessons", "lessonId", Store.text(v, "lessonId"));
            bean.addProperty("schoolLessonName", lesson == null ? "" : Store.text(lesson, "name"));
            boolean collected = false;
            for (JsonObject c : s.where("cloudCollects", "userId", userId)) {
                collected |= Store.text(v, "workVideoId").equals(Store.text(c, "workVideoId"));
            }
            bean.addProperty("isCollected", collected ? 1 : 0);
            out.add(bean);
        }
        return out;
    }
}
