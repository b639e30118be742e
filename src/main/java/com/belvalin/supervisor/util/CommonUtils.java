/*
 * Static helpers used across the app: date and number formatting, null-string cleanup, password
 * checking, keyboard hiding, phone calls and the login-state exits. logout and checkSessionTimeout
 * both read the shared login data from the application object, clear its login flag, save it back
 * and send the user to LoginActivity.
 */
package com.belvalin.supervisor.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.activitys.login.LoginActivity;
import com.belvalin.supervisor.entity.AppData;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 工具类
 *
 */
public final class CommonUtils {

    /**
     * 获取当前日期时间
     *
     * @return
     */
    public static CharSequence currentDateTime(Context context) {
        // Date and time in the device's locale, with abbreviated month and weekday names.
        int flag = DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_ABBREV_ALL;
        return DateUtils.formatDateTime(context, System.currentTimeMillis(), flag);
    }

    /**
     * 格式化数字为2位
     *
     * @param digit
     * @return
     */
    public static String formatTwoDigits(int digit) {
        // Pads to at least two digits without truncating: 5 gives "05", and 123 stays "123".
        DecimalFormat tf = new DecimalFormat("00");
        return tf.format(digit);
    }

    /**
     * 日期加1天
     *
     * @return
     */
    public static String addOneDay(String dataStr) {

        // 日期格式为：2015-02-2x
        String nowDate = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar now = Calendar.getInstance();
        try {
            // Unparsable input is only logged, and the method then returns "".
            now.setTime(format.parse(dataStr));
            // Adding to DAY_OF_YEAR rolls over month and year ends, so the last day of a month
            // becomes the first day of the next.
            now.add(Calendar.DAY_OF_YEAR, 1);
            nowDate = format.format(now.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return nowDate;
    }

    /**
     * 日期时间只取日期，如 "2015-11-20 09:30:00" 为 "2015-11-20"；null 为 ""
     */
    public static String formatDate(String dateStr) {
        // Shorter strings go through nullToEmpty, so the text "null" becomes "" while "abc" comes
        // back unchanged.
        return dateStr == null || dateStr.length() < 10 ? nullToEmpty(dateStr) : dateStr.substring(0, 10);
    }

    /**
     * 退出登录
     */
    public static void logout() {
        final AppApplication app = AppApplication.getInstance();
        AppData loginData = app.getLoginData();
        // Does nothing if the user is already logged out.
        if (loginData.isLogin()) {
            // 跳转到登录界面
            Intent intent = new Intent(app, LoginActivity.class);
            // Starting an activity from the application context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
            // 关闭除登录界面外所有Activity
            ActivityCollector.getInstance().finishAll();
            // 设置未登录状态
            loginData.setLogin(false);
            // 更新内存和外存
            app.saveLoginData(loginData);
        }
    }

    /**
     * 登录超时跳转页面
     *
     * @param currentTime 当前时间
     * @param pauseTime 锁屏时间
     */
    public static void checkSessionTimeout(Activity activity,
                                           long currentTime, long pauseTime) {
        AppData loginData = AppApplication.getInstance()
                .getLoginData();
        if (loginData.isLogin()) {
            // 判断手机锁屏后是否超过20分钟，超过则需要重新登录
            if ((currentTime - pauseTime) > 1200000L) {
                // Reached only when more than 1,200,000 ms have passed, so exactly 20 minutes
                // still keeps the session.
                loginData.setLogin(false);
                AppApplication.getInstance().saveLoginData(loginData);
                // 跳转到登录界面
                Intent intent = new Intent(activity, LoginActivity.class);
                // CLEAR_TOP reuses an existing LoginActivity in the back stack and closes the
                // activities above it; finish then also closes the calling activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }

    /**
     * 拨打电话
     *
     * @param activity
     * @param phoneNumber
     */
    public static void callPhone(Activity activity, String phoneNumber) {
        // ACTION_CALL dials at once rather than opening the dialer, and it needs the CALL_PHONE
        // permission.
        Intent intent = new Intent("android.intent.action.CALL",
                Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }

    /**
     * 隐藏键盘
     *
     * @param context
     * @param v
     */
    public static void hideKeyboard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 格式化一位数字，使之始终为2位。
     *
     * @param value
     * @return
     */
    public static String padZero(int value) {
        // 7 becomes "07"; 10 and above are returned as plain digits.
        return value < 10 ? new StringBuilder("0").append(value).toString()
                : Integer.toString(value);
    }

    /**
     * 判断字符串是否为null。
     *
     * @param str
     * @return
     */
    public static String nullToEmpty(String str) {
        // Only the exact lower-case text "null" is treated as null; "NULL" is returned as is.
        if (str == null || str.equals("null")) {
            return "";
        } else {
            if (TextUtils.isEmpty(str.toLowerCase(Locale.getDefault()))) {
                return "";
            }
            return str;
        }
    }

    /**
     * Accepts 6 to 20 characters drawn from letters, digits, @ and _. It rejects strings made only
     * of digits, only of letters, only of @ or only of _.
     */
    private static final Pattern PASSWORD_PATTERN = Pattern
            .compile("^(?![0-9]+$)(?![a-zA-Z]+$)(?![@]+$)(?![_]+$)[0-9A-Za-z@_]{6,20}$");

    public static boolean isPasswordValid(String password) {
        // password must be non-null; lengths from 6 to 25 inclusive pass this check.
        if (password.length() < 6 || password.length() > 25) {
            return false;
        }
        boolean isDigit = false;
        boolean isLowerCase = false;
        boolean isUpperCase = false;
        boolean hasSpecial = false;
        for (int i = 0; i < password.length(); i++) {
            char ch = password.charAt(i);
            if (ch <= '9' && ch >= '0') {
                isDigit = true;
            } else if (ch >= 'a' && ch <= 'z') {
                isLowerCase = true;
            } else if (ch >= 'A' && ch <= 'Z') {
                isUpperCase = true;
            } else {
                hasSpecial = true;
            }
            // Returns as soon as a digit and a letter, or both letter cases, have been seen:
            // "abc123" passes at '1', while "abcdef" and "123456" fail. Other characters neither
            // help nor block.
            if (isDigit && isLowerCase) {
                return true;
            } else if (isDigit && isUpperCase) {
                return true;
            } else if ((!isDigit || !hasSpecial) && isLowerCase && isUpperCase) {
                return true;
            }
        }
        return false;
    }
}
