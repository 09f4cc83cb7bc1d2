package com.eltaria.mi.data.model;

import java.util.List;

/**
 * Body of the send-gift request: how many of the gift, to whom, and whether it is also passed on
 * to the "yuan bar". Callers set these both through the setters and as properties.
 */
public class SendGiftInfoRequest {
    /** 是否转至缘吧 */
    public boolean enableYuanBar;
    /** 礼物数量 */
    private String giveCount;
    /** 接收礼物的用户 */
    private List<ReceiverUsersEntity> receiverUsers;

    public boolean isEnableYuanBar() {
        return enableYuanBar;
    }

    public void setEnableYuanBar(boolean enableYuanBar) {
        this.enableYuanBar = enableYuanBar;
    }

    public String getGiveCount() {
        return giveCount;
    }

    public void setGiveCount(String giveCount) {
        this.giveCount = giveCount;
    }

    public List<ReceiverUsersEntity> getReceiverUsers() {
        return receiverUsers;
    }

    public void setReceiverUsers(List<ReceiverUsersEntity> receiverUsers) {
        this.receiverUsers = receiverUsers;
    }
}
