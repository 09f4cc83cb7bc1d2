// Stand-in for jcc (taobe.tec.jcc.JChineseConvertor): simplified <-> traditional Chinese by a small per-character table.
package taobe.tec.jcc;

import java.util.HashMap;
import java.util.Map;

/** Characters outside the table pass through unchanged. */
public class JChineseConvertor {
    /**
     * This stub maps only the characters listed in these two strings. The real jcc converter
     * covers far more characters, so text that converts there can pass through unchanged here.
     */
    private static final String SIMPLIFIED =
            "们这个来时为说国会对过还没发后动样现经开关问长间点机车东门见听话语读写学书买卖钱爱电视应该认识让请谢边从两几么吗"
                    + "页网络图华马鸟鱼龙风飞云气热礼号码帐户设证实频声录乐欢员级务钻币价优积谁给约离线连头亲闻试亚欧层岁节区选择题难变众觉";
    private static final String TRADITIONAL =
            "們這個來時為說國會對過還沒發後動樣現經開關問長間點機車東門見聽話語讀寫學書買賣錢愛電視應該認識讓請謝邊從兩幾麼嗎"
                    + "頁網絡圖華馬鳥魚龍風飛雲氣熱禮號碼帳戶設證實頻聲錄樂歡員級務鑽幣價優積誰給約離線連頭親聞試亞歐層歲節區選擇題難變眾覺";

    private static volatile JChineseConvertor instance;

    private final Map<Character, Character> s2t = new HashMap<>();
    private final Map<Character, Character> t2s = new HashMap<>();

    private JChineseConvertor() {
        for (int i = 0; i < SIMPLIFIED.length(); i++) {
            s2t.put(SIMPLIFIED.charAt(i), TRADITIONAL.charAt(i));
            t2s.put(TRADITIONAL.charAt(i), SIMPLIFIED.charAt(i));
        }
    }

    public static JChineseConvertor getInstance() {
        if (instance == null) {
            synchronized (JChineseConvertor.class) {
                if (instance == null) instance = new JChineseConvertor();
            }
        }
        return instance;
    }

    /** Simplified to traditional. */
    public String s2t(String text) {
        return convert(text, s2t);
    }

    /** Traditional to simplified. */
    public String t2s(String text) {
        return convert(text, t2s);
    }

    private static String convert(String text, Map<Character, Character> table) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            Character mapped = table.get(c);
            out.append(mapped != null ? mapped : c);
        }
        return out.toString();
    }
}
