// Local replacement for the knowledge server (api.KnowledgeApi): daily knowledge cards, their likes, collections, comments and replies, kept in memory.
package com.obtezo.zmcalendar.stubserver;

import static com.obtezo.zmcalendar.stubserver.StubServer.obj;
import static com.obtezo.zmcalendar.stubserver.StubServer.ok;
import static com.obtezo.zmcalendar.stubserver.StubServer.reply;
import static com.obtezo.zmcalendar.stubserver.StubServer.route;

import android.icu.util.ChineseCalendar;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** Knowledge cards are dated back from today, one a day, so each day has its card. */
public final class KnowledgeServer {

    /** title, source, text, colour. */
    static final String[][] CARDS = {
            {"早睡早起", "《黄帝内经》", "起居有常，不妄作劳，故能形与神俱。", "#5B8C5A"},
            {"知足常乐", "《老子》", "祸莫大于不知足，咎莫大于欲得。", "#C0764F"},
            {"学而时习之", "《论语》", "学而时习之，不亦说乎？有朋自远方来，不亦乐乎？", "#4F6DC0"},
            {"积少成多", "《荀子》", "不积跬步，无以至千里；不积小流，无以成江海。", "#8C5A8C"},
            {"静以修身", "诸葛亮《诫子书》", "夫君子之行，静以修身，俭以养德。", "#3A8D8D"},
            {"惜时", "陶渊明", "盛年不重来，一日难再晨。及时当勉励，岁月不待人。", "#B8860B"},
            {"自省", "《论语》", "吾日三省吾身：为人谋而不忠乎？与朋友交而不信乎？传不习乎？", "#6B6B6B"},
    };
    static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    static final String[] WEEKDAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};

    static final class Comment {
        final int id;
        final String knowledgeId;
        final int userId;
        final String text;
        final int parentId;
        final int replyUserId;
        final long createdAt = System.currentTimeMillis() / 1000;
        final Set<Integer> likes = ConcurrentHashMap.newKeySet();

        Comment(int id, String knowledgeId, int userId, String text, int parentId, int replyUserId) {
            this.id = id;
            this.knowledgeId = knowledgeId;
            this.userId = userId;
            this.text = text;
            this.parentId = parentId;
            this.replyUserId = replyUserId;
        }
    }

    static final Map<String, Set<Integer>> LIKES = new ConcurrentHashMap<>();
    /** knowledge id -> user id -> time collected. */
    static final Map<String, Map<Integer, Long>> COLLECTS = new ConcurrentHashMap<>();
    public static final List<Comment> COMMENTS = new CopyOnWriteArrayList<>();
    public static final List<JsonObject> REPORTS = new CopyOnWriteArrayList<>();
    static final AtomicInteger COMMENT_IDS = new AtomicInteger(100);

    private KnowledgeServer() {
    }

    public static String start() {
        return StubServer.start();
    }

    /** The knowledge id of a day: its date. */
    static String idOf(LocalDate d) {
        return "k" + d.toString().replace("-", "");
    }

    static LocalDate dateOf(String id) {
        try {
            String s = id.substring(1);
            return LocalDate.of(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static boolean exists(String id) {
        LocalDate d = dateOf(id);
        return d != null && !d.isAfter(CalendarServer.today());
    }

    /** The card of a day, as the app's Knowledge entity, seen by a user (0 = nobody). */
    static Map<String, Object> card(LocalDate d, int uid) {
        String[] c = CARDS[(int) Math.floorMod(d.toEpochDay(), (long) CARDS.length)];
        String id = idOf(d);
        Set<Integer> likes = LIKES.getOrDefault(id, Set.of());
        int comments = 0;
        for (Comment cm : COMMENTS) if (cm.knowledgeId.equals(id)) comments++;
        int y = lunar(d).get(ChineseCalendar.YEAR) - 1; // the lunar year's place in the sixty-year cycle, 0 = 甲子
        return obj("knowledgeId", id, "date", d.toString(), "title", c[0], "source", c[1], "desc", c[2], "color", c[3],
                "background", "", "bigBackground", "", "commentNum", comments, "likeNum", likes.size(),
                "isLike", likes.contains(uid) ? 1 : 0, "isCollect", COLLECTS.getOrDefault(id, Map.of()).containsKey(uid) ? 1 : 0,
                "tianganYear", STEMS[Math.floorMod(y, 10)] + BRANCHES[Math.floorMod(y, 12)] + "年",
                "weekday", WEEKDAYS[d.getDayOfWeek().getValue() - 1], "yinli", yinli(d));
    }

    /** The day's lunar date, e.g. 三月初五 (闰 before a leap month). */
    static String yinli(LocalDate d) {
        ChineseCalendar cc = lunar(d);
        int day = cc.get(ChineseCalendar.DAY_OF_MONTH);
        String dayName = day % 10 == 0 ? new String[]{"初十", "二十", "三十"}[day / 10 - 1]
                : "初十廿".charAt(day / 10) + "" + "一二三四五六七八九".charAt(day % 10 - 1);
        return (cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + LUNAR_MONTHS[cc.get(ChineseCalendar.MONTH)] + dayName;
    }

    static ChineseCalendar lunar(LocalDate d) {
        return new ChineseCalendar(Date.from(d.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()));
    }

    static Comment comment(int id) {
        for (Comment c : COMMENTS) if (c.id == id) return c;
        return null;
    }

    static Map<String, Object> commentJson(Comment c, int uid) {
        Map<String, Object> u = UserServer.brief(c.userId);
        int replies = 0;
        for (Comment r : COMMENTS) if (r.parentId == c.id) replies++;
        Map<String, Object> m = obj("userId", c.userId, "commentId", c.id, "avatar", u.get("avatar"), "nickname", u.get("nickname"),
                "comment", c.text, "likeNum", c.likes.size(), "createdAt", c.createdAt, "commentNum", replies,
                "isLike", c.likes.contains(uid) ? 1 : 0);
        if (c.replyUserId > 0) m.put("replyNickname", UserServer.brief(c.replyUserId).get("nickname"));
        return m;
    }

    static void register() {
        route("knowledge/list", r -> {
            int uid = UserServer.uidOf(r);
            LocalDate last = CalendarServer.today();
            String date = r.param("date", null);
            if (date != null && !date.isEmpty()) {
                LocalDate d = LocalDate.parse(date.substring(0, 10));
                if (d.isBefore(last)) last = d;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < Math.max(1, r.intParam("num", 1)); i++) list.add(card(last.minusDays(i), uid));
            return ok("data", list);
        });
        route("knowledge/detail", r -> {
            String id = r.param("knowledgeId", "");
            if (!exists(id)) return reply(404, "no such knowledge");
            return ok("data", card(dateOf(id), UserServer.uidOf(r)));
        });
        route("knowledge/like", r -> {
            int uid = UserServer.uidOf(r);
            if (uid == 0) return reply(401, "请先登录");
            int commentId = r.intParam("commentId", 0);
            Set<Integer> likes;
            if (commentId > 0) {
                Comment c = comment(commentId);
                if (c == null) return reply(404, "no such comment");
                likes = c.likes;
            } else {
                String id = r.param("knowledgeId", "");
                if (!exists(id)) return reply(404, "no such knowledge");
                likes = LIKES.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
            }
            boolean liked = likes.add(uid) || !likes.remove(uid);
            JsonObject o = ok();
            o.addProperty("isLike", liked ? 1 : 0);
            o.addProperty("total", likes.size());
            return o;
        });
        route("knowledge/collect", r -> {
            int uid = UserServer.uidOf(r);
            if (uid == 0) return reply(401, "请先登录");
            String id = r.param("knowledgeId", "");
            if (!exists(id)) return reply(404, "no such knowledge");
            Map<Integer, Long> users = COLLECTS.computeIfAbsent(id, k -> new ConcurrentHashMap<>());
            boolean collected = users.remove(uid) == null;
            if (collected) users.put(uid, System.currentTimeMillis() / 1000);
            JsonObject o = ok();
            o.addProperty("isCollect", collected ? 1 : 0);
            return o;
        });
        route("knowledge/comment", r -> {
            int uid = UserServer.uidOf(r);
            if (uid == 0) return reply(401, "请先登录");
            String id = r.param("knowledgeId", "");
            String text = r.param("comment", "").trim();
            if (!exists(id) || text.isEmpty()) return reply(1, "评论失败");
            Comment c = new Comment(COMMENT_IDS.incrementAndGet(), id, uid, text, 0, 0);
            COMMENTS.add(c);
            JsonObject o = ok();
            o.addProperty("commentId", c.id);
            return o;
        });
        route("knowledge/comment/reply", r -> {
            int uid = UserServer.uidOf(r);
            if (uid == 0) return reply(401, "请先登录");
            Comment parent = comment(r.intParam("commentId", 0));
            String text = r.param("comment", "").trim();
            if (parent == null || text.isEmpty()) return reply(1, "回复失败");
            Comment target = comment(r.intParam("replyCommentId", parent.id));
            int replyUser = r.intParam("replyUserId", target == null ? parent.userId : target.userId);
            Comment c = new Comment(COMMENT_IDS.incrementAndGet(), parent.knowledgeId, uid, text, parent.id, replyUser);
            COMMENTS.add(c);
            JsonObject o = ok();
            o.addProperty("commentId", c.id);
            return o;
        });
        route("knowledge/comments", r -> {
            int uid = UserServer.uidOf(r);
            int parent = r.intParam("commentId", 0), startId = r.intParam("startId", 0), size = r.intParam("pageSize", 20);
            // the replies of a comment, oldest first; startId is how many the client already holds
            List<Map<String, Object>> list = new ArrayList<>();
            int skip = startId;
            for (Comment c : COMMENTS) {
                if (c.parentId != parent || skip-- > 0 || list.size() >= size) continue;
                list.add(commentJson(c, uid));
            }
            JsonObject o = ok("data", list);
            o.addProperty("startId", startId);
            o.addProperty("now", System.currentTimeMillis() / 1000);
            return o;
        });
        route("knowledge/comment/like", r -> {
            int uid = UserServer.uidOf(r);
            if (uid == 0) return reply(401, "请先登录");
            Comment c = comment(r.intParam("commentId", 0));
            if (c == null) return reply(404, "no such comment");
            if (!c.likes.add(uid)) c.likes.remove(uid);
            return ok();
        });
        route("knowledge/comment/report", r -> {
            if (comment(r.intParam("commentId", 0)) == null) return reply(404, "no such comment");
            REPORTS.add(r.body());
            return ok();
        });
        route("knowledge/soultalk", r -> {
            int uid = UserServer.uidOf(r);
            String id = r.param("knowledgeId", "");
            int startId = r.intParam("startId", 0), size = r.intParam("pageSize", 20);
            List<Comment> top = new ArrayList<>();
            for (Comment c : COMMENTS) if (c.parentId == 0 && c.knowledgeId.equals(id)) top.add(c);
            // sort 1: most liked first, paged by position; otherwise newest first, paged by comment id
            if (r.intParam("sort", 0) == 1) {
                top.sort(Comparator.comparingInt((Comment c) -> -c.likes.size()).thenComparingInt(c -> -c.id));
                top = top.subList(Math.min(startId, top.size()), top.size());
            } else {
                top.sort(Comparator.comparingInt((Comment c) -> -c.id));
                if (startId > 0) top.removeIf(c -> c.id >= startId);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Comment c : top.subList(0, Math.min(size, top.size()))) {
                Map<String, Object> m = commentJson(c, uid);
                List<Map<String, Object>> replies = new ArrayList<>();
                for (Comment rc : COMMENTS) if (rc.parentId == c.id && replies.size() < 2) replies.add(commentJson(rc, uid));
                m.put("replyList", replies);
                list.add(m);
            }
            JsonObject o = ok("data", list);
            o.addProperty("now", System.currentTimeMillis() / 1000);
            return o;
        });
    }
}
