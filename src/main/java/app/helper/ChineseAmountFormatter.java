/*
 * Turns an amount string into Chinese capital numerals. toChineseAmount strips commas, splits the
 * string at the dot, drops leading zeros from the integer part, and joins the output of
 * formatIntegers with that of formatDecimals. toDigitArray gives both of them one int per
 * character. hasWanOrAbove decides whether a zero at the ten-thousands place still needs the 万
 * unit.
 */
package app.helper;

/**
 * 将数字转换为中文大写
 */
public class ChineseAmountFormatter {
    public static final String[] DIGIT_NAMES = new String[]{"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    public static final String[] UNIT_NAMES = new String[]{"元", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "万", "拾", "佰", "仟"};
    public static final String[] DECIMAL_UNIT_NAMES = new String[]{"角", "分", "厘"};

    /**
     * 转换小数部分的方法
     */
    public static String formatDecimals(int[] decimals) {
            StringBuffer buffer = new StringBuffer("");
        // Only the first three decimal places are read, and zero digits add nothing, so [0,5]
        // gives 伍分.
        for (int i = 0; i < decimals.length; i++) {
            if (i == 3) {
                break;
            }
            buffer.append(decimals[i] == 0 ? "" : DIGIT_NAMES[decimals[i]] + DECIMAL_UNIT_NAMES[i]);
        }
        return buffer.toString();
    }

    /**
     * 主要转换逻辑方法
     */
    public static String formatIntegers(int[] integers, boolean isMust5) {
        StringBuffer buffer = new StringBuffer("");
        String element = "";
        int j = integers.length;
        // i is the unit index of the digit being read, counting down from the leftmost digit. For
        // example, 1005 gives 壹仟, then nothing, then 零, then 伍元, which together read 壹仟零伍元.
        for (int i = j - 1; i >= 0; i--) {
            element = "";
            // 如果该位为零需特殊处理
            if (integers[j - i - 1] == 0) {
                // 如果是整万、整亿或者是整元，补上对应的单位
                if (i == 12) {
                    element += UNIT_NAMES[4];
                } else if (i == 8) {
                    element += UNIT_NAMES[8];
                } else if (i == 4 && isMust5) {
                    element += UNIT_NAMES[4];
                } else if (i == 0) {
                    element += UNIT_NAMES[0];
                }
                // 下一位不为零时补“零”
                if (i > 0 && integers[j - i] != 0) {
                    element += DIGIT_NAMES[0];
                }
            }
            if (integers[j - i - 1] != 0) {
                element = DIGIT_NAMES[integers[j - i - 1]] + UNIT_NAMES[i];
            }
            buffer.append(element);
        }
        return buffer.toString();
    }

    /**
     * Returns true when the group of four digits just left of the last four is not all zero. For
     * 100000000 that group is 0000, so formatIntegers adds no 万 after 亿.
     */
    public static boolean hasWanOrAbove(String s) {
        int length = s.length();
        if (length <= 4) {
            return false;
        }
        String i;
        if (length > 8) {
            i = s.substring(length - 8, length - 4);
        } else {
            i = s.substring(0, length - 4);
        }
        return Integer.parseInt(i) > 0 ? true : false;
    }

    public static int[] toDigitArray(String str) {
        int[] resultArray = new int[str.length()];
        for (int i = 0; i < str.length(); i++) {
            // Any non-digit character, such as a minus sign, makes parseInt throw
            // NumberFormatException.
            resultArray[i] = Integer.parseInt(str.substring(i, i + 1));
        }
        return resultArray;
    }

    /**
     * 金额转大写
     * @param amount 金额字符串
     * @return 大写
     */
    public static String toChineseAmount(String amount) {
        String integer = "";
        String decimal = "";

        amount = amount.replaceAll(",", "");

        if (amount.indexOf(".") > 0) {
            integer = amount.substring(0, amount.indexOf("."));
            decimal = amount.substring(amount.indexOf(".") + 1);
        } else if (amount.indexOf(".") == 0) {
            decimal = amount.substring(1);
        } else {
            integer = amount;
        }

        if (!integer.equals("")) {
            // 去除前导0，整数部分为0时置空
            integer = Long.toString(Long.parseLong(integer));
            if (integer.equals("0")) {
                integer = "";
            }
        }
        // 超出计量单位范围，直接返回原值
        if (integer.length() > UNIT_NAMES.length) {
            // amount was reassigned above, so the value returned here already has its commas
            // removed.
            return amount;
        }

        int[] iArray = toDigitArray(integer);
        boolean isWanOrAbove = hasWanOrAbove(integer);
        int[] dArray = toDigitArray(decimal);
        // 返回最终的大写金额
        return formatIntegers(iArray, isWanOrAbove) + formatDecimals(dArray);
    }
}
