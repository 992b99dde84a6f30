// Data set of the local calendar-server stand-in: cities and their climate, holidays, festivals, solar terms, goods, stations and trains.
package com.obtezo.zmcalendar.stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Small fixed data the calendar stand-in computes its answers from. */
final class CalendarData {

    private CalendarData() {
    }

    /** name, province, city code, latitude, longitude, mean temperature of each month (°C). */
    static final Object[][] CITIES = {
            {"北京", "北京", "101010100", 39.90, 116.40, new int[]{-3, 0, 7, 15, 21, 25, 27, 26, 21, 13, 5, -1}},
            {"上海", "上海", "101020100", 31.23, 121.47, new int[]{5, 7, 10, 16, 21, 25, 29, 29, 25, 20, 14, 8}},
            {"广州", "广东", "101280101", 23.13, 113.26, new int[]{14, 15, 18, 22, 26, 28, 29, 29, 27, 25, 20, 16}},
            {"深圳", "广东", "101280601", 22.54, 114.06, new int[]{15, 16, 19, 23, 27, 28, 29, 29, 28, 25, 21, 17}},
            {"杭州", "浙江", "101210101", 30.27, 120.16, new int[]{4, 7, 11, 17, 22, 25, 29, 28, 24, 19, 13, 7}},
            {"成都", "四川", "101270101", 30.57, 104.07, new int[]{6, 8, 12, 17, 21, 24, 26, 25, 22, 18, 13, 8}},
            {"哈尔滨", "黑龙江", "101050101", 45.80, 126.53, new int[]{-18, -13, -3, 8, 16, 21, 23, 21, 15, 6, -5, -15}},
    };

    /** weather id, text; the id is the one the app's icons are keyed by. */
    static final Object[][] WEATHERS = {{0, "晴"}, {1, "多云"}, {2, "阴"}, {7, "小雨"}, {8, "中雨"}, {14, "小雪"}};

    static final String[] WIND_DIRS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    /** year, name, first day off, last day off, shifted working days (MMdd). */
    static final String[] HOLIDAYS = {
            "2025|元旦|0101|0101|",
            "2025|春节|0128|0204|0126,0208",
            "2025|清明节|0404|0406|",
            "2025|劳动节|0501|0505|0427",
            "2025|端午节|0531|0602|",
            "2025|国庆节|1001|1008|0928,1011",
            "2026|元旦|0101|0103|0104",
            "2026|春节|0215|0223|0214,0228",
            "2026|清明节|0404|0406|",
            "2026|劳动节|0501|0505|0509",
            "2026|端午节|0619|0621|",
            "2026|中秋节|0925|0927|",
            "2026|国庆节|1001|1007|0920,1010",
    };

    /** Festivals on a fixed solar date (MMdd). */
    static final String[] SOLAR_FESTIVALS = {
            "0101|元旦", "0214|情人节", "0308|妇女节", "0312|植树节", "0401|愚人节", "0501|劳动节",
            "0504|青年节", "0601|儿童节", "0701|建党节", "0801|建军节", "0910|教师节", "1001|国庆节",
            "1224|平安夜", "1225|圣诞节",
    };

    /** Lunar festivals: year, then name=MMdd of its solar date. */
    static final String[] LUNAR_FESTIVALS = {
            "2025|除夕=0128|春节=0129|元宵节=0212|端午节=0531|七夕节=0829|中秋节=1006|重阳节=1029",
            "2026|除夕=0216|春节=0217|元宵节=0303|端午节=0619|七夕节=0819|中秋节=0925|重阳节=1018",
            "2027|除夕=0205|春节=0206|元宵节=0220|端午节=0609|七夕节=0808|中秋节=0915|重阳节=1008",
    };

    /** name|what the day is|its customs: the 简介 and 习俗 cards of the festival pages. */
    static final String[] FESTIVAL_TEXTS = {
            "元旦|公历新年的第一天。|辞旧迎新，跨年守岁，登高看日出。",
            "情人节|西方的传统节日，在公历2月14日。|互赠鲜花、巧克力和贺卡。",
            "妇女节|国际劳动妇女节，在公历3月8日。|向女性致以节日的问候。",
            "植树节|公历3月12日，倡导植树造林。|植树护绿，美化家园。",
            "愚人节|西方的民间节日，在公历4月1日。|朋友间开些无伤大雅的玩笑。",
            "劳动节|国际劳动节，在公历5月1日。|出游踏青，致敬劳动者。",
            "青年节|纪念五四运动，在公历5月4日。|青年参加纪念和志愿活动。",
            "儿童节|国际儿童节，在公历6月1日。|陪孩子游戏，送上节日礼物。",
            "建党节|中国共产党的建党纪念日，在公历7月1日。|举行纪念活动。",
            "建军节|中国人民解放军的建军纪念日，在公历8月1日。|慰问军人，致敬子弟兵。",
            "教师节|公历9月10日，尊师重教的节日。|向老师表达感谢。",
            "国庆节|中华人民共和国成立纪念日，在公历10月1日。|升国旗，出游赏秋。",
            "平安夜|圣诞节的前夜，在公历12月24日。|互赠苹果，祝福平安。",
            "圣诞节|西方的传统节日，在公历12月25日。|装饰圣诞树，交换礼物。",
            "除夕|农历一年的最后一晚。|吃年夜饭，守岁，贴春联。",
            "春节|农历正月初一，一年之始，又称新年。|拜年，放鞭炮，吃饺子。",
            "元宵节|农历正月十五，新年的第一个月圆之夜。|吃元宵，赏花灯，猜灯谜。",
            "端午节|农历五月初五，纪念屈原。|吃粽子，赛龙舟，挂艾草。",
            "七夕节|农历七月初七，牛郎织女相会之日。|乞巧，祈愿姻缘美满。",
            "中秋节|农历八月十五，团圆之节。|赏月，吃月饼，阖家团圆。",
            "重阳节|农历九月初九，又称敬老节。|登高，赏菊，敬老。",
    };

    /** The 24 solar terms from 小寒, with the month and the 21st-century constant of the usual formula. */
    static final String[] TERM_NAMES = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种",
            "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    static final double[] TERM_C = {5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04, 5.678, 21.37,
            7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94};

    /** Date of solar term i (0 = 小寒) in a year of 2000-2099. */
    static LocalDate solarTerm(int year, int i) {
        int y = year % 100;
        int month = i / 2 + 1;
        int leapFix = i < 4 ? (y - 1) / 4 : y / 4;
        if (i < 4 && y == 0) leapFix = 0;
        int day = (int) Math.floor(y * 0.2422 + TERM_C[i]) - leapFix;
        return LocalDate.of(year, month, day);
    }

    /** All festivals of a year: date -> name, in date order (solar, lunar). */
    static Map<LocalDate, String> festivals(int year) {
        Map<LocalDate, String> map = new java.util.TreeMap<>();
        for (String s : SOLAR_FESTIVALS) {
            String[] p = s.split("\\|");
            map.put(mmdd(year, p[0]), p[1]);
        }
        for (String s : LUNAR_FESTIVALS) {
            String[] p = s.split("\\|");
            if (Integer.parseInt(p[0]) != year) continue;
            for (int i = 1; i < p.length; i++) {
                String[] kv = p[i].split("=");
                map.merge(mmdd(year, kv[1]), kv[0], (a, b) -> a + "/" + b);
            }
        }
        return map;
    }

    /** The festival pages of a year: its festivals and its 24 solar terms, date -> name. */
    static Map<LocalDate, String> festivalPages(int year) {
        Map<LocalDate, String> map = festivals(year);
        for (int i = 0; i < 24; i++) map.merge(solarTerm(year, i), TERM_NAMES[i], (a, b) -> a + "/" + b);
        return map;
    }

    static LocalDate mmdd(int year, String mmdd) {
        return LocalDate.of(year, Integer.parseInt(mmdd.substring(0, 2)), Integer.parseInt(mmdd.substring(2)));
    }

    /** id, name, chanType (1 拼多多, 2 淘宝, 3 京东, 4 抖音), price, origin price, coupon, sold, shop, category. */
    static final Object[][] GOODS = {
            {"g1001", "2026年新款台历 桌面日历摆件", 1, 12.9, 19.9, "5", 5200, "文具优选", "文具"},
            {"g1002", "手账本套装 日程计划本", 2, 29.9, 39.9, "10", 3100, "纸品专营", "文具"},
            {"g1003", "万年历电子钟 温湿度显示", 3, 89.0, 129.0, "20", 860, "数码之家", "数码"},
            {"g1004", "红色春联福字套装 新年装饰", 1, 9.9, 15.9, "3", 12000, "年货铺", "年货"},
            {"g1005", "坚果礼盒 年货大礼包", 4, 59.0, 88.0, "15", 4300, "零食仓", "食品"},
            {"g1006", "保温杯 316不锈钢 大容量", 2, 39.0, 69.0, "10", 7600, "家居生活馆", "家居"},
            {"g1007", "挂历 2026 传统黄历", 3, 19.9, 25.0, "5", 2300, "文具优选", "文具"},
            {"g1008", "智能手环 心率睡眠监测", 3, 149.0, 199.0, "30", 1500, "数码之家", "数码"},
            {"g1009", "绿茶 明前龙井 250g", 2, 98.0, 138.0, "20", 900, "茶叶小铺", "食品"},
            {"g1010", "灯笼挂饰 春节装饰", 4, 16.8, 26.8, "4", 6800, "年货铺", "年货"},
            {"g1011", "番茄钟计时器 学习定时", 1, 15.9, 22.9, "3", 2100, "家居生活馆", "家居"},
            {"g1012", "中性笔 0.5mm 12支装", 1, 8.9, 12.9, "2", 25000, "纸品专营", "文具"},
    };

    /** station code, station name, city. */
    static final String[][] STATIONS = {
            {"BJP", "北京", "北京"}, {"VNP", "北京南", "北京"}, {"BXP", "北京西", "北京"},
            {"SHH", "上海", "上海"}, {"AOH", "上海虹桥", "上海"},
            {"GZQ", "广州", "广州"}, {"IZQ", "广州南", "广州"},
            {"SZQ", "深圳", "深圳"}, {"IOQ", "深圳北", "深圳"},
            {"HZH", "杭州", "杭州"}, {"HGH", "杭州东", "杭州"},
            {"CDW", "成都", "成都"}, {"ICW", "成都东", "成都"},
            {"HBB", "哈尔滨", "哈尔滨"},
    };

    /** train code, from station, to station, departure (HH:mm), minutes on the way. */
    static final Object[][] TRAINS = {
            {"G1", "北京南", "上海虹桥", "07:00", 278}, {"G3", "北京南", "上海虹桥", "08:00", 276},
            {"G2", "上海虹桥", "北京南", "07:00", 280}, {"G79", "北京西", "深圳北", "10:00", 506},
            {"G80", "深圳北", "北京西", "10:00", 510}, {"G1301", "上海虹桥", "杭州东", "07:30", 45},
            {"G7501", "杭州东", "上海虹桥", "08:10", 50}, {"G6011", "广州南", "深圳北", "07:15", 29},
            {"G6012", "深圳北", "广州南", "07:40", 30}, {"G307", "北京西", "成都东", "07:50", 460},
            {"Z15", "北京", "哈尔滨", "21:30", 600}, {"D6", "广州", "深圳", "08:30", 75},
    };

    /** city, hours a nucleic test stays valid, services: type:name. */
    static final String[] NUCLEIC = {
            "北京|72|1:核酸检测点查询,2:核酸结果查询", "上海|72|1:核酸采样点,2:随申码结果查询",
            "广州|48|1:核酸采样点,2:穗康码结果查询", "深圳|48|1:核酸采样点,2:核酸结果查询",
    };

    /** History events: MMdd, year, title. */
    static final String[] HISTORY = {
            "0101|1912|中华民国成立", "0101|1979|中美正式建立外交关系", "0214|1876|贝尔申请电话专利",
            "0312|1925|孙中山在北京逝世", "0404|1949|北大西洋公约组织成立", "0501|1889|第二国际决定以五月一日为国际劳动节",
            "0504|1919|五四运动爆发", "0601|1925|上海工人举行总罢工", "0701|1997|香港回归祖国",
            "0720|1969|阿波罗11号登月", "0801|1927|南昌起义", "0910|1985|中国第一个教师节",
            "1001|1949|中华人民共和国成立", "1015|2003|神舟五号载人飞船发射", "1112|1866|孙中山诞辰",
            "1212|1936|西安事变", "1220|1999|澳门回归祖国", "1226|1893|毛泽东诞辰",
    };

    /** Constellations in code order 101..112: name, date range. */
    static final String[][] XINGZUO = {
            {"白羊座", "03.21-04.19"}, {"金牛座", "04.20-05.20"}, {"双子座", "05.21-06.21"}, {"巨蟹座", "06.22-07.22"},
            {"狮子座", "07.23-08.22"}, {"处女座", "08.23-09.22"}, {"天秤座", "09.23-10.23"}, {"天蝎座", "10.24-11.22"},
            {"射手座", "11.23-12.21"}, {"摩羯座", "12.22-01.19"}, {"水瓶座", "01.20-02.18"}, {"双鱼座", "02.19-03.20"},
    };
    static final String[] COLORS = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "白色", "金色"};
    static final String[] DIRECTIONS = {"正东", "东南", "正南", "西南", "正西", "西北", "正北", "东北"};
    static final String[] MOODS = {"宜静心规划，稳步推进手头的事。", "人际运佳，适合与朋友交流。", "工作中有新机会，抓住时机。",
            "注意休息，别让琐事消耗精力。", "财运平稳，理性消费。"};

    /** Themes: id, name, colour, start, end. */
    static final String[][] THEMES = {
            {"1", "新春主题", "#D83A34", "2026-01-20", "2026-03-05"},
            {"2", "清新主题", "#3A8DD8", "2025-01-01", "2099-12-31"},
    };

    static List<String[]> stationsOf(String city) {
        List<String[]> list = new ArrayList<>();
        for (String[] s : STATIONS) if (s[2].equals(city) || s[1].equals(city)) list.add(s);
        return list;
    }

    static Map<String, Object> goods(Object[] g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g[0]);
        m.put("name", g[1]);
        m.put("chanType", g[2]);
        m.put("price", g[3]);
        m.put("originPrice", g[4]);
        m.put("couponAmount", g[5]);
        m.put("salesTip", g[6] + "件");
        m.put("imgUrl", "");
        m.put("searchId", "s-" + g[0]);
        m.put("tags", List.of(g[8]));
        return m;
    }
}
