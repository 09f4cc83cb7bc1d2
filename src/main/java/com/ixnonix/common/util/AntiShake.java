/*
 * Throttles repeated calls per key, where the key is the calling method's name or an object's
 * toString. Each key gets its own OneClickUtil, kept in one static list shared by all callers, and
 * check returns true when that key was let through less than a second ago.
 */
package com.ixnonix.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 防抖工具类
 * 使用：直接把 AntiShake.check() 放在所需要的方法
 *
 */
public class AntiShake {

    private static List<OneClickUtil> utils = new ArrayList<>();

    /**
     * 判断是否在1秒内重复执行同一个方法
     */
    public static boolean check(Object activity) {
        String methodName;
        if (activity == null) {
            //如果为空则返回调用check()方法的方法名
            methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
        } else {
            methodName = activity.toString();
        }
        for (OneClickUtil clickUtil : utils) {
            if (clickUtil.getMethodName().equals(methodName)) {
                boolean isClick = clickUtil.check();
                return isClick;
            }
        }
        // A key seen for the first time always returns false, because lastClickTime starts at 0.
        OneClickUtil clickUtil = new OneClickUtil(methodName);
        utils.add(clickUtil);
        boolean isClick = clickUtil.check();
        return isClick;
    }

    public static boolean check() {
        // Index 2 of the stack is the method that called check(), so keys from different classes
        // with the same method name share one throttle.
        return check(Thread.currentThread().getStackTrace()[2].getMethodName());
    }
}
