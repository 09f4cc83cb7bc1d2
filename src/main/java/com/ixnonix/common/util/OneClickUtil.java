/*
 * Remembers when one key was last allowed through and reports whether a new call comes too soon
 * after it.
 */
package com.ixnonix.common.util;

import java.util.Calendar;

public class OneClickUtil {


    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    private String methodName;

    public OneClickUtil(String methodName) {
        this.methodName = methodName;
    }

    /**
     * 判断是否快速点击
     */
    public boolean check() {
        boolean isClick = true;
        long curTime = Calendar.getInstance().getTimeInMillis();
        // The test is a strict >: after a pass at 5000 ms, a call at 6000 returns true and one at
        // 6001 returns false and resets the time.
        if ((curTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            // 超过点击间隔后再将lastClickTime重置为当前点击时间
            lastClickTime = curTime;
            isClick = false;
        }
        return isClick;
    }

    public String getMethodName() {
        return methodName;
    }
}
