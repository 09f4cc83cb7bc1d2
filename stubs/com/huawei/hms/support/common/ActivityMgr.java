// Stand-in for Huawei HMS (com.huawei.hms.support.common.ActivityMgr): holds the application for the (absent) HMS SDK.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application app) {
        application = app;
    }
}
