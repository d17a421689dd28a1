// Stand-in for the school's backend HTTP API (cannot be had): the parent's account jobs: SMS verification codes and
// password change (mobile/sendVerifyCode, mobile/forgetAndUpdatePassword, mobile/updatePassword), switching the current
// child (my/childList, my/changeChild), the app version (version/getVersion), single-file upload (file/upload/qiniu)
// and feedback (common/feeback), computed from and saved to the store's accounts, children, verifyCodes, versions,
// files and feedbacks.
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Buffer;

public class AccountJobEndpoints implements Endpoints {
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(StubDispatcher d) {
        d.open("mobile/sendVerifyCode", this::sendVerifyCode);
        d.open("mobile/forgetAndUpdatePassword", this::forgetAndUpdatePassword);
        d.auth("mobile/updatePassword", this::updatePassword);
        d.auth("my/childList", this::childList);
        d.auth("my/changeChild", this::changeChild);
        d.open("version/getVersion", this::version);
        d.auth("file/upload/qiniu", this::upload);
        d.auth("common/feeback", this::feedback);
    }

    /** A new 6-digit code for a registered mobile, kept in verifyCodes (replacing the mobile's earlier one); data null. */
    Object sendVerifyCode(Req r) {
        String mobile = r.need("mobile");
        if (r.store().find("accounts", "mobile", mobile) == null) throw new ApiError(400, "该手机号未注册");
        JsonArray codes = r.store().list("verifyCodes");
        codes.remove(r.store().find("verifyCodes", "mobile", mobile));
        JsonObject code = new JsonObject();
        code.addProperty("mobile", mobile);
        code.addProperty("code", String.format("%06d", random.nextInt(1_000_000)));
        code.addProperty("sentAt", System.currentTimeMillis());
        codes.add(code);
        return null;
    }

    /** Sets the password of the school's account with that mobile once the code matches; data null. */
    Object forgetAndUpdatePassword(Req r) {
        String mobile = r.need("mobile");
        String schoolCode = r.need("schoolCode");
        JsonObject acc = null;
        for (JsonObject a : r.store().where("accounts", "mobile", mobile)) {
            if (schoolCode.equals(Store.text(a, "schoolCode"))) acc = a;
        }
        if (acc == null) throw new ApiError(400, "该学校下不存在此手机号");
        changePassword(r, acc);
        return null;
    }

    /** Sets the logged-in account's password once its own mobile and the code match; data the IM password (UserBean.w). */
    Object updatePassword(Req r) {
        JsonObject acc = r.account();
        if (!r.need("mobile").equals(Store.text(acc, "mobile"))) throw new ApiError(400, "手机号与当前账号不符");
        changePassword(r, acc);
        return Store.text(acc, "imPassword");
    }

    private void changePassword(Req r, JsonObject acc) {
        String mobile = r.need("mobile");
        String code = r.need("code");
        String password = r.need("passwordNew");
        JsonObject sent = r.store().find("verifyCodes", "mobile", mobile);
        if (sent == null || !code.equals(Store.text(sent, "code"))) throw new ApiError(400, "验证码错误");
        r.store().list("verifyCodes").remove(sent);
        acc.addProperty("password", password);
    }

    /** List<ChildInfoBean> of every child of the account. */
    Object childList(Req r) {
        JsonArray out = new JsonArray();
        JsonArray ids = r.account().getAsJsonArray("childIds");
        if (ids == null) return out;
        String current = Store.text(r.account(), "currentChildId");
        for (JsonElement id : ids) {
            JsonObject child = AccountEndpoints.childInfo(r.store(), r.store().find("children", "childId", id.getAsString()));
            // The current child comes first: the main screen takes the first child as the current one.
            if (child != null && id.getAsString().equals(current)) out.add(child);
        }
        for (JsonElement id : ids) {
            JsonObject child = AccountEndpoints.childInfo(r.store(), r.store().find("children", "childId", id.getAsString()));
            if (child != null && !id.getAsString().equals(current)) out.add(child);
        }
        return out;
    }

    /** Makes one of the account's children its current child; data its ChildInfoBean. */
    Object changeChild(Req r) {
        String childId = r.need("childId");
        JsonArray ids = r.account().getAsJsonArray("childIds");
        boolean own = false;
        if (ids != null) for (JsonElement id : ids) own |= childId.equals(id.getAsString());
        if (!own) throw new ApiError(400, "该学生未绑定到当前账号");
        r.account().addProperty("currentChildId", childId);
        return AccountEndpoints.childInfo(r.store(), r.store().find("children", "childId", childId));
    }

    /** VersionBean{version, isForce, url} of the client named by paramKey; data null when none is published. */
    Object version(Req r) {
        JsonObject v = r.store().find("versions", "paramKey", r.need("paramKey"));
        if (v == null) return null;
        JsonObject bean = new JsonObject();
        bean.addProperty("version", v.get("version").getAsLong());
        bean.addProperty("isForce", v.has("isForce") && v.get("isForce").getAsBoolean());
        bean.addProperty("url", Store.text(v, "url"));
        return bean;
    }

    /** file/upload/qiniu: the one part "file" kept in files; data List<ImageBean{path, fspath, filename}> with its one entry. */
    Object upload(Req r) {
        return uploads(r, "qiniu");
    }

    /** Keeps every multipart part named "file" in files {fspath, filename, userId, size}; List<ImageBean{path, fspath, filename}>
     *  in part order, path naming the file under braravik-common/file/<folder>/. */
    static JsonArray uploads(Req r, String folder) {
        String type = r.raw().getHeader("Content-Type");
        MediaType media = type == null ? null : MediaType.parse(type);
        String boundary = media == null ? null : media.parameter("boundary");
        if (boundary == null) throw new ApiError(400, "请选择要上传的文件");
        JsonArray out = new JsonArray();
        try (MultipartReader reader = new MultipartReader(new Buffer().write(r.raw().getBody().clone().readByteArray()), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                if (disposition == null || !disposition.contains("name=\"file\"")) continue;
                int at = disposition.indexOf("filename=\"");
                String filename = at < 0 ? "file" : disposition.substring(at + 10, disposition.indexOf('"', at + 10));
                int dot = filename.lastIndexOf('.');
                String fspath = "upload/" + UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : filename.substring(dot));
                JsonObject file = new JsonObject();
                file.addProperty("fspath", fspath);
                file.addProperty("filename", filename);
                file.addProperty("userId", Store.text(r.account(), "userId"));
                file.addProperty("size", part.body().readByteArray().length);
                r.store().list("files").add(file);
                JsonObject bean = new JsonObject();
                bean.addProperty("path", "http://" + r.raw().getHeader("Host") + "/braravik-common/file/" + folder + "/" + fspath);
                bean.addProperty("fspath", fspath);
                bean.addProperty("filename", filename);
                out.add(bean);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (out.size() == 0) throw new ApiError(400, "请选择要上传的文件");
        return out;
    }

    /** Keeps the feedback {userId, question, pics (comma-separated fspaths of uploaded files)} in feedbacks; data null. */
    Object feedback(Req r) {
        String question = r.need("question");
        String pics = r.str("pics");
        if (pics != null) {
            for (String fspath : pics.split(",")) {
                if (r.store().find("files", "fspath", fspath) == null) throw new ApiError(400, "图片不存在: " + fspath);
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", Store.text(r.account(), "userId"));
        row.addProperty("question", question);
        row.addProperty("pics", pics);
        row.addProperty("createTime", System.currentTimeMillis());
        r.store().list("feedbacks").add(row);
        return null;
    }
}
