// Stand-in for the school's backend HTTP API (cannot be had): the message tab's IM switch (common/getImSwitch) and the
// content channels: micro-site (cloudClassRoom/getSchoolBadge*), parent class (parentclass/*), use guide (guide/*)
// and red channel (cloudClassRoom/getRedChannel*): labels, newest articles, articles of a label and one article (whose
// view count it raises), computed from and saved to the store's imSwitches, channelHomes, channelLabels and
// channelArticles (rows without schoolCode are for every school); file/video/<path> (ImagePathHelper.getVideoLink)
// serves a video an article or a cloud course names, as an MP4 made from that row.
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class ChannelEndpoints implements Endpoints {

    private static final String SCHOOL_BADGE = "schoolBadge";
    private static final String PARENT_CLASS = "parentclass";
    private static final String GUIDE = "guide";
    private static final String RED_CHANNEL = "redChannel";

    @Override
    public void register(StubDispatcher d) {
        d.auth("common/getImSwitch", this::imSwitch);

        d.auth("cloudClassRoom/getSchoolBadgeLabel", r -> labels(r, SCHOOL_BADGE, "schoolBadgeNetLabelId"));
        d.auth("parentclass/getParentclassLabel", r -> labels(r, PARENT_CLASS, "labelId"));
        // The app's path is "guide/getGuideLabel " (trailing space); OkHttp trims it before sending.
        d.auth("guide/getGuideLabel", r -> labels(r, GUIDE, "labelId"));

        d.auth("cloudClassRoom/getSchoolBadgeNewList", r -> r.page(articles(r, SCHOOL_BADGE, null)));
        d.auth("parentclass/getParentclassInfoNewList", r -> r.page(articles(r, PARENT_CLASS, null)));
        d.auth("guide/getGuideInfoNewList", r -> r.page(articles(r, GUIDE, null)));

        d.auth("cloudClassRoom/getSchoolBadgeNetList", r -> r.page(articles(r, SCHOOL_BADGE, label(r, SCHOOL_BADGE))));
        d.auth("parentclass/getParentclassInfoList", r -> r.page(articles(r, PARENT_CLASS, label(r, PARENT_CLASS))));
        d.auth("guide/getGuideInfoList", r -> r.page(articles(r, GUIDE, label(r, GUIDE))));

        d.auth("cloudClassRoom/getRedChannelList", r -> r.page(articles(r, RED_CHANNEL, null)));

        d.auth("cloudClassRoom/getSchoolBadgeLabelDetail", r -> detail(r, SCHOOL_BADGE, r.need("schoolBadgeNetId")));
        d.auth("parentclass/getParentclassLabelDetail", r -> detail(r, PARENT_CLASS, r.need("parentclassInfoId")));
        d.auth("guide/getGuideLabelDetail", r -> detail(r, GUIDE, r.need("guideInfoId")));
        d.auth("cloudClassRoom/getRedChannel", r -> detail(r, RED_CHANNEL, r.need("redChannelId")));

        d.raw("file/video/", this::videoFile);
    }

    /** 1 when the account's school has IM switched on, else 0. */
    Object imSwitch(Req r) {
        JsonObject row = r.store().find("imSwitches", "schoolCode", school(r));
        return row == null ? 0 : row.get("status").getAsInt();
    }

    /** WebsiteLabelBean{homeUrl, labels[{<idKey>, name, iconUrl}]} of the channel, in the labels' sort order. */
    Object labels(Req r, String channel, String idKey) {
        JsonObject bean = new JsonObject();
        String homeUrl = null;
        for (JsonObject home : r.store().where("channelHomes", "channel", channel)) {
            if (visible(r, home)) homeUrl = Store.text(home, "homeUrl");
        }
        bean.addProperty("homeUrl", homeUrl);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject label : r.store().where("channelLabels", "channel", channel)) {
            if (visible(r, label)) rows.add(label);
        }
        rows.sort(Comparator.comparingInt(l -> l.get("sort").getAsInt()));
        JsonArray labels = new JsonArray();
        for (JsonObject label : rows) {
            JsonObject item = new JsonObject();
            item.addProperty(idKey, label.get("labelId").getAsInt());
            item.addProperty("name", Store.text(label, "name"));
            item.addProperty("iconUrl", Store.text(label, "iconUrl"));
            labels.add(item);
        }
        bean.add("labels", labels);
        return bean;
    }

    /** The labelType asked for: a label of the channel the account's school sees, else refused. */
    private static String label(Req r, String channel) {
        String labelType = r.need("labelType");
        for (JsonObject label : r.store().where("channelLabels", "labelId", labelType)) {
            if (channel.equals(Store.text(label, "channel")) && visible(r, label)) return labelType;
        }
        throw new ApiError(404, "栏目不存在");
    }

    /** The channel's articles the school sees (of one label when labelType is given), newest first; without content. */
    private static JsonArray articles(Req r, String channel, String labelType) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.store().where("channelArticles", "channel", channel)) {
            if (visible(r, a) && (labelType == null || labelType.equals(Store.text(a, "labelType")))) rows.add(a);
        }
        rows.sort(Comparator.comparing((JsonObject a) -> Store.text(a, "createTime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject a : rows) {
            JsonObject bean = bean(a);
            bean.remove("content");
            out.add(bean);
        }
        return out;
    }

    /** KeHomeBean of one article of the channel the school sees, with content; each look raises its view count. */
    private static Object detail(Req r, String channel, String id) {
        for (JsonObject a : r.store().where("channelArticles", "id", id)) {
            if (channel.equals(Store.text(a, "channel")) && visible(r, a)) {
                a.addProperty("viewCount", a.get("viewCount").getAsLong() + 1);
                return bean(a);
            }
        }
        throw new ApiError(404, "内容不存在");
    }

    /** The article as KeHomeBean: its id under the channel's key (schoolBadgeNetId, parentclassInfoId, guideInfoId, redChannelId). */
    private static JsonObject bean(JsonObject article) {
        JsonObject bean = article.deepCopy();
        String channel = Store.text(article, "channel");
        String idKey = SCHOOL_BADGE.equals(channel) ? "schoolBadgeNetId" : PARENT_CLASS.equals(channel) ? "parentclassInfoId"
                : GUIDE.equals(channel) ? "guideInfoId" : "redChannelId";
        bean.add(idKey, bean.remove("id"));
        bean.remove("channel");
        bean.remove("schoolCode");
        return bean;
    }

    private static String school(Req r) {
        return Store.text(r.account(), "schoolCode");
    }

    /** A row for every school (no schoolCode) or for the account's school. */
    private static boolean visible(Req r, JsonObject row) {
        String schoolCode = Store.text(row, "schoolCode");
        return schoolCode == null || schoolCode.equals(school(r));
    }

    /**
     * The video at a path named by a channel article's videoUrl or a cloud course's path: an MP4 (ftyp box, then a free
     * box holding the row's title) built from that row; 404 for any other path.
     */
    MockResponse videoFile(Req r) {
        String path = r.path().substring("file/video/".length());
        JsonObject row = r.store().find("channelArticles", "videoUrl", path);
        if (row == null) row = r.store().find("cloudVideos", "path", path);
        if (row == null) return new MockResponse().setResponseCode(404);
        return new MockResponse().setHeader("Content-Type", "video/mp4").setBody(new Buffer().write(mp4(Store.text(row, "title"))));
    }

    private static byte[] mp4(String title) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", concat("isom".getBytes(StandardCharsets.US_ASCII), new byte[]{0, 0, 2, 0},
                "isomiso2mp41".getBytes(StandardCharsets.US_ASCII)));
        box(out, "free", title == null ? new byte[0] : title.getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] payload) {
        int size = 8 + payload.length;
        out.write(size >>> 24);
        out.write(size >>> 16);
        out.write(size >>> 8);
        out.write(size);
        out.write(type.getBytes(StandardCharsets.US_ASCII), 0, 4);
        out.write(payload, 0, payload.length);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }
}
