// Stand-in for Alibaba real-person verification (com.alibaba.security.realidentity) RPEventListener: receives the outcome.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult auditResult, String code, String msg);
}
