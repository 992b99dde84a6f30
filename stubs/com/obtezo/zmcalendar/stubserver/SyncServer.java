// Local replacement for the cloud sync server (user/note/get, user/note/op): keeps each user's uploaded records per note type and hands back what is newer than the client's version.
package com.obtezo.zmcalendar.stubserver;

import static com.obtezo.zmcalendar.stubserver.StubServer.GSON;
import static com.obtezo.zmcalendar.stubserver.StubServer.obj;
import static com.obtezo.zmcalendar.stubserver.StubServer.ok;
import static com.obtezo.zmcalendar.stubserver.StubServer.reply;
import static com.obtezo.zmcalendar.stubserver.StubServer.route;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tallalix.others.sync.model.Datas;
import com.tallalix.others.util.ApiResponse2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import app.sync.DataSyncManager;

/** Every change gets the user's next version; a download returns the latest state of each changed record. */
public final class SyncServer {

    static final class Record {
        final String json;
        final boolean deleted;
        final int version;

        Record(String json, boolean deleted, int version) {
            this.json = json;
            this.deleted = deleted;
            this.version = version;
        }
    }

    static final class Store {
        int version;
        /** note type -> record key -> latest record */
        final Map<Integer, Map<String, Record>> types = new TreeMap<>();
    }

    private static final Map<Integer, Store> STORES = new ConcurrentHashMap<>();

    private SyncServer() {
    }

    static void register() {
        route("user/note/get", r -> {
            UserServer.User u = UserServer.byToken(r.param("token", ""));
            if (u == null) return reply(401, "not login");
            Store s = store(u);
            synchronized (s) {
                return answer(s, r.intParam("version", 0));
            }
        });
        route("user/note/op", r -> {
            UserServer.User u = UserServer.byToken(r.param("token", ""));
            if (u == null) return reply(401, "not login");
            byte[] plain = ApiResponse2.decrypt(DataSyncManager.ENCRYPT_KEY.getBytes(),
                    r.param("content", "").getBytes(StandardCharsets.UTF_8));
            Datas datas = GSON.fromJson(new String(plain, StandardCharsets.UTF_8), Datas.class);
            Store s = store(u);
            synchronized (s) {
                int since = r.intParam("version", 0);
                int version = ++s.version;
                Map<String, Record> records = s.types.computeIfAbsent(datas.getType(), t -> new TreeMap<>());
                put(records, datas.getAddList(), false, version);
                put(records, datas.getUpList(), false, version);
                put(records, datas.getDelList(), true, version);
                return answer(s, since);
            }
        });
    }

    private static Store store(UserServer.User u) {
        return STORES.computeIfAbsent(u.uid, k -> new Store());
    }

    private static void put(Map<String, Record> records, List<String> items, boolean deleted, int version) {
        if (items == null) return;
        for (String item : items) {
            JsonObject o = JsonParser.parseString(item).getAsJsonObject();
            if (!deleted && o.has("isDelete") && o.get("isDelete").getAsInt() == 1) deleted = true;
            records.put(key(o), new Record(item, deleted, version));
        }
    }

    /** Schedules are known to the server by uuid, the other types by their id. */
    private static String key(JsonObject o) {
        JsonElement e = o.get("uuid");
        if (e == null || e.isJsonNull()) e = o.get("id");
        return e.getAsString();
    }

    /** Result data: the user's version and, encrypted, one Datas per type changed after since. */
    private static JsonObject answer(Store s, int since) {
        List<Datas> out = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, Record>> type : s.types.entrySet()) {
            List<String> adds = new ArrayList<>();
            List<String> dels = new ArrayList<>();
            for (Map.Entry<String, Record> rec : type.getValue().entrySet()) {
                if (rec.getValue().version <= since) continue;
                if (rec.getValue().deleted) dels.add(rec.getKey());
                else adds.add(rec.getValue().json);
            }
            if (adds.isEmpty() && dels.isEmpty()) continue;
            Datas d = new Datas();
            d.setType(type.getKey());
            d.setAddList(adds);
            d.setUpList(new ArrayList<>());
            d.setDelList(dels);
            out.add(d);
        }
        String content = new String(ApiResponse2.encrypt(DataSyncManager.ENCRYPT_KEY.getBytes(),
                GSON.toJson(out).getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        return ok("data", obj("version", s.version, "content", content));
    }
}
