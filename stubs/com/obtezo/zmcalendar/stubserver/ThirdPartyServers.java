// Local replacements for the other servers the app calls: Sohu news, time sync and tracking, couplets, union VIP, self-update, the health-control APK check and the ad servers.
package com.obtezo.zmcalendar.stubserver;

import static com.obtezo.zmcalendar.stubserver.StubServer.obj;
import static com.obtezo.zmcalendar.stubserver.StubServer.reply;
import static com.obtezo.zmcalendar.stubserver.StubServer.route;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * News, couplets and update answer from their small data sets; VIP sign-in answers "not signed in"
 * and refuses phone login, the APK check always refuses, the ad servers report no fill.
 */
public final class ThirdPartyServers {

    /** channel id (the app's fixed channel ids), name, then its headlines. */
    static final String[][] NEWS = {
            {"13557", "推荐", "春运首日全国铁路发送旅客超千万人次", "多地迎来降温，注意防寒保暖", "新版日历功能上线：节假日一目了然",
                    "二十四节气里的养生智慧", "周末出行指南：近郊赏花好去处", "城市夜跑热度上升，专家提醒科学锻炼"},
            {"50", "健康", "冬季养生：早睡晚起，必待日光", "每天走多少步最合适", "喝水的正确时间表", "久坐族的五个拉伸动作"},
            {"98", "历史", "年货清单：这些传统习俗你还记得吗", "古代的日历是怎样编成的", "二十四节气的由来", "从日晷到钟表：计时的变迁"},
    };
    /** id, category, horizontal scroll, left roll (first line, 上联 on the screens), right roll (second line). */
    static final String[][] COUPLETS = {
            {"1", "60", "国泰民安", "月月年年百姓福", "和和顺顺千家乐"},
            {"2", "60", "四季长春", "天增岁月人增寿", "春满乾坤福满门"},
            {"3", "60", "吉星高照", "一帆风顺年年好", "万事如意步步高"},
            {"4", "60", "辞旧迎新", "爆竹声声辞旧岁", "红梅朵朵迎新春"},
            {"5", "3", "幸福之家", "家和万事兴", "人勤百业旺"},
            {"6", "60", "春回大地", "春回大地", "福满人间"},
            {"7", "4", "恭喜发财", "生意兴隆通四海", "财源茂盛达三江"},
            {"8", "2", "百年好合", "百年恩爱双心结", "千里姻缘一线牵"},
            {"9", "7", "福寿双全", "福如东海长流水", "寿比南山不老松"},
            {"10", "1", "音容宛在", "一生俭朴留典范", "半世勤劳育后人"},
    };
    /** id, name, parent id (0 = top level); the ids are the ones the couplet screens name (CoupletMainViewModel, CoupletCategory). */
    static final String[][] COUPLET_CATEGORIES = {
            {"5", "节庆联", "0"}, {"60", "春联", "5"}, {"61", "中秋联", "5"},
            {"2", "婚嫁联", "0"}, {"53", "生子联", "0"}, {"7", "贺寿联", "0"}, {"8", "题赠联", "0"},
            {"3", "宅第联", "0"}, {"4", "庆贺联", "0"}, {"1", "哀挽联", "0"},
    };
    /** Latest version the self-update server offers. */
    static final long LATEST_APP_VERSION = 1000;
    static final byte[] GIF = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==");

    public static final List<Map<String, String>> TRACKING = new CopyOnWriteArrayList<>();

    private ThirdPartyServers() {
    }

    public static String start() {
        return StubServer.start();
    }

    static void register() {
        // Sohu news (com.tallalix.sh_news.NewsApi, TrackingApiService, TimeSyncApiService): code 1 is success
        route("api/sohu/channel/list.go", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] c : NEWS) list.add(obj("id", c[0], "name", c[1]));
            return sohu(list);
        });
        route("api/sohu/channel/news.go", r -> {
            String channel = r.param("channelId", "13557");
            int size = r.intParam("pageSize", 15), times = Math.max(0, r.intParam("times", 0));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] c : NEWS) {
                if (!c[0].equals(channel)) continue;
                long now = System.currentTimeMillis();
                for (int i = 2 + times * size; i < c.length && list.size() < size; i++) {
                    String id = c[0] + "-" + (i - 1);
                    list.add(obj("newsId", id, "title", c[i], "media", "最美万年历", "templateType", 1, "isTop", 0,
                            "time", now - (i - 1) * 3600_000L, "pics", List.of(), "dislikeReasons", List.of("不感兴趣"),
                            "recomInfo", "", "h5Link", StubServer.start() + "news/article.html?id=" + id));
                }
            }
            return sohu(list);
        });
        route("news/article.html", r -> {
            String[] p = r.param("id", "13557-1").split("-");
            for (String[] c : NEWS) {
                if (c[0].equals(p[0])) {
                    int i = Integer.parseInt(p[1]) + 1;
                    if (i >= 2 && i < c.length) return CalendarServer.page(c[i], c[i] + "。（本地新闻服务示例正文）");
                }
            }
            return CalendarServer.page("新闻", "文章不存在");
        });
        route("third/cooperation/obtezo/a.gif", r -> {
            TRACKING.add(r.query);
            return GIF;
        });
        route("v1/nowTime", r -> obj("t", System.currentTimeMillis(), "code", 0));

        // couplets (com.ixvirex.couplet.data.CoupletApi): code 200 is success; pages count from 1, as SearchViewModel asks
        route("couplets/categories", r -> {
            List<Map<String, Object>> top = new ArrayList<>();
            for (String[] c : COUPLET_CATEGORIES) {
                if (!c[2].equals("0")) continue;
                List<Map<String, Object>> children = new ArrayList<>();
                for (String[] k : COUPLET_CATEGORIES) if (k[2].equals(c[0])) children.add(obj("id", Integer.parseInt(k[0]), "name", k[1]));
                top.add(obj("id", Integer.parseInt(c[0]), "name", c[1], "children", children));
            }
            return reply(200, "获取成功", "data", top);
        });
        route("couplets/list", r -> {
            String kw = r.param("keywords", "");
            int category = r.intParam("categoryId", -1), words = r.intParam("wordCount", 0);
            int page = r.intParam("page", 1), size = r.intParam("pageSize", 20);
            List<Map<String, Object>> hits = new ArrayList<>();
            for (String[] c : COUPLETS) {
                boolean inCategory = category <= 0 || c[1].equals(String.valueOf(category)) || parentOf(c[1]).equals(String.valueOf(category));
                boolean matches = kw.isEmpty() || (c[2] + c[3] + c[4]).contains(kw);
                if (inCategory && matches && (words <= 0 || c[3].length() == words)) {
                    hits.add(obj("id", Integer.parseInt(c[0]), "categoryId", Integer.parseInt(c[1]), "parentId", Integer.parseInt(parentOf(c[1])),
                            "horizontalScroll", c[2], "leftRoll", c[3], "rightRoll", c[4], "backgroundURL", ""));
                }
            }
            int from = Math.min(hits.size(), Math.max(0, page - 1) * size), to = Math.min(hits.size(), from + size);
            return reply(200, "获取成功", "data", obj("couplets", hits.subList(from, to), "hasNext", to < hits.size()));
        });

        // union VIP (network.UnionVipApi): speaks the client's encrypted protocol
        UnionVipServer.register();

        // self-update (app.update.UpdateConfig): offers LATEST_APP_VERSION to older apps
        route("v1/selfUpdating", r -> {
            long current = Long.parseLong(r.param("appVer", "0"));
            if (current >= LATEST_APP_VERSION) return reply(1, "no update");
            return reply(0, "ok", "data", obj("versionCode", LATEST_APP_VERSION, "versionName", "10.0.0", "updateType", 0,
                    "title", "发现新版本", "content", "修复已知问题", "fileUrl", StubServer.start() + "app/apk", "md5", "",
                    "packageName", r.param("pName", ""), "channel", r.param("channel", "")));
        });

        // health-control APK check (security.util.ApiService): always refuses
        route("talneza/check/apk", r -> reply(1, "check refused"));

        // ad placement config and ad search: no fill
        route("api/v1/placement", r -> reply(204, "no fill"));
        route("search/ad/v2", r -> reply(204, "no fill"));
        route("gm/ads/v2", r -> reply(204, "no fill"));
        // the custom ad network's bid requests (cn.evvitra.ad.inland.ad.AdDataLoader): no bid
        route("api/v1/bid", r -> reply(204, "no fill"));
    }

    static String parentOf(String category) {
        for (String[] c : COUPLET_CATEGORIES) if (c[0].equals(category)) return c[2];
        return "0";
    }

    static JsonObject sohu(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", "success");
        o.add("data", StubServer.GSON.toJsonTree(data));
        return o;
    }
}
