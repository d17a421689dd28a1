// Stand-in for the school's backend HTTP API (cannot be had): a student's points and the goods a parent exchanges them
// for (score/getStudentInfo, score/rewardGoodsTypeList, score/rewardGoodsList, score/parentScoreDeduct), computed from
// and saved to the store's studentPoints, pointRecords, rewardGoodsTypes, rewardGoods and exchangeRecords.
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class PointsEndpoints implements Endpoints {

    @Override
    public void register(StubDispatcher d) {
        d.auth("score/getStudentInfo", this::studentInfo);
        d.auth("score/rewardGoodsTypeList", this::goodsTypes);
        d.auth("score/rewardGoodsList", this::goods);
        d.auth("score/parentScoreDeduct", this::deduct);
    }

    /** The account's child named by baseStudentId; the current child when none (or 0) is given; refused for another's child. */
    private JsonObject child(Req r) {
        String id = r.str("baseStudentId");
        if (id == null || "0".equals(id)) id = Store.text(r.account(), "currentChildId");
        JsonArray ids = r.account().getAsJsonArray("childIds");
        boolean own = false;
        if (ids != null) for (JsonElement e : ids) own |= e.getAsString().equals(id);
        JsonObject child = own ? r.store().find("children", "childId", id) : null;
        if (child == null) throw new ApiError(400, "该学生未绑定到当前账号");
        return child;
    }

    private static int balance(Req r, String childId) {
        JsonObject p = r.store().find("studentPoints", "childId", childId);
        return p == null ? 0 : p.get("score").getAsInt();
    }

    /** PointStudentDetailBean: the child, its balance and a page of its point records of scoreType (0 all, 1 rewards, 2 deductions, 3 spending), newest first. */
    Object studentInfo(Req r) {
        JsonObject child = child(r);
        String childId = Store.text(child, "childId");
        int scoreType = r.intVal("scoreType", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.store().where("pointRecords", "childId", childId)) {
            int oper = p.get("operType").getAsInt();
            int decrease = p.get("decreaseType").getAsInt();
            boolean keep = scoreType == 0 || (scoreType == 1 && oper == 1)
                    || (scoreType == 2 && oper == 2 && decrease != 1) || (scoreType == 3 && oper == 2 && decrease == 1);
            if (keep) rows.add(p);
        }
        rows.sort(Comparator.comparing((JsonObject p) -> Store.text(p, "createTime")).reversed());
        JsonObject cls = r.store().find("classes", "baseClassId", Store.text(child, "classId"));
        JsonArray records = new JsonArray();
        for (JsonObject p : rows) {
            JsonObject bean = p.deepCopy();
            bean.addProperty("baseStudentName", Store.text(child, "childName"));
            bean.addProperty("isStudent", true);
            records.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("baseStudentName", Store.text(child, "childName"));
        bean.addProperty("sex", "男".equals(Store.text(child, "childSex")) ? 1 : "女".equals(Store.text(child, "childSex")) ? 2 : 0);
        bean.addProperty("code", Store.text(child, "childCode"));
        bean.addProperty("className", cls == null ? null : Store.text(cls, "name"));
        bean.addProperty("score", balance(r, childId));
        bean.add("studentScoreResponseList", r.page(records));
        return bean;
    }

    /** List<RewardGoodsTypeListBeans{rewardGoodsTypeId, name}> of the account's school. */
    Object goodsTypes(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : r.store().where("rewardGoodsTypes", "schoolCode", Store.text(r.account(), "schoolCode"))) {
            JsonObject bean = new JsonObject();
            bean.addProperty("rewardGoodsTypeId", t.get("rewardGoodsTypeId").getAsInt());
            bean.addProperty("name", Store.text(t, "name"));
            out.add(bean);
        }
        return out;
    }

    /** PageBean<PointGoodsBean> of the school's goods of rewardTypeId (all when empty) whose name holds name; sort 0/1 shelf time up/down, 2/3 points up/down. */
    Object goods(Req r) {
        String type = r.str("rewardTypeId");
        String name = r.str("name");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : r.store().where("rewardGoods", "schoolCode", Store.text(r.account(), "schoolCode"))) {
            if (type != null && !type.equals(Store.text(g, "rewardTypeId"))) continue;
            if (name != null && !Store.text(g, "name").contains(name)) continue;
            rows.add(g);
        }
        int sort = r.intVal("sort", 0);
        Comparator<JsonObject> by = sort >= 2 ? Comparator.comparingInt((JsonObject g) -> g.get("expendScore").getAsInt())
                : Comparator.comparing((JsonObject g) -> Store.text(g, "shelfTime"));
        rows.sort(sort % 2 == 1 ? by.reversed() : by);
        JsonArray out = new JsonArray();
        for (JsonObject g : rows) {
            JsonObject bean = g.deepCopy();
            bean.remove("schoolCode");
            bean.remove("shelfTime");
            out.add(bean);
        }
        return r.page(out);
    }

    /**
     * Exchanges rewardGoodsNum of a good for the child's points: ExchangeResult{code 200, score left} after taking the points
     * and stock and recording the spending and a pending exchange record; code 205 when the points do not reach, 206 when
     * the stock does not; nothing changes then.
     */
    Object deduct(Req r) {
        JsonObject child = child(r);
        String childId = Store.text(child, "childId");
        JsonObject good = r.store().find("rewardGoods", "rewardGoodsId", r.need("rewardGoodsId"));
        if (good == null || !Store.text(r.account(), "schoolCode").equals(Store.text(good, "schoolCode"))) throw new ApiError(400, "奖品不存在");
        int num = r.intVal("rewardGoodsNum", 0);
        if (num < 1) throw new ApiError(400, "兑换数量有误");
        int cost = num * good.get("expendScore").getAsInt();
        int balance = balance(r, childId);
        JsonObject result = new JsonObject();
        result.addProperty("dataType", 0);
        if (cost > balance) {
            result.addProperty("code", 205);
            result.addProperty("msg", "积分不足");
        } else if (num > good.get("stock").getAsInt()) {
            result.addProperty("code", 206);
            result.addProperty("msg", "库存不足");
        } else {
            balance -= cost;
            JsonObject points = r.store().find("studentPoints", "childId", childId);
            if (points == null) {
                points = new JsonObject();
                points.addProperty("childId", childId);
                r.store().list("studentPoints").add(points);
            }
            points.addProperty("score", balance);
            good.addProperty("stock", good.get("stock").getAsInt() - num);
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            JsonObject spent = new JsonObject();
            spent.addProperty("id", nextId(r.store().list("pointRecords"), "id"));
            spent.addProperty("childId", childId);
            spent.addProperty("operType", 2);
            spent.addProperty("increaseType", 0);
            spent.addProperty("decreaseType", 1);
            spent.addProperty("score", cost);
            spent.addProperty("rewardStr", "兑换" + Store.text(good, "name") + "×" + num);
            spent.addProperty("operUserName", Store.text(r.account(), "name"));
            spent.addProperty("createTime", now);
            spent.addProperty("accountBalance", balance);
            r.store().list("pointRecords").add(spent);
            JsonObject record = new JsonObject();
            record.addProperty("exchangeRecordId", nextId(r.store().list("exchangeRecords"), "exchangeRecordId"));
            record.addProperty("parentUserId", Store.text(r.account(), "userId"));
            record.addProperty("childId", childId);
            record.addProperty("goodsId", good.get("rewardGoodsId").getAsInt());
            record.addProperty("goodsName", Store.text(good, "name"));
            record.addProperty("goodsImage", Store.text(good, "goodsImage"));
            record.addProperty("goodsTypeId", good.get("rewardTypeId").getAsInt());
            record.addProperty("goodsTypeName", Store.text(good, "goodsTypename"));
            record.addProperty("quantity", String.valueOf(num));
            record.addProperty("total", String.valueOf(cost));
            record.addProperty("status", 0);
            record.addProperty("applyTime", now);
            record.addProperty("exchangeTime", "");
            record.addProperty("teacherName", "");
            r.store().list("exchangeRecords").add(record);
            result.addProperty("code", 200);
            result.addProperty("msg", "已提交");
        }
        result.addProperty("score", balance);
        return result;
    }

    private static int nextId(JsonArray rows, String field) {
        int max = 0;
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field)) max = Math.max(max, o.get(field).getAsInt());
        }
        return max + 1;
    }
}
