// Local replacement for the calendar's own server (calendar.net.CalendarApi, api.NucleicApi): weather, holidays, festivals, history, constellations, goods, trains, nucleic, feedback, config and update.
package com.obtezo.zmcalendar.stubserver;

import static com.obtezo.zmcalendar.stubserver.StubServer.obj;
import static com.obtezo.zmcalendar.stubserver.StubServer.ok;
import static com.obtezo.zmcalendar.stubserver.StubServer.reply;
import static com.obtezo.zmcalendar.stubserver.StubServer.route;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Computes every answer from the request and CalendarData; what is posted is kept in memory. */
public final class CalendarServer {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** Latest app version the update endpoint offers. */
    static final int LATEST_VERSION_CODE = 1000;
    /** The package the update endpoints point at: a small placeholder file, not an installable app. */
    static final byte[] UPDATE_PACKAGE = "placeholder update package 10.0.0".getBytes(java.nio.charset.StandardCharsets.UTF_8);

    /** Posted data, newest last. */
    public static final List<JsonObject> FEEDBACK = new CopyOnWriteArrayList<>();
    public static final List<byte[]> FEEDBACK_PICS = new CopyOnWriteArrayList<>();
    public static final List<JsonObject> FESTIVAL_COMMENTS = new CopyOnWriteArrayList<>();
    public static final List<JsonObject> NUCLEIC_REPORTS = new CopyOnWriteArrayList<>();
    public static final List<JsonObject> REPORTS = new CopyOnWriteArrayList<>();
    public static final List<JsonObject> DEVICES = new CopyOnWriteArrayList<>();

    private CalendarServer() {
    }

    /** Starts the shared stub server; returns the calendar server's base URL. */
    public static String start() {
        return StubServer.start();
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static void register() {
        route("weather/city", r -> weather(city(r.param("city", "北京"))));
        route("weather/location", r -> weather(nearest(Double.parseDouble(r.param("lat", "39.9").replace("null", "39.9")),
                Double.parseDouble(r.param("lon", "116.4").replace("null", "116.4")))));
        route("weather/hourly", r -> hourly(city(r.param("city", "北京"))));
        route("weather/hotcity", r -> {
            List<String> codes = new ArrayList<>();
            for (Object[] c : CalendarData.CITIES) codes.add((String) c[0]);
            return ok("data", obj("cityListCode", codes));
        });
        route("holiday/list", r -> {
            String year = r.param("year", null);
            List<Map<String, Object>> days = new ArrayList<>();
            for (String h : CalendarData.HOLIDAYS) {
                String[] p = h.split("\\|", -1);
                int y = Integer.parseInt(p[0]);
                if (year != null && !year.equals(p[0])) continue;
                LocalDate end = CalendarData.mmdd(y, p[3]);
                for (LocalDate d = CalendarData.mmdd(y, p[2]); !d.isAfter(end); d = d.plusDays(1)) {
                    days.add(obj("year", d.getYear(), "month", d.getMonthValue(), "day", d.getDayOfMonth(), "isJieJia", "1", "name", p[1]));
                }
                if (!p[4].isEmpty()) for (String w : p[4].split(",")) {
                    LocalDate d = CalendarData.mmdd(y, w);
                    days.add(obj("year", d.getYear(), "month", d.getMonthValue(), "day", d.getDayOfMonth(), "isJieJia", "2", "name", p[1]));
                }
            }
            return ok("data", days);
        });
        route("holiday/main", r -> {
            for (Map<String, Object> h : holidayPeriods()) {
                if (!LocalDate.parse((String) h.get("lastDate")).isBefore(today())) {
                    return ok("data", obj("name", h.get("festival"), "date", h.get("startDate")));
                }
            }
            return reply(1, "no coming holiday");
        });
        route("festival/holiday", r -> festivalHoliday(r.intParam("category", 2)));
        route("festival/coming", r -> {
            LocalDate from = LocalDate.parse(r.param("date", today().toString()).substring(0, 10));
            return ok("data", coming(from, r.intParam("size", 3)));
        });
        route("history/today", r -> history(today()));
        route("activity/day", r -> reply(1, "no activity today"));
        route("xingzuo", r -> xingzuo(r.intParam("code", 101), today()));
        route("theme/topic", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            int num = r.intParam("theme_num", 1);
            for (String[] t : CalendarData.THEMES) {
                if (list.size() >= num) break;
                if (today().isBefore(LocalDate.parse(t[3])) || today().isAfter(LocalDate.parse(t[4]))) continue;
                list.add(obj("id", Integer.parseInt(t[0]), "theme_name", t[1], "title_img_before", "", "title_img_after", "",
                        "bg_img", "", "bg_color", t[2], "banner", StubServer.start() + "theme/banner?id=" + t[0], "start_time", t[3], "end_time", t[4], "editor", "stub",
                        "create_at", t[3], "update_at", t[3]));
            }
            JsonObject o = ok("data", list);
            o.addProperty("message", 0);
            return o;
        });
        route("theme/banner", r -> {
            for (String[] t : CalendarData.THEMES) {
                if (t[0].equals(r.param("id", ""))) return banner(Integer.parseInt(t[2].substring(1), 16));
            }
            return reply(1, "no such theme");
        });
        route("goods/search", r -> {
            String kw = r.param("keyword", "");
            List<Object[]> hits = new ArrayList<>();
            for (Object[] g : CalendarData.GOODS) {
                if (((String) g[1]).contains(kw) || ((String) g[8]).contains(kw) || ((String) g[7]).contains(kw)) hits.add(g);
            }
            return ok("data", obj("list", page(hits, r.intParam("page", 1), r.intParam("pageSize", 10))));
        });
        route("goods/recommend", r -> {
            List<Object[]> all = new ArrayList<>();
            for (Object[] g : CalendarData.GOODS) {
                int chan = (Integer) g[2];
                // goods of an app that is not installed (flag 0) are left out, except 拼多多's, which open in H5
                if (chan == 2 && r.intParam("tbInstall", 1) == 0 || chan == 4 && r.intParam("dyInstall", 1) == 0
                        || chan == 1 && r.intParam("jdInstall", 1) == 0) continue;
                all.add(g);
            }
            int page = r.intParam("page", 1), size = r.intParam("size", 18);
            List<Map<String, Object>> list = page(all, page, size);
            List<Map<String, Object>> secKill = new ArrayList<>();
            for (Map<String, Object> g : page(all, 1, 3)) {
                Map<String, Object> s = new java.util.LinkedHashMap<>(g);
                s.put("price", Math.round((Double) g.get("price") * 80) / 100.0);
                secKill.add(s);
            }
            long start = today().atTime(LocalTime.of(20, 0)).atZone(ZONE).toInstant().toEpochMilli();
            return ok("data", obj("list", list, "hasNext", page * size < all.size(), "activities", List.of(),
                    "billionSubsidy", List.of(), "todaySecKill", obj("startTime", start, "goods", secKill)));
        });
        route("goods/details", r -> {
            String id = r.param("id", "");
            for (Object[] g : CalendarData.GOODS) {
                if (!g[0].equals(id)) continue;
                List<Map<String, Object>> similar = new ArrayList<>();
                for (Object[] o : CalendarData.GOODS) if (o != g && o[8].equals(g[8])) similar.add(CalendarData.goods(o));
                Map<String, Object> d = CalendarData.goods(g);
                d.put("couponAmount", Integer.parseInt((String) g[5]));
                d.put("isFreeShip", (Double) g[3] >= 9.9);
                d.put("shop", obj("id", Math.abs(g[7].hashCode() % 10000), "name", g[7], "logoUrl", ""));
                d.put("picUrls", List.of());
                d.put("url", StubServer.start() + "h5/goods.html?id=" + id);
                d.put("schemaUrl", "");
                d.put("similar", similar);
                return ok("data", d);
            }
            return reply(404, "no such goods");
        });
        route("train/stations", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            String sale = today().plusDays(15).toString();
            for (String[] s : CalendarData.stationsOf(r.param("city", ""))) {
                list.add(obj("cityCode", s[0], "cityName", s[1], "startSaleTime", sale));
            }
            return ok("data", list);
        });
        route("train/list", r -> trains(r.param("fromStation", ""), r.param("toStation", ""), r.param("trainDate", today().toString())));
        route("nucleic/service", r -> {
            String city = r.param("city", "").replace("市", "");
            for (String n : CalendarData.NUCLEIC) {
                String[] p = n.split("\\|");
                if (!p[0].equals(city)) continue;
                List<Map<String, Object>> services = new ArrayList<>();
                for (String s : p[2].split(",")) {
                    String[] ts = s.split(":");
                    services.add(obj("type", Integer.parseInt(ts[0]), "serviceName", ts[1], "originalId", "", "pagePath", ""));
                }
                JsonObject o = ok("data", obj("city", p[0], "province", r.param("province", ""),
                        "nucleinExpireHour", Integer.parseInt(p[1]), "serviceList", services));
                o.addProperty("now", System.currentTimeMillis());
                return o;
            }
            return reply(1, "no service in " + city);
        });
        route("nucleic/report/time", r -> {
            NUCLEIC_REPORTS.add(r.body());
            return ok();
        });
        route("feedback", r -> {
            if (r.param("content", "").trim().isEmpty()) return reply(1, "content is empty");
            FEEDBACK.add(r.body());
            return ok();
        });
        route("feedback/pics", r -> {
            FEEDBACK_PICS.add(r.raw);
            return ok("data", List.of(StubServer.start() + "feedback/pic?n=" + (FEEDBACK_PICS.size() - 1)));
        });
        route("feedback/pic", r -> FEEDBACK_PICS.get(r.intParam("n", 0)));
        route("festival/comment", r -> {
            if (r.param("comment", "").trim().isEmpty()) return reply(1, "comment is empty");
            FESTIVAL_COMMENTS.add(r.body());
            JsonObject o = ok();
            o.addProperty("lastId", FESTIVAL_COMMENTS.size());
            return o;
        });
        route("festival/h5", r -> {
            LocalDate d = LocalDate.parse(r.param("date", today().toString()).substring(0, 10));
            String name = CalendarData.festivals(d.getYear()).get(d);
            if (name == null) return reply(1, "no festival on " + d);
            return ok("data", obj("date", d.toString(), "festivalName", name,
                    "festivalH5", StubServer.start() + "h5/festival.html", "desc", name + "快乐"));
        });
        route("festival/config", r -> {
            int version = today().getYear();
            List<Map<String, Object>> list = new ArrayList<>();
            if (r.intParam("version", 0) < version) {
                for (Map.Entry<LocalDate, String> e : CalendarData.festivalPages(version).entrySet()) {
                    boolean term = List.of(CalendarData.TERM_NAMES).contains(e.getValue());
                    list.add(obj("date", e.getKey().toString(), "name", e.getValue(), "background", StubServer.start() + "festival/background?term=" + term, "img", "",
                            "jumpLink", StubServer.start() + "h5/festival.html?date=" + e.getKey(), "render", 0, "video", StubServer.start() + "festival/" + (term ? "jieqi" : "jieri") + ".wav",
                            "videoMd5", md5(tone(term)), "desc", festivalDesc(e.getKey(), e.getValue(), term)));
                }
            }
            return ok("data", obj("version", version, "list", list));
        });
        route("festival/background", r -> banner(Boolean.parseBoolean(r.param("term", "false")) ? 0x2E7D32 : 0xC62828));
        route("festival/jieri.wav", r -> tone(false));
        route("festival/jieqi.wav", r -> tone(true));
        route("app/conf", r -> ok("data", obj("isNews", 1, "customConf", "{\"holiday_version\":" + CalendarData.HOLIDAYS.length + "}", "isFoldDisplay", false, "isLock", 0, "lockTm", 0,
                "version", r.param("version", ""), "answerSite", 0, "scheme", "", "navigation", List.of(),
                "selfUpdateConf", List.of(), "droiAppConf", List.of(),
                "adConf", obj("fenvezoAdSite", 0, "isRightUpAd", 0, "isScreen", 0, "rightAdH5", "", "rightAdIcon", "", "screenTm", 0, "splashConf", ""))));
        route("app/update", r -> {
            int current = r.intParam("verCode", r.intParam("versionCode", 0));
            if (current >= LATEST_VERSION_CODE) return reply(1, "already the latest version");
            return ok("data", obj("verCode", LATEST_VERSION_CODE, "verName", "10.0.0", "title", "发现新版本",
                    "content", "修复已知问题\\n优化体验", "policy", 0, "fileUrl", StubServer.start() + "app/apk", "fileMd5", ""));
        });
        route("app/apk", r -> UPDATE_PACKAGE);
        route("mcp/send", r -> {
            REPORTS.add(r.body());
            return ok();
        });
        route("device/register", r -> {
            DEVICES.add(r.body());
            return ok();
        });
        route("h5/entry.html", r -> page("最美万年历", "今天是 " + today() + "，" + today().getDayOfWeek()));
        route("h5/festival.html", r -> {
            LocalDate d = LocalDate.parse(r.param("date", today().toString()));
            return page("节日", d + " " + CalendarData.festivalPages(d.getYear()).getOrDefault(d, ""));
        });
        route("h5/goods.html", r -> page("商品", r.param("id", "")));
        route("protocols/user_agreement.html", r -> page("用户协议", "本协议是您与本应用之间关于使用本应用服务的约定。"));
        route("protocols/privacy.html", r -> page("隐私政策", "本应用仅在您同意后收集提供服务所必需的信息。"));
        // the statements the about page opens (statement.StatementTypes)
        route("protocols/privacy_outline.html", r -> page("隐私政策摘要", "我们只在提供服务所必需时收集信息，并在您同意后使用。"));
        route("protocols/copyright.html", r -> page("版权声明", "本应用的内容受著作权法保护。"));
        route("protocols/personal_info.html", r -> page("个人信息收集清单", "设备信息、位置信息（用于天气）、账号信息（登录后）。"));
        route("protocols/permission.html", r -> page("权限说明", "位置：显示当地天气；存储：保存分享图片；通知：日程提醒。"));
        route("protocols/qualification.html", r -> page("资质证照", "本应用的运营资质。"));
        route("protocols/sdk.html", r -> page("第三方SDK说明", "本应用使用的第三方SDK及其用途。"));
        route("protocols/beian.html", r -> page("备案信息", "本应用的备案信息。"));
    }

    static String page(String title, String text) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p></body></html>";
    }

    static <T> List<Map<String, Object>> page(List<Object[]> all, int page, int size) {
        List<Map<String, Object>> list = new ArrayList<>();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) list.add(CalendarData.goods(all.get(i)));
        return list;
    }

    /** A banner of the theme's colour, as a PNG. */
    static byte[] banner(int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The cards of a festival page: 简介 (date and kind, what the day is) and, for a festival, 习俗. */
    static Map<String, Object> festivalDesc(LocalDate d, String name, boolean term) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (String n : name.split("/")) {
            int i = List.of(CalendarData.TERM_NAMES).indexOf(n);
            String[] text = {n, "二十四节气之一，太阳到达黄经" + (285 + 15 * i) % 360 + "°。", ""};
            for (String t : CalendarData.FESTIVAL_TEXTS) if (t.startsWith(n + "|")) text = t.split("\\|");
            cards.add(obj("title", "简介", "detail", List.of(text[1]), "tags", List.of(
                    obj("title", "日期", "value", d.getYear() + "年" + d.getMonthValue() + "月" + d.getDayOfMonth() + "日 " + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1)),
                    obj("title", "类型", "value", i >= 0 ? "二十四节气" : text[1].startsWith("农历") ? "传统节日" : "公历节日"))));
            if (!text[2].isEmpty()) cards.add(obj("title", "习俗", "detail", List.of(text[2])));
        }
        return obj("area", 0, "type", term ? 1 : 0, "dispName", name, "cards", cards);
    }

    /** The page's sound: two seconds of a tone (A4 for a festival, C5 for a solar term) as 8 kHz 8-bit mono WAV. */
    static byte[] tone(boolean term) {
        int n = 16000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * (term ? 523.25 : 440) * i / 8000)));
        return b.array();
    }

    static String md5(byte[] data) {
        try {
            return java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("MD5").digest(data));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object[] city(String name) {
        String n = name == null ? "" : name.replace("市", "");
        for (Object[] c : CalendarData.CITIES) if (c[0].equals(n) || c[2].equals(n)) return c;
        return null;
    }

    static Object[] nearest(double lat, double lon) {
        Object[] best = CalendarData.CITIES[0];
        double bestD = Double.MAX_VALUE;
        for (Object[] c : CalendarData.CITIES) {
            double d = Math.pow((Double) c[3] - lat, 2) + Math.pow((Double) c[4] - lon, 2);
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        return best;
    }

    /** Mean temperature of a city on a day: the monthly means, linearly between mid-months, plus a daily swing. */
    static int meanTemp(Object[] c, LocalDate d) {
        int[] m = (int[]) c[5];
        int i = d.getMonthValue() - 1;
        double frac = (d.getDayOfMonth() - 15) / 30.0;
        int j = frac >= 0 ? (i + 1) % 12 : (i + 11) % 12;
        double t = m[i] + (m[j] - m[i]) * Math.abs(frac);
        return (int) Math.round(t + swing(c, d, 5) - 2);
    }

    /** A repeatable pseudo-random 0..n-1 for a city and day. */
    static int swing(Object[] c, LocalDate d, int n) {
        long h = ((String) c[2]).hashCode() * 31L + d.toEpochDay() * 2654435761L;
        return (int) Math.floorMod(h ^ (h >>> 13), n);
    }

    static Object[] weatherOf(Object[] c, LocalDate d) {
        int roll = swing(c, d.plusDays(7), 10);
        int kind = roll < 4 ? 0 : roll < 7 ? 1 : roll < 8 ? 2 : roll < 9 ? 3 : 4;
        if (kind >= 3 && meanTemp(c, d) <= 1) kind = 5;
        return CalendarData.WEATHERS[kind];
    }

    static Object weather(Object[] c) {
        if (c == null) return reply(1, "unknown city");
        LocalDate today = today();
        long now = System.currentTimeMillis();
        int temp = meanTemp(c, today) + (LocalTime.now(ZONE).getHour() - 8) / 4;
        Object[] w = weatherOf(c, today);
        String wind = CalendarData.WIND_DIRS[swing(c, today, 8)];
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = -1; i < 15; i++) {
            LocalDate d = today.plusDays(i);
            Object[] wd = weatherOf(c, d);
            int mean = meanTemp(c, d);
            long sunRise = d.atTime(6, 30 - (int) (Math.cos((d.getDayOfYear() - 172) / 58.0) * 10)).atZone(ZONE).toInstant().toEpochMilli();
            long sunSet = d.atTime(18, 0).plusMinutes((long) (Math.cos((d.getDayOfYear() - 172) / 58.0) * 60)).atZone(ZONE).toInstant().toEpochMilli();
            days.add(obj("publictime", d.atStartOfDay(ZONE).toInstant().toEpochMilli(), "maxtemp", mean + 4, "mintemp", mean - 5,
                    "sunRise", sunRise, "sunSet", sunSet, "moonRise", sunSet, "moonSet", sunRise,
                    "conditionDay", obj("weatherid", wd[0], "cnweatherid", wd[0], "weathertext", wd[1], "winddir", wind, "windlevel", 1 + swing(c, d, 4), "windspeed", 3 + swing(c, d, 10)),
                    "conditionNight", obj("weatherid", wd[0], "cnweatherid", wd[0], "winddir", wind, "windlevel", 1 + swing(c, d, 3), "windspeed", 2 + swing(c, d, 8)),
                    "aqivaluetext", aqiText(aqi(c, d)), "currentFestival", CalendarData.festivals(d.getYear()).getOrDefault(d, ""),
                    "currentRestrict", "", "currentlink", "", "mobilelink", "", "moonphase", "", "source", "stub", "spanDays", i));
        }
        int aqi = aqi(c, today);
        return obj("resultcode", "0", "resultinfo", "ok", "servertime", now, "data", obj(
                "city", obj("name", c[0], "provincename", c[1], "citycode", c[2], "parentcity", c[0], "countryname", "中国",
                        "countryCode", "CN", "ca", "", "co", "", "timezone", "8"),
                "condition", obj("temperature", temp, "realfeel", temp - 1, "feelTemperatureShade", temp - 2, "humidity", 40 + swing(c, today, 50),
                        "weatherid", w[0], "cnweatherid", w[0], "winddir", wind, "windlevel", 1 + swing(c, today, 4), "windspeed", 3 + swing(c, today, 10),
                        "windgustdir", wind, "windgustlevel", 2 + swing(c, today, 4), "windgustspeed", 5 + swing(c, today, 10),
                        "pressure", 1000 + swing(c, today, 30), "pressureTendency", "", "visibility", 10.0, "cloudCover", swing(c, today, 100),
                        "uVIndex", swing(c, today, 8), "updatetime", now, "mobilelink", "", "comfortlink", "", "compareFlag", ""),
                "aqi", obj("aqivalue", aqi, "aqivaluetext", aqiText(aqi), "aqidesc", aqiText(aqi), "lv", String.valueOf(1 + aqi / 50),
                        "pm25", aqi * 7 / 10, "updatetime", now, "mobilelink", ""),
                "dailys", obj("publictime", now, "mobilelink", "", "dailyweathers", days),
                "mobilelink", ""));
    }

    static int aqi(Object[] c, LocalDate d) {
        return 20 + swing(c, d.plusDays(3), 130);
    }

    static String aqiText(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : "中度污染";
    }

    static JsonObject hourly(Object[] c) {
        if (c == null) return reply(1, "unknown city");
        LocalDateTime now = LocalDateTime.now(ZONE).truncatedTo(ChronoUnit.HOURS);
        List<Map<String, Object>> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            LocalDateTime t = now.plusHours(i);
            Object[] w = weatherOf(c, t.toLocalDate());
            int temp = meanTemp(c, t.toLocalDate()) + (int) Math.round(4 * Math.sin((t.getHour() - 9) * Math.PI / 12));
            hours.add(obj("date", t.atZone(ZONE).toInstant().toEpochMilli(), "dateStr", t.format(DateTimeFormatter.ofPattern("HH:00")),
                    "temp", temp, "weatherid", w[0], "cnweatherid", w[0], "weatherDesc", w[1],
                    "wd", CalendarData.WIND_DIRS[swing(c, t.toLocalDate(), 8)], "wp", 1 + swing(c, t.toLocalDate(), 4),
                    "rainprobability", (Integer) w[0] >= 7 ? 60 + swing(c, t.toLocalDate(), 40) : swing(c, t.toLocalDate(), 20)));
        }
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate d = now.toLocalDate().plusDays(i);
            Object[] w = weatherOf(c, d);
            days.add(obj("maxtemp", meanTemp(c, d) + 4, "mintemp", meanTemp(c, d) - 5, "publictimeFmt", d.toString(), "resultcode", "0",
                    "sunSet", d.atTime(18, 0).atZone(ZONE).toInstant().toEpochMilli(), "sunSetFmt", "18:00",
                    "conditionDay", obj("cnweatherid", w[0], "weathertext", w[1], "windGustDir", CalendarData.WIND_DIRS[swing(c, d, 8)], "windlevel", 1 + swing(c, d, 4))));
        }
        LocalDate today = now.toLocalDate();
        Object[] w = weatherOf(c, today);
        int mean = meanTemp(c, today);
        String desc = c[0] + "今天" + w[1] + "，" + (mean - 5) + "~" + (mean + 4) + "℃";
        JsonObject o = ok("data", obj("conditionDesc", w[1], "daysDesc", "未来一周" + c[0] + "气温" + trend(c, today),
                "hourDesc", "未来24小时" + w[1], "weatherDesc", desc, "descList", List.of(desc),
                "hourlys", obj("expiretime", System.currentTimeMillis() + 3600_000L, "hourlyweathers", hours),
                "dailys", obj("dailyweathers", days, "expiretime", System.currentTimeMillis() + 3600_000L, "mobilelink", "",
                        "publictime", System.currentTimeMillis(), "publictimeFmt", today.toString()),
                "dayweather", obj("cnweatherid", w[0], "maxtemp", mean + 4, "mintemp", mean - 5, "temp", mean, "weathertext", w[1]),
                "liveInfos", List.of(obj("code", "cy", "name", "穿衣", "level", mean < 10 ? 1 : mean < 22 ? 2 : 3,
                        "status", mean < 10 ? "寒冷" : mean < 22 ? "舒适" : "炎热", "content", mean < 10 ? "建议穿厚外套" : mean < 22 ? "建议穿薄外套" : "建议穿短袖",
                        "day", today.toString(), "expiretime", 0L, "updatetime", System.currentTimeMillis()))));
        o.addProperty("now", (int) (System.currentTimeMillis() / 1000));
        return o;
    }

    static String trend(Object[] c, LocalDate d) {
        int diff = meanTemp(c, d.plusDays(6)) - meanTemp(c, d);
        return diff > 2 ? "上升" : diff < -2 ? "下降" : "平稳";
    }

    /** Holiday periods from the data set, each with its first and last day off. */
    static List<Map<String, Object>> holidayPeriods() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String h : CalendarData.HOLIDAYS) {
            String[] p = h.split("\\|", -1);
            int y = Integer.parseInt(p[0]);
            LocalDate start = CalendarData.mmdd(y, p[2]), last = CalendarData.mmdd(y, p[3]), day = start;
            // the holiday's own day is that of its festival or solar term in the period (春节 0217 of 0215-0223), as on its page
            for (Map.Entry<LocalDate, String> e : CalendarData.festivalPages(y).entrySet()) {
                if (!e.getKey().isBefore(start) && !e.getKey().isAfter(last) && e.getValue().contains(p[1].replace("节", ""))) {
                    day = e.getKey();
                    break;
                }
            }
            list.add(obj("id", y + p[2], "festival", p[1], "date", day.toString(), "startDate", start.toString(),
                    "lastDate", last.toString(), "url", "", "firstYear", false));
        }
        return list;
    }

    /** category 1: this year's 24 solar terms; 2: holidays from this year on; 3: this year's festivals. */
    static JsonObject festivalHoliday(int category) {
        int year = today().getYear();
        Map<String, Object> data = new java.util.LinkedHashMap<>();
        if (category == 1) {
            List<Map<String, Object>> terms = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                String d = CalendarData.solarTerm(year, i).toString();
                terms.add(obj("id", "jq" + i, "festival", CalendarData.TERM_NAMES[i], "date", d, "url", "", "firstYear", false));
            }
            data.put("jieqi", terms);
        } else if (category == 2) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> h : holidayPeriods()) {
                if (LocalDate.parse((String) h.get("startDate")).getYear() >= year) list.add(h);
            }
            data.put("holidays", list);
        } else {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<LocalDate, String> e : CalendarData.festivals(year).entrySet()) {
                list.add(obj("id", "jr" + e.getKey(), "festival", e.getValue(), "date", e.getKey().toString(), "url", "", "firstYear", false));
            }
            data.put("jieri", list);
        }
        return ok("data", data);
    }

    /** The next size festivals, solar terms and holidays from a day on; category 1 = solar term. */
    static List<Map<String, Object>> coming(LocalDate from, int size) {
        List<Object[]> all = new ArrayList<>();
        for (int y = from.getYear(); y <= from.getYear() + 1; y++) {
            for (Map.Entry<LocalDate, String> e : CalendarData.festivals(y).entrySet()) all.add(new Object[]{e.getKey(), e.getValue(), 0});
            for (int i = 0; i < 24; i++) all.add(new Object[]{CalendarData.solarTerm(y, i), CalendarData.TERM_NAMES[i], 1});
        }
        all.sort((a, b) -> ((LocalDate) a[0]).compareTo((LocalDate) b[0]));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] f : all) {
            LocalDate d = (LocalDate) f[0];
            if (d.isBefore(from) || list.size() >= size) continue;
            int days = 0;
            for (Map<String, Object> h : holidayPeriods()) {
                LocalDate s = LocalDate.parse((String) h.get("startDate")), e = LocalDate.parse((String) h.get("lastDate"));
                if (!d.isBefore(s) && !d.isAfter(e) && ((String) f[1]).contains(((String) h.get("festival")).replace("节", ""))) {
                    days = (int) ChronoUnit.DAYS.between(s, e) + 1;
                }
            }
            list.add(obj("festival", f[1], "date", d.toString(), "category", f[2], "festivalDays", days));
        }
        return list;
    }

    static JsonObject history(LocalDate day) {
        String md = day.format(DateTimeFormatter.ofPattern("MMdd"));
        List<Map<String, Object>> events = new ArrayList<>();
        for (String h : CalendarData.HISTORY) if (h.startsWith(md)) events.add(event(h));
        if (events.isEmpty()) {
            for (String h : CalendarData.HISTORY) if (h.startsWith(md.substring(0, 2))) events.add(event(h));
        }
        String title = day.getMonthValue() + "月" + day.getDayOfMonth() + "日";
        String brief = events.isEmpty() ? "" : (String) events.get(0).get("content");
        return ok("data", obj("title", "历史上的" + title, "brief", brief, "pic", "", "history", events));
    }

    static Map<String, Object> event(String h) {
        String[] p = h.split("\\|");
        return obj("title", Integer.parseInt(p[1]), "content", p[0].substring(0, 2) + "月" + p[0].substring(2) + "日 " + p[2]);
    }

    static JsonObject xingzuo(int code, LocalDate day) {
        if (code < 101 || code > 112) return reply(1, "no constellation " + code);
        String[] x = CalendarData.XINGZUO[code - 101];
        Object[] c = {null, null, x[0] + day};
        List<String> idx = new ArrayList<>();
        for (int i = 0; i < 4; i++) idx.add((60 + swing(c, day.plusDays(i * 5L), 40)) + "%");
        int mood = swing(c, day, CalendarData.MOODS.length);
        Map<String, Object> d = obj("xingZuoCode", String.valueOf(code), "star", x[0], "xingZuoTime", "day", "time", day.toString(),
                "createDate", day.toString(), "general_index", idx.get(0), "love_index", idx.get(1), "work_index", idx.get(2), "money_index", idx.get(3),
                "summary_star", String.valueOf(3 + swing(c, day, 3)), "love_star", String.valueOf(2 + swing(c, day.plusDays(1), 4)),
                "work_star", String.valueOf(2 + swing(c, day.plusDays(2), 4)), "money_star", String.valueOf(2 + swing(c, day.plusDays(3), 4)),
                "lucky_color", CalendarData.COLORS[swing(c, day, CalendarData.COLORS.length)],
                "lucky_direction", CalendarData.DIRECTIONS[swing(c, day, CalendarData.DIRECTIONS.length)],
                "lucky_num", String.valueOf(1 + swing(c, day, 9)), "lucky_time", (8 + swing(c, day, 12)) + ":00",
                "lucky_day", day.toString(), "grxz", CalendarData.XINGZUO[(code + 3) % 12][0], "xrxz", CalendarData.XINGZUO[(code + 7) % 12][0],
                "yfxz", CalendarData.XINGZUO[(code + 5) % 12][0], "oneword", CalendarData.MOODS[mood],
                "general_txt", x[0] + "今日" + CalendarData.MOODS[mood], "love_txt", "感情平稳，多一些耐心。", "work_txt", CalendarData.MOODS[(mood + 1) % CalendarData.MOODS.length],
                "money_txt", CalendarData.MOODS[(mood + 2) % CalendarData.MOODS.length], "health_txt", "作息规律，适当运动。",
                "day_notice", CalendarData.MOODS[mood], "week_notice", "本周宜循序渐进。", "showapi_res_id", "");
        return ok("data", Collections.singletonList(d));
    }

    /** One entry per train between the two stations' cities; times are "yyyy-MM-dd HH:mm". */
    static JsonObject trains(String from, String to, String date) {
        String fromCity = cityOfStation(from), toCity = cityOfStation(to);
        LocalDate day = LocalDate.parse(date.substring(0, 10));
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] t : CalendarData.TRAINS) {
            if (fromCity.equals(cityOfStation((String) t[1])) && toCity.equals(cityOfStation((String) t[2]))) {
                LocalDateTime dep = day.atTime(LocalTime.parse((String) t[3]));
                list.add(obj("trains", t[0], "fromStation", t[1], "toStation", t[2], "calendarDate", day.toString(),
                        "startDate", dep.format(f), "endDate", dep.plusMinutes((Integer) t[4]).format(f),
                        "startSaleTime", day.minusDays(15) + " 08:00"));
            }
        }
        if (list.isEmpty()) return reply(1, "no train from " + from + " to " + to);
        return ok("data", list);
    }

    static String cityOfStation(String name) {
        for (String[] s : CalendarData.STATIONS) if (s[1].equals(name) || s[0].equals(name)) return s[2];
        return name == null ? "" : name.replace("市", "");
    }

}
