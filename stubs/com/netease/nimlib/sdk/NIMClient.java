// Stand-in for the NetEase NIM SDK entry point: init and service lookup over the local stand-in core.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.stub.NimCore;
import com.netease.nimlib.stub.RelayTransport;

public class NIMClient {

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        String relay = RelayTransport.configuredBase(); // im.relay.url / api.base.url: talk through the stand-in server
        if (relay != null && StubTransport.current() instanceof StubTransport.InMemory) {
            StubTransport.use(new RelayTransport(relay));
        }
        NimCore.get().init(context, info, options);
    }

    public static <T> T getService(Class<T> clazz) {
        return NimCore.get().getService(clazz);
    }
}
