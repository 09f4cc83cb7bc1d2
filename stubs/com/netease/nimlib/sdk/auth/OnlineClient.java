// Stand-in for the NetEase NIM SDK description of another logged-in device (none exist here).
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public interface OnlineClient extends Serializable {
}
