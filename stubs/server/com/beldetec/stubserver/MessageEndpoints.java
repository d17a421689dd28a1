// Stand-in for the school's backend HTTP API (cannot be had): what the message and contact screens ask for: the school
// notice detail (notice/getNoticeDetail), the IM points and class-review notice details (score/getImScore,
// evalution/getImEvalution), a class group's parent members (contact/getMembers) and a chat peer's phone number
// (contact/getMobileByCode), computed from the store's notices, imScores, imEvalutions, children, classes, accounts,
// classParents and teachers for the token's account.
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MessageEndpoints implements Endpoints {

    @Override
    public void register(StubDispatcher d) {
        d.auth("notice/getNoticeDetail", this::noticeDetail);
        d.auth("score/getImScore", this::imScore);
        d.auth("evalution/getImEvalution", this::imEvalution);
        d.auth("contact/getMembers", this::members);
        d.auth("contact/getMobileByCode", this::mobileByCode);
    }

    /** NoticeDetailBean{title, content, createTime} of a notice of the account's school. */
    Object noticeDetail(Req r) {
        JsonObject notice = r.store().find("notices", "noticeId", r.need("noticeId"));
        if (notice == null || !Store.text(r.account(), "schoolCode").equals(Store.text(notice, "schoolCode"))) {
            throw new ApiError(404, "公告不存在");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("title", Store.text(notice, "title"));
        bean.addProperty("content", Store.text(notice, "content"));
        bean.addProperty("createTime", Store.text(notice, "pubdate"));
        return bean;
    }

    /** NoticeDetailBean{time, score, reason, studentName, className, accountBalance} of a points record of one of the account's children. */
    Object imScore(Req r) {
        JsonObject record = r.store().find("imScores", "id", r.need("id"));
        JsonObject child = record == null ? null : r.store().find("children", "childId", Store.text(record, "childId"));
        if (child == null || !Store.contains(r.account().getAsJsonArray("childIds"), Store.text(child, "childId"))) {
            throw new ApiError(404, "积分记录不存在");
        }
        JsonObject cls = r.store().find("classes", "baseClassId", Store.text(child, "classId"));
        JsonObject bean = new JsonObject();
        for (String f : new String[]{"time", "score", "reason", "accountBalance"}) bean.addProperty(f, Store.text(record, f));
        bean.addProperty("studentName", Store.text(child, "childName"));
        bean.addProperty("className", cls == null ? null : Store.text(cls, "name"));
        return bean;
    }

    /** NoticeDetailBean{time, score, reason, baseClassName, afterScore} of a review of one of the account's children's classes. */
    Object imEvalution(Req r) {
        JsonObject record = r.store().find("imEvalutions", "id", r.need("id"));
        String classId = record == null ? null : Store.text(record, "baseClassId");
        if (classId == null || !childClassIds(r).contains(classId)) throw new ApiError(404, "评价记录不存在");
        JsonObject cls = r.store().find("classes", "baseClassId", classId);
        JsonObject bean = new JsonObject();
        for (String f : new String[]{"time", "score", "reason", "afterScore"}) bean.addProperty(f, Store.text(record, f));
        bean.addProperty("baseClassName", cls == null ? null : Store.text(cls, "name"));
        return bean;
    }

    /** List<SchoolMemberBean{name, headFace, uuid}>: the parents (categoryType 2) of a class group the account belongs to. */
    Object members(Req r) {
        String groupId = r.need("groupId");
        if (!"2".equals(r.need("categoryType"))) throw new ApiError(400, "不支持的成员类型");
        if (!childClassIds(r).contains(groupId)) throw new ApiError(403, "不是该群成员");
        Store s = r.store();
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            JsonArray ids = a.getAsJsonArray("childIds");
            if (ids == null) continue;
            for (JsonElement id : ids) {
                JsonObject c = s.find("children", "childId", id.getAsString());
                if (c != null && groupId.equals(Store.text(c, "classId"))) {
                    out.add(member(a));
                    break;
                }
            }
        }
        for (JsonElement e : s.list("classParents")) {
            if (Store.contains(e.getAsJsonObject().getAsJsonArray("classIds"), groupId)) out.add(member(e.getAsJsonObject()));
        }
        return out;
    }

    /** The mobile number of the account, teacher or parent whose IM name is the code; null when it has none. */
    Object mobileByCode(Req r) {
        String code = r.need("code");
        for (String list : new String[]{"accounts", "teachers", "classParents"}) {
            JsonObject person = r.store().find(list, "imId", code);
            if (person != null) return Store.text(person, "mobile");
        }
        throw new ApiError(404, "用户不存在");
    }

    private static JsonObject member(JsonObject person) {
        JsonObject bean = new JsonObject();
        bean.addProperty("name", Store.text(person, "name"));
        bean.addProperty("headFace", Store.text(person, "headFace"));
        bean.addProperty("uuid", Store.text(person, "imId"));
        return bean;
    }

    /** The class ids (as text) of the account's children. */
    private static java.util.Set<String> childClassIds(Req r) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        JsonArray childIds = r.account().getAsJsonArray("childIds");
        if (childIds != null) for (JsonElement id : childIds) {
            JsonObject c = r.store().find("children", "childId", id.getAsString());
            if (c != null) ids.add(Store.text(c, "classId"));
        }
        return ids;
    }
}
