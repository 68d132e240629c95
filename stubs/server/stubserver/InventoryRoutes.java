/*
 * Backend stand-in: goods and the stocktake (InventoryApi): goods search by barcode or name, the goods
 * count, batch codes, submitted counts (which set the stock), drafts, records and their details.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubserver.State.Goods;
import stubserver.State.InventoryLine;
import stubserver.State.InventoryRecord;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

class InventoryRoutes {

    static void register(StubServer s) {
        State st = s.state;

        // E43 {SelectKey = barcode or words of the name, cateId}
        s.route("goods/pc_GoodsList", r -> {
            String key = r.get("SelectKey") == null ? "" : r.get("SelectKey").trim();
            String cate = r.get("cateId") == null ? "" : r.get("cateId").trim();
            List<Object> out = new ArrayList<>();
            for (Goods g : st.goods) {
                boolean hit = key.isEmpty() || key.equals(g.barcode) || key.equals(g.id) || g.name.contains(key)
                        || g.brand != null && g.brand.contains(key);
                if (hit && (cate.isEmpty() || cate.equals(g.categoryId))) {
                    out.add(obj("gid", g.id, "gsId", g.skuId, "gName", g.name, "gQuantity", g.stock, "gPrice", g.price,
                            "gBarcode", g.barcode, "quantity", g.stock, "unit", g.unit));
                }
            }
            return out;
        });

        // E44: how many goods a full count covers
        s.route("goods/pc_goods_count", r -> st.goods.size());

        // E39 {type}: a new batch code for one count
        s.route("goods/batchcodes", r -> {
            String id = st.newId();
            String no = "PD" + LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + id;
            st.batchCodes.put(id, no);
            return obj("groupNumber", no, "id", id, "createDate", State.now());
        });

        // E41 JSON InventorySubmitBean {goodsList:[{barcode, gid, name, quantity, remark, skuId}], batchCode, groupId, stockTime, remark}
        s.route("goods/goodscheck", r -> {
            JsonObject body = body(r, "goodsList");
            String groupId = str(body, "groupId"), batch = str(body, "batchCode");
            if (groupId == null || !st.batchCodes.containsKey(groupId)) throw new Fail(400, "盘点批次号无效，请重新提交");
            if (batch != null && !batch.equals(st.batchCodes.get(groupId))) throw new Fail(400, "盘点批次号不一致");
            InventoryRecord rec = record(st, r, lines(st, body, "goodsList", false), false);
            rec.id = groupId;
            rec.no = st.batchCodes.remove(groupId);
            rec.remark = str(body, "remark");
            if (str(body, "stockTime") != null) rec.time = str(body, "stockTime");
            for (InventoryLine l : rec.lines) st.goodsById(l.goodsId).stock = l.counted;
            StubServer.log("stocktake " + rec.no + " submitted: " + rec.lines.size() + " goods");
            return obj("id", rec.id);
        });

        // E40 JSON InventorySaveAsDraftBean {checkText:[{gid, name, quantity, remark, goodsPrice, barCode, unit, stockQuantity, ...}]}
        s.route("goods/tmpbatchcheck", r -> {
            InventoryRecord rec = record(st, r, lines(st, body(r, "checkText"), "checkText", true), true);
            rec.id = st.newId();
            rec.no = "CG" + rec.id;
            return obj("id", rec.id);
        });

        // E42 {id}: drops a draft
        s.route("goods/pc_drop_tmpstorage", r -> {
            String id = r.get("id") != null ? r.get("id") : r.get("pid") != null ? r.get("pid") : r.need("recordId", "草稿");
            InventoryRecord rec = find(st, id);
            if (!rec.draft) throw new Fail(400, "只能删除草稿");
            st.inventoryRecords.remove(rec);
            return "ok";
        });

        // E38: counts and drafts, newest first
        s.route("goods/pc_inventory_list", r -> {
            List<Object> out = new ArrayList<>();
            for (InventoryRecord rec : st.inventoryRecords) {
                boolean diff = false;
                List<Object> text = new ArrayList<>();
                for (InventoryLine l : rec.lines) {
                    diff |= l.counted != l.original;
                    text.add(obj("gid", l.goodsId, "name", l.name, "quantity", l.counted, "stockQuantity", l.original,
                            "editNum", l.counted - l.original, "barCode", l.barcode, "unit", l.unit));
                }
                out.add(0, obj("groupNumber", rec.no, "createDate", rec.time, "realname", rec.clerk, "isDraft", rec.draft ? 1 : 0,
                        "hasDiff", diff ? 1 : 0, "checkText", new com.google.gson.Gson().toJson(text), "pid", rec.id));
            }
            return out;
        });

        // E45 {id}: the goods of one count
        s.route("goods/pc_goodscheck_detail", r -> {
            InventoryRecord rec = find(st, r.need("id", "盘点记录"));
            List<Object> out = new ArrayList<>();
            for (InventoryLine l : rec.lines) {
                int diff = l.counted - l.original;
                out.add(obj("goods_id", l.goodsId, "skuId", l.skuId, "goodsName", l.name, "originalVal", l.original,
                        "editVal", diff, "editMoney", Math.round(diff * l.price * 100) / 100.0, "barcode", l.barcode));
            }
            return out;
        });
    }

    /** The request's JSON body (or, for a form post, the JSON text in the named field). */
    private static JsonObject body(Req r, String listKey) {
        if (r.json != null && r.json.isJsonObject()) return r.json.getAsJsonObject();
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (e.getKey().equals(listKey)) {
                try {
                    o.add(listKey, JsonParser.parseString(e.getValue()));
                } catch (RuntimeException ex) {
                    throw new Fail(400, "盘点数据格式不正确");
                }
            } else {
                o.addProperty(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    private static List<InventoryLine> lines(State st, JsonObject body, String key, boolean draft) {
        JsonElement list = body.get(key);
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw new Fail(400, "当前无商品");
        List<InventoryLine> out = new ArrayList<>();
        for (JsonElement e : (JsonArray) list) {
            JsonObject o = e.getAsJsonObject();
            Goods g = st.goodsById(str(o, "gid"));
            if (g == null) throw new Fail(400, "商品不存在: " + str(o, "gid"));
            InventoryLine l = new InventoryLine();
            l.goodsId = g.id;
            l.skuId = g.skuId;
            l.name = g.name;
            l.barcode = g.barcode;
            l.unit = g.unit;
            l.price = g.price;
            l.original = draft && o.has("stockQuantity") ? o.get("stockQuantity").getAsInt() : g.stock;
            if (!o.has("quantity") || o.get("quantity").getAsInt() < 0) throw new Fail(400, "盘点数量不正确: " + g.name);
            l.counted = o.get("quantity").getAsInt();
            l.remark = str(o, "remark");
            out.add(l);
        }
        return out;
    }

    private static InventoryRecord record(State st, Req r, List<InventoryLine> lines, boolean draft) {
        InventoryRecord rec = new InventoryRecord();
        rec.time = State.now();
        rec.clerk = r.clerk.realname;
        rec.draft = draft;
        rec.lines = lines;
        st.inventoryRecords.add(rec);
        return rec;
    }

    private static InventoryRecord find(State st, String id) {
        for (InventoryRecord rec : st.inventoryRecords) if (rec.id.equals(id) || id.equals(rec.no)) return rec;
        throw new Fail(404, "盘点记录不存在");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
