// Stand-in for the NetEase NIM SDK message-revoke notification; a type only here.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class RevokeMsgNotification implements Serializable {
}
