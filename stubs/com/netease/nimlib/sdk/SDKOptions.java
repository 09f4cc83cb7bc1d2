// Stand-in for the NetEase NIM SDK init options (com.netease.nimlib.sdk.SDKOptions); fields as the app sets them.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;

public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public String sdkStorageRootPath;
    public boolean preloadAttach = true;
    public MessageNotifierCustomization messageNotifierCustomization;
    public boolean sessionReadAck = false;
    public boolean animatedImageThumbnailEnabled = false;
    public boolean asyncInitSDK = false;
    public boolean reducedIM = false;
    public boolean checkManifestConfig = false;
    public boolean enableTeamMsgAck = false;
    public boolean shouldConsiderRevokedMessageUnreadCount = false;
    public MixPushConfig mixPushConfig;
    public String loginCustomTag;
}
