/*
 * Orders DoctorBean objects by doctor name using a China-locale Collator, after replacing each
 * character listed in specialHanzi with its mapped substitute in copies of both names.
 */
package com.torrivio.ydhospital.view.widget;

import com.torrivio.ydhospital.model.DoctorBean;

import java.text.Collator;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 自定义比较器
 */
public class DoctorComparator implements Comparator<DoctorBean> {

    final Comparator chineseComparator;
    /**
     * Keys must be lowercase hex strings in the form Integer.toHexString produces for a char, with
     * no leading zeros; a key in any other form is never matched.
     */
    Map<String, Character> specialHanzi;

    public DoctorComparator() {
        super();
        this.chineseComparator = Collator.getInstance(Locale.CHINA);
        this.specialHanzi = new HashMap<>();
        // 初始化特殊汉字
        specialHanzi.put("8d3e", '甲');
        specialHanzi.put("6c88", '审');

    }

    @Override
    public int compare(DoctorBean lhs, DoctorBean rhs) {

        // 转换字符串
        String s1 = lhs.getDoctor_name();
        String s2 = rhs.getDoctor_name();
        // Names must be non-null, as toCharArray is called on them. Characters without a map entry
        // are kept unchanged, so two names with no mapped characters compare exactly as the
        // collator orders them.
        char[] c1 = s1.toCharArray();
        for (int i = 0; i < c1.length; i++) {
            if (specialHanzi.get(Integer.toHexString(c1[i])) != null) {
                c1[i] = specialHanzi.get(Integer.toHexString(c1[i]));
            }
        }
        String str1 = new String(c1);
        char[] c2 = s2.toCharArray();
        for (int i = 0; i < c2.length; i++) {
            if (specialHanzi.get(Integer.toHexString(c2[i])) != null) {
                c2[i] = specialHanzi.get(Integer.toHexString(c2[i]));
            }
        }
        String str2 = new String(c2);

        return chineseComparator.compare(str1, str2);
    }

}
