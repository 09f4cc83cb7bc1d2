// Stand-in for the NetEase NIM SDK parser that turns a custom attachment's JSON back into an object.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
