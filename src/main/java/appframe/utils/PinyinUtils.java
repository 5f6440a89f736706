package appframe.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Lower-case first letter of the character's (first) pinyin reading, e.g. '张' gives 'z'. A
     * character without pinyin is returned as it is.
     */
    public static char getFirstLetter(char c) {
        try {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (pinyins != null && pinyins.length > 0 && pinyins[0].length() > 0) {
                return pinyins[0].charAt(0);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return c;
    }

    /**
     * True when filter occurs in name, or in the initials of its characters (e.g. "zs" in
     * "张三"), ignoring case.
     */
    public static boolean containsFirst(String filter, String name) {
        return indexOfFirstStr(filter, name) >= 0;
    }

    /**
     * Index in name where content matches, directly or by the pinyin initials, ignoring case;
     * -1 without a match. Each character of name gives one initial, so the index and
     * content.length() apply to name itself.
     */
    public static int indexOfFirstStr(String content, String name) {
        String lowerContent = content.toLowerCase();
        int index = name.toLowerCase().indexOf(lowerContent);
        if (index >= 0) {
            return index;
        }
        StringBuilder initials = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            initials.append(getFirstLetter(name.charAt(i)));
        }
        return initials.toString().toLowerCase().indexOf(lowerContent);
    }
}
