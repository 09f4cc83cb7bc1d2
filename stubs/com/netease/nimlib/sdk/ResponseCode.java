// Stand-in for the NetEase NIM SDK result codes (com.netease.nimlib.sdk.ResponseCode).
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EUIDPASS = 302;
    int RES_ENONEXIST = 404;
    int RES_ETIMEOUT = 408;
    int RES_EUNKNOWN = 1000;
    int RES_EXCEPTION = 1001;
}
