// Local replacement for the idiom-chain server (api.IdiomApi): weekly rounds, chaining by pinyin, ranking and a small idiom dictionary, kept in memory.
package com.obtezo.zmcalendar.stubserver;

import static com.obtezo.zmcalendar.stubserver.StubServer.obj;
import static com.obtezo.zmcalendar.stubserver.StubServer.ok;
import static com.obtezo.zmcalendar.stubserver.StubServer.reply;
import static com.obtezo.zmcalendar.stubserver.StubServer.route;

import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** A round lasts a week from Monday; its chain starts with that week's idiom and grows by input. */
public final class IdiomServer {

    /** word | pinyin | meaning [| source, where the dictionary holds it for certain]. */
    static final String[] IDIOMS = {
            "一心一意|yī xīn yī yì|心思专一，没有别的念头|《三国志·魏书·杜恕传》裴松之注引《杜氏新书》：“故推一心，任一意，直而行之耳。”",
            "意气风发|yì qì fēng fā|形容精神振奋，气概豪迈|三国魏·曹植《魏德论》：“武发神怒，意气风发。”",
            "发愤图强|fā fèn tú qiáng|下定决心，努力谋求强盛",
            "强人所难|qiǎng rén suǒ nán|勉强别人做为难的事",
            "难能可贵|nán néng kě guì|难做到的事居然做到了，值得珍视|宋·苏轼《荀卿论》：“此三者，皆天下之所谓难能而可贵者也。”",
            "贵人多忘|guì rén duō wàng|讥讽人健忘",
            "忘乎所以|wàng hū suǒ yǐ|因过分兴奋或骄傲而忘了应有的分寸",
            "以理服人|yǐ lǐ fú rén|用道理使人信服",
            "人山人海|rén shān rén hǎi|形容聚集的人非常多|明·施耐庵《水浒传》第五十一回：“赚得那人山人海价看。”",
            "海阔天空|hǎi kuò tiān kōng|形容天地广阔，也比喻想象或说话毫无拘束|唐·刘氏瑶《暗别离》：“青鸾脉脉西飞去，海阔天高不知处。”",
            "空前绝后|kōng qián jué hòu|以前没有过，以后也不会有|宋·《宣和画谱》：“顾冠于前，张绝于后，而道子乃兼有之。”",
            "后来居上|hòu lái jū shàng|后来的超过先前的|《史记·汲郑列传》：“陛下用群臣如积薪耳，后来者居上。”",
            "天长地久|tiān cháng dì jiǔ|像天地一样长久|《老子》第七章：“天长地久。天地所以能长且久者，以其不自生，故能长生。”",
            "久别重逢|jiǔ bié chóng féng|长久分别后再次相见",
            "逢凶化吉|féng xiōng huà jí|遇到凶险转化为吉利",
            "吉人天相|jí rén tiān xiàng|善良的人自有上天帮助|《左传·宣公三年》：“姞，吉人也，后稷之元妃也。”",
            "相得益彰|xiāng dé yì zhāng|互相配合，双方的长处更能显示出来|汉·王褒《圣主得贤臣颂》：“聚精会神，相得益章。”",
            "心想事成|xīn xiǎng shì chéng|心里想的事都能办成",
            "成竹在胸|chéng zhú zài xiōng|做事之前已有完整的打算|宋·苏轼《文与可画筼筜谷偃竹记》：“故画竹，必先得成竹于胸中。”",
            "胸有成竹|xiōng yǒu chéng zhú|比喻做事之前已有通盘考虑|宋·苏轼《文与可画筼筜谷偃竹记》：“故画竹，必先得成竹于胸中。”",
            "竹报平安|zhú bào píng ān|比喻平安家信|唐·段成式《酉阳杂俎·支植下》：“其寺纲维每日报竹平安。”",
            "安居乐业|ān jū lè yè|安定地生活，愉快地工作|《汉书·货殖传》：“各安其居而乐其业。”",
            "业精于勤|yè jīng yú qín|学业的精深在于勤奋|唐·韩愈《进学解》：“业精于勤，荒于嬉。”",
            "勤能补拙|qín néng bǔ zhuō|勤奋可以弥补不足|宋·邵雍《弄笔吟》：“将勤补拙总输勤。”",
            "一马当先|yī mǎ dāng xiān|作战时策马冲在最前面，比喻走在最前面",
            "先见之明|xiān jiàn zhī míng|事先看清问题的眼力|《后汉书·杨彪传》：“愧无日磾先见之明，犹怀老牛舐犊之爱。”",
            "明察秋毫|míng chá qiū háo|形容人能洞察事理|《孟子·梁惠王上》：“明足以察秋毫之末，而不见舆薪。”",
            "毫不犹豫|háo bù yóu yù|一点也不迟疑",
            "万事如意|wàn shì rú yì|一切事情都合乎心意",
            "意味深长|yì wèi shēn cháng|含意深远，耐人寻味|宋·朱熹《论语序说》引程颐：“读之愈久，但觉意味深长。”",
            "长治久安|cháng zhì jiǔ ān|长期安定太平|《汉书·贾谊传》：“建久安之势，成长治之业。”",
            "人杰地灵|rén jié dì líng|杰出人物出生的地方成了名胜之地|唐·王勃《滕王阁序》：“人杰地灵，徐孺下陈蕃之榻。”",
            "灵机一动|líng jī yī dòng|急忙中想出了一个办法",
            "动人心弦|dòng rén xīn xián|形容事物激动人心",
            "春暖花开|chūn nuǎn huā kāi|春天气候温暖，百花盛开",
            "开门见山|kāi mén jiàn shān|比喻说话写文章直截了当|宋·严羽《沧浪诗话·诗评》：“太白发句，谓之开门见山。”",
            "山清水秀|shān qīng shuǐ xiù|形容风景优美|宋·黄庭坚《蓦山溪·赠衡阳妓陈湘》：“尽湖南、山明水秀。”",
            "龙马精神|lóng mǎ jīng shén|比喻人精神旺盛|唐·李郢《上裴晋公》：“四朝忧国鬓如丝，龙马精神海鹤姿。”",
            "神采奕奕|shén cǎi yì yì|形容精神饱满，容光焕发",
            "马到成功|mǎ dào chéng gōng|比喻迅速取得成功|元·无名氏《小尉迟》：“那老尉迟这一去，马到成功。”",
            "功成名就|gōng chéng míng jiù|功业建立了，名声也有了|《墨子·修身》：“功成名遂，名誉不可虚假。”",
            "百发百中|bǎi fā bǎi zhòng|形容射箭或打枪准确，也比喻做事有把握|《战国策·西周策》：“去柳叶者百步而射之，百发百中。”",
            "中流砥柱|zhōng liú dǐ zhù|比喻坚强能起支柱作用的人或集体|《晏子春秋·内篇谏下》：“鼋衔左骖，以入砥柱之流。”",
    };
    /** Start idioms of the rounds, one a week in turn. */
    static final String[] STARTS = {"一心一意", "春暖花开", "龙马精神", "万事如意", "天长地久", "一马当先"};
    static final LocalDate FIRST_MONDAY = LocalDate.of(2025, 1, 6);

    static final class Node {
        final int jointId;
        final String word;
        final int userId;
        final long createdAt = System.currentTimeMillis() / 1000;

        Node(int jointId, String word, int userId) {
            this.jointId = jointId;
            this.word = word;
            this.userId = userId;
        }
    }

    /** round id -> its chain; node 0 is the start idiom. */
    public static final Map<String, List<Node>> CHAINS = new ConcurrentHashMap<>();

    private IdiomServer() {
    }

    public static String start() {
        return StubServer.start();
    }

    static String[] lookup(String word) {
        for (String s : IDIOMS) {
            String[] p = s.split("\\|");
            if (p[0].equals(word)) return p;
        }
        return null;
    }

    static String toneless(String syllable) {
        return Normalizer.normalize(syllable, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    static long roundIndex(String idiomId) {
        try {
            return Long.parseLong(idiomId.substring(1));
        } catch (RuntimeException e) {
            return currentRound();
        }
    }

    static long currentRound() {
        return ChronoUnit.WEEKS.between(FIRST_MONDAY, CalendarServer.today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)));
    }

    static List<Node> chain(long round) {
        return CHAINS.computeIfAbsent("r" + round, k -> {
            List<Node> list = new CopyOnWriteArrayList<>();
            list.add(new Node(0, STARTS[(int) Math.floorMod(round, (long) STARTS.length)], 0));
            return list;
        });
    }

    static long startSeconds(long round) {
        return FIRST_MONDAY.plusWeeks(round).atStartOfDay(CalendarServer.ZONE).toEpochSecond();
    }

    static Map<String, Object> node(Node n) {
        Map<String, Object> u = n.userId == 0 ? obj("nickname", "万年历", "avatar", "") : UserServer.brief(n.userId);
        return obj("word", n.word, "jointId", n.jointId, "userId", n.userId, "nickname", u.get("nickname"),
                "avatar", u.get("avatar"), "createdAt", n.createdAt);
    }

    static Map<String, Object> round(long round) {
        List<Node> c = chain(round);
        Node tail = c.get(c.size() - 1);
        return obj("idiomId", "r" + round, "title", "第" + (round + 1) + "期成语接龙", "word", c.get(0).word,
                "brief", "用上一个成语的最后一个字（同音即可）开头接龙", "startTm", startSeconds(round),
                "endTm", startSeconds(round + 1) - 1, "jointNum", c.size() - 1,
                "key", tail.word.substring(tail.word.length() - 1), "background1", "", "background2", "");
    }

    static JsonObject withNow(JsonObject o) {
        o.addProperty("now", System.currentTimeMillis() / 1000);
        return o;
    }

    static void register() {
        route("idiom/introduction", r -> {
            String id = r.param("idiomId", "");
            return ok("data", round(id.isEmpty() ? currentRound() : roundIndex(id)));
        });
        route("idiom/period", r -> {
            int start = r.intParam("startId", 0), size = r.intParam("pageSize", 10);
            List<Map<String, Object>> list = new ArrayList<>();
            for (long i = currentRound() - start; i >= 0 && list.size() < size; i--) list.add(round(i));
            return withNow(ok("data", list));
        });
        route("idiom/node", r -> {
            List<Node> c = chain(roundIndex(r.param("idiomId", "")));
            int after = Math.max(r.intParam("jointId", 0), r.intParam("startId", 0));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Node n : c) if (n.jointId > after && list.size() < r.intParam("pageSize", 20)) list.add(node(n));
            return withNow(ok("data", list));
        });
        route("idiom/jielong", r -> {
            List<Node> c = chain(roundIndex(r.param("idiomId", "")));
            int after = r.intParam("jointId", -1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Node n : c) {
                if (n.jointId <= after || list.size() >= r.intParam("pageSize", 20)) continue;
                Map<String, Object> m = node(n);
                List<Object> others = new ArrayList<>();
                for (Node o : c) if (o.userId != n.userId && o.userId != 0 && others.size() < 3) others.add(UserServer.brief(o.userId).get("avatar"));
                m.put("otherAvatar", others);
                list.add(m);
            }
            return withNow(ok("data", list));
        });
        route("idiom/input", r -> {
            int uid = UserServer.uidOf(r);
            JsonObject o;
            if (uid == 0) {
                o = reply(401, "请先登录");
                o.addProperty("toast", "请先登录");
                return o;
            }
            List<Node> c = chain(roundIndex(r.param("idiomId", "")));
            Node tail = c.get(c.size() - 1);
            String word = r.param("word", "").trim();
            String[] idiom = lookup(word);
            String toast = null;
            if (r.intParam("jointId", tail.jointId) != tail.jointId) toast = "已经有人抢先接上了，请刷新后再接";
            else if (idiom == null) toast = "“" + word + "”不在成语库中";
            else {
                for (Node n : c) if (n.word.equals(word)) toast = "“" + word + "”已经接过了";
                String[] last = lookup(tail.word);
                String lastSyllable = last == null ? null : toneless(last[1].substring(last[1].lastIndexOf(' ') + 1));
                String firstSyllable = toneless(idiom[1].split(" ")[0]);
                boolean sameChar = word.charAt(0) == tail.word.charAt(tail.word.length() - 1);
                if (toast == null && !sameChar && !firstSyllable.equals(lastSyllable)) toast = "要以“" + tail.word.substring(3) + "”字（或同音字）开头";
            }
            if (toast != null) {
                o = reply(1, toast);
                o.addProperty("toast", toast);
                return o;
            }
            c.add(new Node(tail.jointId + 1, word, uid));
            o = ok();
            o.addProperty("toast", "接龙成功");
            return o;
        });
        route("idiom/paihang", r -> {
            List<Node> c = chain(roundIndex(r.param("idiomId", "")));
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (Node n : c) if (n.userId != 0) counts.merge(n.userId, 1, Integer::sum);
            List<Map.Entry<Integer, Integer>> ranked = new ArrayList<>(counts.entrySet());
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            int me = UserServer.uidOf(r);
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> self = null;
            for (int i = 0; i < ranked.size(); i++) {
                Map<String, Object> m = UserServer.brief(ranked.get(i).getKey());
                m.remove("brief");
                m.putAll(obj("userId", ranked.get(i).getKey(), "jointNum", ranked.get(i).getValue(), "rank", i + 1));
                if (ranked.get(i).getKey() == me) self = m;
                if (i >= r.intParam("startId", 0) && list.size() < r.intParam("pageSize", 20)) list.add(m);
            }
            if (self == null && me != 0) {
                self = UserServer.brief(me);
                self.remove("brief");
                self.putAll(obj("userId", me, "jointNum", 0, "rank", 0));
            }
            return ok("data", obj("rank", list, "self", self));
        });
        route("idiom/paihang/item", r -> {
            List<Node> c = chain(roundIndex(r.param("idiomId", "")));
            int uid = r.intParam("userId", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Node n : c) {
                if (n.userId == uid && n.jointId > r.intParam("startId", 0) && list.size() < r.intParam("pageSize", 20)) list.add(node(n));
            }
            return withNow(ok("data", list));
        });
        route("idiom/explain", r -> {
            String[] p = lookup(r.param("word", "").trim());
            if (p == null) return reply(404, "未收录该成语");
            return ok("data", obj("word", p[0], "pinyin", p[1], "explanation", p[2], "derivation", p.length > 3 ? p[3] : "", "example", ""));
        });
    }
}
