// Stand-in for the school's backend HTTP API (cannot be had): the course card tap and course detail
// (cloudClassRoom/getVideoUrlByWorkVideoId, getVideoInformation, addCollect, delCollect), the collected courses
// (getCollectionInformation), a class's courses (getVideoInformationByBaseClassId) and a teacher's courses
// (findWorkVideoByTeacherName), computed from the store's cloudVideos, lessons, classes, teachers and cloudCollects
// for the token's account and its current child.
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CourseEndpoints implements Endpoints {
    @Override
    public void register(StubDispatcher d) {
        d.auth("cloudClassRoom/getVideoUrlByWorkVideoId", this::videoUrl);
        d.auth("cloudClassRoom/getVideoInformation", this::videoInformation);
        d.auth("cloudClassRoom/addCollect", this::addCollect);
        d.auth("cloudClassRoom/delCollect", this::delCollect);
        d.auth("cloudClassRoom/getCollectionInformation", this::collections);
        d.auth("cloudClassRoom/getVideoInformationByBaseClassId", this::classCourses);
        d.auth("cloudClassRoom/findWorkVideoByTeacherName", this::teacherCourses);
    }

    /** The video's path; 409 when the course is not open (isOpenType 2), 408 when it is not of the current child's grade. */
    Object videoUrl(Req r) {
        JsonObject v = video(r);
        if (v.get("isOpenType").getAsInt() == 2) throw new ApiError(409, "该课程暂未开课");
        JsonObject child = AccountEndpoints.currentChild(r.store(), r.account());
        JsonObject cls = child == null ? null : r.store().find("classes", "baseClassId", Store.text(child, "classId"));
        if (cls == null || !Store.text(cls, "schoolGradeId").equals(Store.text(v, "schoolGradeId"))) {
            throw new ApiError(408, "该课程不属于孩子所在年级，无观看权限");
        }
        return Store.text(v, "path");
    }

    /** KeHomeBean of one video with schoolLessonName and isCollected filled in. */
    Object videoInformation(Req r) {
        JsonObject v = video(r);
        JsonObject bean = v.deepCopy();
        bean.remove("schoolCode");
        JsonObject lesson = r.store().find("lessons", "lessonId", Store.text(v, "lessonId"));
        bean.addProperty("schoolLessonName", lesson == null ? "" : Store.text(lesson, "name"));
        bean.addProperty("isCollected", collect(r, v) == null ? 0 : 1);
        return bean;
    }

    Object addCollect(Req r) {
        JsonObject v = video(r);
        if (collect(r, v) != null) throw new ApiError(500, "已收藏");
        JsonObject row = new JsonObject();
        row.addProperty("userId", Store.text(r.account(), "userId"));
        row.addProperty("workVideoId", v.get("workVideoId").getAsInt());
        r.store().list("cloudCollects").add(row);
        return null;
    }

    Object delCollect(Req r) {
        JsonObject row = collect(r, video(r));
        if (row == null) throw new ApiError(500, "未收藏该课程");
        r.store().list("cloudCollects").remove(row);
        return null;
    }

    /** KeHomeTabBean page of the courses the account has collected, last collected first. */
    Object collections(Req r) {
        List<JsonObject> all = MainEndpoints.videos(r, null, null);
        JsonArray out = new JsonArray();
        List<JsonObject> collects = r.store().where("cloudCollects", "userId", Store.text(r.account(), "userId"));
        for (int i = collects.size() - 1; i >= 0; i--) {
            for (JsonObject v : all) {
                if (Store.text(v, "workVideoId").equals(Store.text(collects.get(i), "workVideoId"))) out.add(v);
            }
        }
        return r.page(out);
    }

    /** KeHomeTabBean page of the class's courses: its grade's courses by the teachers who teach it, newest first. */
    Object classCourses(Req r) {
        JsonObject cls = r.store().find("classes", "baseClassId", r.need("baseClassId"));
        if (cls == null || !Store.text(cls, "schoolCode").equals(Store.text(r.account(), "schoolCode"))) {
            throw new ApiError(404, "班级不存在");
        }
        List<String> teachers = new ArrayList<>();
        for (JsonElement e : r.store().list("teachers")) {
            if (Store.contains(e.getAsJsonObject().getAsJsonArray("classIds"), Store.text(cls, "baseClassId"))) {
                teachers.add(Store.text(e.getAsJsonObject(), "name"));
            }
        }
        List<JsonObject> rows = MainEndpoints.videos(r, Store.text(cls, "schoolGradeId"), null);
        rows.removeIf(v -> !teachers.contains(Store.text(v, "teacherName")));
        return r.page(MainEndpoints.newestCourses(rows));
    }

    /** KeHomeTabBean page of the school's courses the teacher gives, newest first. */
    Object teacherCourses(Req r) {
        String name = r.need("teacherName");
        List<JsonObject> rows = MainEndpoints.videos(r, null, null);
        rows.removeIf(v -> !name.equals(Store.text(v, "teacherName")));
        return r.page(MainEndpoints.newestCourses(rows));
    }

    /** The account's school's video named by workVideoId; refused with 404 otherwise. */
    private static JsonObject video(Req r) {
        JsonObject v = r.store().find("cloudVideos", "workVideoId", r.need("workVideoId"));
        if (v == null || !Store.text(v, "schoolCode").equals(Store.text(r.account(), "schoolCode"))) {
            throw new ApiError(404, "课程不存在");
        }
        return v;
    }

    private static JsonObject collect(Req r, JsonObject v) {
        String userId = Store.text(r.account(), "userId");
        for (JsonObject c : r.store().where("cloudCollects", "userId", userId)) {
            if (Store.text(c, "workVideoId").equals(Store.text(v, "workVideoId"))) return c;
        }
        return null;
    }
}
