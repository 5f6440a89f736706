/*
 * Static helper that checks whether a string has the shape of a mobile number.
 */
package com.torrivio.ydhospital.utils;

import android.text.TextUtils;

/**
 *
 * 常用方法
 */

public class Utils {
    /**
     *
     * 验证电话号码是否正确
     * @param mobiles 手机号码
     */
    public static boolean isMobileNumber(String mobiles) {
        // Requires exactly 11 digits: a leading 1, then one of 3, 4, 5, 7 or 8, then nine more.
        // Null or empty input returns false.
        if (!TextUtils.isEmpty(mobiles) && mobiles.matches("^[1][34578][0-9]{9}$"))
            return true;
        else
            return false;
    }

}
