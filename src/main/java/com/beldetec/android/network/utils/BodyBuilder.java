/*
 * Collects request parameters into one Gson JsonObject through chained calls, then serializes it
 * as a UTF-8 JSON OkHttp request body. Callers start with newBuilder, add values, and finish with
 * build. Writing a key again replaces its earlier value. build merges the fields of a new
 * BaseRequestBean unless the terminalFactory key is already present.
 */
package com.beldetec.android.network.utils;

import com.beldetec.android.base.utils.CommonLog;
import com.beldetec.android.base.utils.JsonUtil;
import com.beldetec.android.network.beans.BaseRequestBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BodyBuilder {
    public static BodyBuilder newBuilder() {
        return new BodyBuilder();
    }

    /**
     * If this key is already present, build skips merging the BaseRequestBean fields.
     */
    String commonParams = "terminalFactory";
    private JsonObject jsonObject = new JsonObject();
    private String methodName;

    private BodyBuilder() {
    }

    public BodyBuilder addParam(String key, int value) {
        jsonObject.addProperty(key, value);
        return this;
    }

    public BodyBuilder addParam(String key, Long value) {
        jsonObject.addProperty(key, value);
        return this;
    }

    public BodyBuilder addParam(String key, String value) {
        jsonObject.addProperty(key, value);
        return this;
    }

    public BodyBuilder addParam(String key, JsonObject jsonObject1) {
        jsonObject.add(key, jsonObject1);
        return this;
    }

    public BodyBuilder addParam(String key, JsonArray jsonObject1) {
        jsonObject.add(key, jsonObject1);
        return this;
    }

    /**
     * Copies each top-level member into the body, overwriting keys already set.
     */
    public BodyBuilder addJsonParam(JsonObject jsonObject1) {
        for (String value : jsonObject1.keySet()) {
            jsonObject.add(value, jsonObject1.get(value));
        }
        return this;
    }

    /**
     * Parses the string with JsonUtil, then merges its top-level members as
     * addJsonParam(JsonObject) does.
     */
    public BodyBuilder addJsonParam(String jsonstr) {
        JsonObject jsonObject1 = JsonUtil.Companion.stringToJson(jsonstr);
        for (String value : jsonObject1.keySet()) {
            jsonObject.add(value, jsonObject1.get(value));
        }
        return this;
    }

    /**
     * Converts the model with JsonUtil and merges its fields, which override keys added earlier.
     */
    public BodyBuilder addModelParam(Object model) {
        JsonObject jsonObject1 = JsonUtil.Companion.moderToJsonObject(model);
        for (String value : jsonObject1.keySet()) {
            jsonObject.add(value, jsonObject1.get(value));
        }
        return this;
    }

    public RequestBody build() {
        // Add the common request fields unless they are already present
        if (!jsonObject.keySet().contains(commonParams)) {
            addModelParam(new BaseRequestBean());
        }
        CommonLog.Companion.d("BodyBuilder", jsonObject.toString());
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
    }

    /**
     * Returns the live object, so edits made through it appear in the next build.
     */
    public JsonObject getJsonObject() {
        return jsonObject;
    }

    /**
     * Sets currentPage and pageSize; a second call replaces both.
     */
    public BodyBuilder page(int page, int pageSize) {
        jsonObject.addProperty("currentPage", page);
        jsonObject.addProperty("pageSize", pageSize);
        return this;
    }
}
