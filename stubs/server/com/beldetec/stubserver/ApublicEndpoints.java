// Stand-in for the school's backend HTTP API (cannot be had): the parent's archive groups (档案袋) listed and saved by
// apublic's ArchivedActivity (library/getDocGroupList, library/saveDocGroup) and the days of a clock-in task on
// ClockTabActivity's record tab (clockin/getClockinRecords), computed from the store's docGroups and clockinRecords for
// the token's account and its current child.
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ApublicEndpoints implements Endpoints {

    @Override
    public void register(StubDispatcher d) {
        d.auth("library/getDocGroupList", this::docGroupList);
        d.auth("library/saveDocGroup", this::saveDocGroup);
        d.auth("clockin/getClockinRecords", this::clockinRecords);
    }

    /** {clockinId, order, page}: PageBean<ClockRecordBean{clockinDate, weekly, clockinStatus}> of the current child, newest first for order "1". */
    Object clockinRecords(Req r) {
        String clockinId = r.need("clockinId");
        JsonObject child = AccountEndpoints.currentChild(r.store(), r.account());
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject d : r.store().where("clockinRecords", "clockinId", clockinId)) {
            if (child != null && Store.text(child, "childId").equals(Store.text(d, "childId"))) days.add(d);
        }
        days.sort(Comparator.comparing(d -> Store.text(d, "clockinDate")));
        if ("1".equals(r.str("order"))) Collections.reverse(days);
        JsonArray rows = new JsonArray();
        for (JsonObject d : days) {
            JsonObject bean = new JsonObject();
            bean.addProperty("clockinDate", Store.text(d, "clockinDate"));
            bean.addProperty("weekly", Store.text(d, "weekly"));
            bean.addProperty("clockinStatus", d.get("clockinStatus").getAsInt());
            rows.add(bean);
        }
        return r.page(rows);
    }

    /** List<ArchivedBean{docGroupId, groupName}>: the account's groups in the order they were made. */
    Object docGroupList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject g : r.store().where("docGroups", "userId", Store.text(r.account(), "userId"))) out.add(bean(g));
        return out;
    }

    /** {groupId?, groupName}: renames the account's group groupId, or makes a new group when groupId is absent; answers the
     *  saved ArchivedBean{docGroupId, groupName}. */
    Object saveDocGroup(Req r) {
        String userId = Store.text(r.account(), "userId");
        String name = r.need("groupName");
        String groupId = r.str("groupId");
        if (groupId != null) {
            JsonObject group = r.store().find("docGroups", "docGroupId", groupId);
            if (group == null || !userId.equals(Store.text(group, "userId"))) throw new ApiError(400, "档案组不存在");
            group.addProperty("groupName", name);
            return bean(group);
        }
        int next = r.store().list("docGroups").size() + 1;
        while (r.store().find("docGroups", "docGroupId", "G" + next) != null) next++;
        JsonObject group = new JsonObject();
        group.addProperty("docGroupId", "G" + next);
        group.addProperty("userId", userId);
        group.addProperty("groupName", name);
        r.store().list("docGroups").add(group);
        return bean(group);
    }

    private static JsonObject bean(JsonObject group) {
        JsonObject bean = new JsonObject();
        bean.addProperty("docGroupId", Store.text(group, "docGroupId"));
        bean.addProperty("groupName", Store.text(group, "groupName"));
        return bean;
    }
}
