// Local replacement for the user server (com.tallalix.userinfo.util.UserApi): accounts, SMS-code and password login, profiles, fans and the user's knowledge lists, kept in memory.
package com.obtezo.zmcalendar.stubserver;

import static com.obtezo.zmcalendar.stubserver.StubServer.obj;
import static com.obtezo.zmcalendar.stubserver.StubServer.ok;
import static com.obtezo.zmcalendar.stubserver.StubServer.reply;
import static com.obtezo.zmcalendar.stubserver.StubServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** One account per phone number (or HMS open id); a login hands out a new token. */
public final class UserServer {

    public static final class User {
        public final int uid;
        public final String account;
        public volatile String password = "";
        public volatile String token;
        public final Map<String, Object> profile = new ConcurrentHashMap<>();
        final Set<Integer> fans = ConcurrentHashMap.newKeySet();
        /** How many likes on the user's comments had been seen when they were last read. */
        volatile int likesSeen;
        volatile long repliesReadAt;

        User(int uid, String account) {
            this.uid = uid;
            this.account = account;
            profile.put("nickname", "用户" + account.substring(Math.max(0, account.length() - 4)));
            profile.put("avatar", "");
            profile.put("brief", "");
            profile.put("sex", 0);
            profile.put("isLogout", 0);
        }
    }

    public static final Map<String, User> USERS = new ConcurrentHashMap<>();
    /** phone -> last code sent to it. */
    public static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
    public static final List<JsonObject> ACTIVATIONS = new CopyOnWriteArrayList<>();
    public static final List<JsonObject> SURVEYS = new CopyOnWriteArrayList<>();
    static final AtomicInteger UIDS = new AtomicInteger(10000);

    static {
        User demo = user("13800000000");
        demo.password = "123456";
        demo.profile.put("nickname", "万年历用户");
    }

    private UserServer() {
    }

    public static String start() {
        return StubServer.start();
    }

    static User user(String account) {
        return USERS.computeIfAbsent(account, a -> new User(UIDS.incrementAndGet(), a));
    }

    static User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : USERS.values()) if (token.equals(u.token)) return u;
        return null;
    }

    static User byUid(int uid) {
        for (User u : USERS.values()) if (u.uid == uid) return u;
        return null;
    }

    /** The signed-in user of a request, 0 when its token is unknown. */
    static int uidOf(StubServer.Request r) {
        User u = byToken(r.param("token", ""));
        return u == null ? 0 : u.uid;
    }

    static Map<String, Object> brief(int uid) {
        User u = byUid(uid);
        if (u == null) return obj("nickname", "", "avatar", "");
        return obj("nickname", u.profile.get("nickname"), "avatar", u.profile.get("avatar"), "brief", u.profile.get("brief"));
    }

    /** Result: profile in data, tokens in user. */
    static JsonObject result(User u) {
        Map<String, Object> info = new LinkedHashMap<>(u.profile);
        int collects = 0, likes = 0, ideas = 0;
        for (Map<Integer, Long> c : KnowledgeServer.COLLECTS.values()) if (c.containsKey(u.uid)) collects++;
        for (KnowledgeServer.Comment c : KnowledgeServer.COMMENTS) {
            if (c.userId != u.uid) continue;
            ideas++;
            likes += c.likes.size();
        }
        int stars = 0;
        for (User o : USERS.values()) if (o.fans.contains(u.uid)) stars++;
        info.put("isPwd", !u.password.isEmpty());
        info.put("collectNum", collects);
        info.put("ideaNum", ideas);
        info.put("likeNum", likes);
        info.put("fansNum", u.fans.size());
        info.put("starNum", stars);
        info.put("msgNum", unreadLikes(u).size() + unreadReplies(u).size());
        return ok("data", info, "user", obj("token", u.token, "uid", u.uid, "phone", u.account));
    }

    static JsonObject login(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return result(u);
    }

    static List<Object[]> unreadLikes(User u) {
        List<Object[]> list = new ArrayList<>();
        for (KnowledgeServer.Comment c : KnowledgeServer.COMMENTS) {
            if (c.userId != u.uid) continue;
            for (Integer liker : c.likes) list.add(new Object[]{c, liker});
        }
        return list.subList(Math.min(u.likesSeen, list.size()), list.size());
    }

    static int allLikes(User u) {
        int n = 0;
        for (KnowledgeServer.Comment c : KnowledgeServer.COMMENTS) if (c.userId == u.uid) n += c.likes.size();
        return n;
    }

    static List<KnowledgeServer.Comment> unreadReplies(User u) {
        List<KnowledgeServer.Comment> list = new ArrayList<>();
        for (KnowledgeServer.Comment c : KnowledgeServer.COMMENTS) {
            if (c.replyUserId == u.uid && c.userId != u.uid && c.createdAt >= u.repliesReadAt) list.add(c);
        }
        return list;
    }

    static void register() {
        route("ad/active", r -> {
            JsonObject o = new JsonObject();
            r.query.forEach(o::addProperty);
            ACTIVATIONS.add(o);
            return ok();
        });
        route("s/user/sendsms", r -> {
            String phone = r.param("account", "");
            if (!phone.matches("1\\d{10}")) return reply(1, "手机号格式不正确");
            String code = String.format("%06d", Math.floorMod((phone + System.currentTimeMillis() / 60000).hashCode(), 1000000));
            SMS_CODES.put(phone, code);
            return reply(0, "验证码已发送");
        });
        route("s/user/login", r -> {
            String account = r.param("account", "");
            String password = r.param("password", "");
            if (r.intParam("mode", 2) == 1) {
                String code = SMS_CODES.get(account);
                if (code == null || !code.equals(password)) return reply(1, "验证码错误");
                SMS_CODES.remove(account);
                return login(user(account));
            }
            User u = USERS.get(account);
            if (u == null || u.password.isEmpty() || !u.password.equals(password)) return reply(1, "账号或密码错误");
            return login(u);
        });
        route("s/auto/user/login", r -> {
            String openId = r.param("openId", "");
            if (openId.isEmpty()) return reply(1, "登录失败");
            return login(user("hms:" + openId));
        });
        // one-key login needs the carrier's token, which the sign-in stand-in never hands out
        route("s/user/flash/login", r -> reply(1, "一键登录不可用"));
        route("s/user/info", r -> {
            User u = byToken(r.param("token", ""));
            return u == null ? reply(401, "登录已失效") : result(u);
        });
        route("user/update", r -> {
            Map<String, String> form = multipart(r);
            User u = byToken(form.getOrDefault("token", r.param("token", "")));
            if (u == null) return reply(401, "登录已失效");
            for (Map.Entry<String, String> e : form.entrySet()) {
                switch (e.getKey()) {
                    case "username": u.profile.put("nickname", e.getValue()); break;
                    case "sex": u.profile.put("sex", Integer.parseInt(e.getValue().trim())); break;
                    case "isLunar": u.profile.put("isLunar", Boolean.parseBoolean(e.getValue().trim())); break;
                    case "birthday": case "brief": case "area": case "constellation": u.profile.put(e.getKey(), e.getValue()); break;
                    case "avatar": u.profile.put("avatar", StubServer.start() + "user/avatar?uid=" + u.uid); break;
                    default: break;
                }
            }
            return result(u);
        });
        route("s/user/signout", r -> {
            User u = byToken(r.param("token", ""));
            if (u == null) return reply(401, "登录已失效");
            u.token = null;
            return reply(0, "已退出登录");
        });
        route("s/user/logout", r -> {
            User u = byToken(r.param("token", ""));
            if (u == null) return reply(401, "登录已失效");
            u.profile.put("isLogout", 1);
            u.profile.put("hasLogout", true);
            return reply(0, "已申请注销");
        });
        route("s/user/cancel/logout", r -> {
            User u = byToken(r.param("token", ""));
            if (u == null) return reply(401, "登录已失效");
            u.profile.put("isLogout", 0);
            u.profile.put("hasLogout", false);
            return result(u);
        });
        route("s/user/migrate/data", r -> reply(byToken(r.param("token", "")) == null ? 401 : 0, "ok"));
        route("s/user/brief", r -> {
            User u = byUid(r.intParam("userId", 0));
            if (u == null) return reply(404, "用户不存在");
            int me = uidOf(r);
            int stars = 0;
            for (User o : USERS.values()) if (o.fans.contains(u.uid)) stars++;
            int likes = 0;
            for (KnowledgeServer.Comment c : KnowledgeServer.COMMENTS) if (c.userId == u.uid) likes += c.likes.size();
            Map<String, Object> d = new LinkedHashMap<>(u.profile);
            d.put("userId", u.uid);
            d.put("fansNum", u.fans.size());
            d.put("starNum", stars);
            d.put("likeNum", likes);
            d.put("isFans", u.fans.contains(me) ? 1 : 0);
            d.put("isLogoff", Integer.valueOf(1).equals(u.profile.get("isLogout")));
            return ok("data", d);
        });
        route("s/user/become/fans", r -> {
            User me = byToken(r.param("token", ""));
            User star = byUid(r.intParam("starUserId", 0));
            if (me == null) return reply(401, "请先登录");
            if (star == null || star == me) return reply(1, "关注失败");
            boolean fan = star.fans.add(me.uid) || !star.fans.remove(me.uid);
            JsonObject o = ok();
            o.addProperty("isFans", (fan ? 2 : 0) | (me.fans.contains(star.uid) ? 1 : 0));
            return o;
        });
        route("s/user/my/fans", r -> {
            User u = target(r);
            if (u == null) return reply(401, "登录已失效");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer f : u.fans) list.add(person(f, u.uid));
            return paged(r, list, "userId");
        });
        route("s/user/my/star", r -> {
            User u = target(r);
            if (u == null) return reply(401, "登录已失效");
            List<Map<String, Object>> list = new ArrayList<>();
            for (User o : USERS.values()) if (o.fans.contains(u.uid)) list.add(person(o.uid, u.uid));
            return paged(r, list, "userId");
        });
        route("s/user/my/collect/list", r -> {
            User u = byToken(r.param("token", ""));
            if (u == null) return reply(401, "登录已失效");
            List<Map<String, Object>> list = new ArrayList<>();
            KnowledgeServer.COLLECTS.forEach((id, users) -> {
                Long at = users.get(u.uid);
                if (at == null) return;
                Map<String, Object> k = KnowledgeServer.card(KnowledgeServer.dateOf(id), u.uid);
                list.add(obj("knowledgeId", id, "title", k.get("title"), "source", k.get("source"), "date", k.get("date"),
                        "background", k.get("background"), "createdAt", at, "display", 1));
            });
            list.sort((a, b) -> Long.compare((Long) b.get("createdAt"), (Long) a.get("createdAt")));
            return ok("data", list);
        });
        route("s/user/knowledge/collect/del", r -> {
            User u = byToken(r.param("token", ""));
            if (u == null) return reply(401, "登录已失效");
            List<String> done = new ArrayList<>(), failed = new ArrayList<>();
            for (String id : ids(r, "likeIds")) {
                Map<Integer, Long> users = KnowledgeServer.COLLECTS.get(id);
                if (users != null && users.remove(u.uid) != null) done.add(id); else failed.add(id);
            }
            return ok("data", obj("successIds", done, "failIds", failed));
        });
        route("s/user/knowledge/like", r -> {
            User u = byToken(r.param("token", ""));
            if (u == null) return reply(401, "请先登录");
            int commentId = r.intParam("commentId", 0);
            Set<Integer> likes;
            if (commentId > 0) {
                KnowledgeServer.Comment c = KnowledgeServer.comment(commentId);
                if (c == null) return reply(404, "no such comment");
                likes = c.likes;
            } else {
                likes = KnowledgeServer.LIKES.computeIfAbsent(r.param("knowledgeId", ""), k -> ConcurrentHashMap.newKeySet());
            }
            boolean liked = likes.add(u.uid) || !likes.remove(u.uid);
            JsonObject o = ok();
            o.addProperty("isLike", liked ? 1 : 0);
            o.addProperty("total", likes.size());
            return o;
        });
        route("s/user/my/idea/list", r -> {
            User u = target(r);
            if (u == null) return reply(401, "登录已失效");
            int me = uidOf(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (KnowledgeServer.Comment c : KnowledgeServer.COMMENTS) {
                if (c.userId != u.uid) continue;
                Map<String, Object> k = KnowledgeServer.card(KnowledgeServer.dateOf(c.knowledgeId), me);
                Map<String, Object> m = knowledgeRef(k);
                m.putAll(obj("commentId", c.id, "comment", c.text, "createdAt", c.createdAt, "likeNum", c.likes.size(),
                        "isLike", c.likes.contains(me) ? 1 : 0, "isLikeKnowledge", k.get("isLike"), "isCollect", k.get("isCollect"),
                        "commentNum", k.get("commentNum"), "date", k.get("date")));
                list.add(0, m);
            }
            JsonObject o = paged(r, list, "commentId");
            o.add("userInfo", StubServer.GSON.toJsonTree(brief(u.uid)));
            return o;
        });
        route("s/user/my/like/list", r -> {
            User u = byToken(r.param("token", ""));
            if (u == null) return reply(401, "登录已失效");
            List<Map<String, Object>> list = new ArrayList<>();
            int n = 0;
            for (KnowledgeServer.Comment c : KnowledgeServer.COMMENTS) {
                if (c.userId != u.uid) continue;
                for (Integer liker : c.likes) {
                    Map<String, Object> m = knowledgeRef(KnowledgeServer.card(KnowledgeServer.dateOf(c.knowledgeId), u.uid));
                    m.putAll(brief(liker));
                    m.putAll(obj("likeId", ++n, "userId", liker, "commentId", c.id, "comment", c.text, "createdAt", c.createdAt,
                            "isRead", n <= u.likesSeen ? 1 : 0));
                    list.add(0, m);
                }
            }
            return paged(r, list, "likeId");
        });
        route("s/user/my/comment/reply/list", r -> {
            User u = byToken(r.param("token", ""));
            if (u == null) return reply(401, "登录已失效");
            List<Map<String, Object>> list = new ArrayList<>();
            for (KnowledgeServer.Comment c : KnowledgeServer.COMMENTS) {
                if (c.replyUserId != u.uid || c.userId == u.uid) continue;
                KnowledgeServer.Comment mine = KnowledgeServer.comment(c.parentId);
                Map<String, Object> m = knowledgeRef(KnowledgeServer.card(KnowledgeServer.dateOf(c.knowledgeId), u.uid));
                m.putAll(brief(c.userId));
                m.putAll(obj("commentId", c.id, "comment", c.text, "userId", c.userId, "createdAt", c.createdAt,
                        "myCommentId", mine == null ? 0 : mine.id, "myComment", mine == null ? "" : mine.text,
                        "isRead", c.createdAt < u.repliesReadAt ? 1 : 0));
                list.add(0, m);
            }
            JsonObject o = paged(r, list, "commentId");
            o.addProperty("nickname", (String) u.profile.get("nickname"));
            return o;
        });
        route("s/user/my/msg/count", r -> {
            User u = byToken(r.param("token", ""));
            if (u == null) return reply(401, "登录已失效");
            return ok("data", obj("likeNum", unreadLikes(u).size(), "replyNum", unreadReplies(u).size()));
        });
        route("s/user/knowledge/like/read", r -> {
            User u = byToken(r.param("token", ""));
            if (u == null) return reply(401, "登录已失效");
            u.likesSeen = allLikes(u);
            return ok();
        });
        route("s/user/knowledge/reply/read", r -> {
            User u = byToken(r.param("token", ""));
            if (u == null) return reply(401, "登录已失效");
            u.repliesReadAt = System.currentTimeMillis() / 1000 + 1;
            return ok();
        });
        route("s/user/reportSurverData", r -> {
            SURVEYS.add(r.body());
            return ok();
        });
    }

    /** The user a list is asked for: userId when given, else the signed-in user. */
    static User target(StubServer.Request r) {
        int uid = r.intParam("userId", 0);
        return uid > 0 ? byUid(uid) : byToken(r.param("token", ""));
    }

    static Map<String, Object> person(int uid, int viewer) {
        Map<String, Object> m = brief(uid);
        User u = byUid(uid);
        m.put("userId", uid);
        // isFans as AttentionAdapter reads it: 1 the user follows the viewer, 2 the viewer follows the user, 3 both
        m.put("isFans", (byUid(viewer) != null && byUid(viewer).fans.contains(uid) ? 1 : 0) | (u != null && u.fans.contains(viewer) ? 2 : 0));
        return m;
    }

    static Map<String, Object> knowledgeRef(Map<String, Object> k) {
        return obj("knowledgeId", k.get("knowledgeId"), "knowledge", k.get("desc"), "source", k.get("source"),
                "background", k.get("background"), "cate", 1, "isLike", k.get("isLike"), "isCollect", k.get("isCollect"));
    }

    /** One page after startId (an index into the list); the answer's startId is where the next page starts. */
    static JsonObject paged(StubServer.Request r, List<Map<String, Object>> list, String idKey) {
        int start = Math.max(0, r.intParam("startId", 0)), size = r.intParam("pageSize", 20);
        List<Map<String, Object>> page = list.subList(Math.min(start, list.size()), Math.min(list.size(), start + size));
        JsonObject o = ok("data", page);
        o.addProperty("startId", start + page.size());
        o.addProperty("now", System.currentTimeMillis() / 1000);
        return o;
    }

    static List<String> ids(StubServer.Request r, String key) {
        List<String> ids = new ArrayList<>();
        JsonElement e = r.body().get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement i : (JsonArray) e) ids.add(i.getAsString());
        } else if (e != null && e.isJsonPrimitive()) {
            for (String s : e.getAsString().replaceAll("[\\[\\]\"]", "").split(",")) if (!s.trim().isEmpty()) ids.add(s.trim());
        }
        return ids;
    }

    /** Text fields of a multipart/form-data body (file parts give their file name). */
    static Map<String, String> multipart(StubServer.Request r) {
        Map<String, String> form = new LinkedHashMap<>();
        int b = r.contentType.indexOf("boundary=");
        if (b < 0) return form;
        String boundary = "--" + r.contentType.substring(b + 9).replace("\"", "").trim();
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String value = part.substring(headerEnd + 4).replaceAll("\r\n$", "");
            form.put(name.group(1), file.find() ? file.group(1)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return form;
    }
}
