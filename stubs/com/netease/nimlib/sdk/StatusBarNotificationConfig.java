// Stand-in for the NetEase NIM SDK notification-bar settings (no notifications are shown here).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
