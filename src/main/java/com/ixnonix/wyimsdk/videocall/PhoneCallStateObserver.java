package com.ixnonix.wyimsdk.videocall;

import android.telephony.TelephonyManager;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地电话状态: the state of the device's own (cellular) phone, so that a network call is
 * refused while the phone is busy and is hung up when a phone call comes in. The state comes in
 * through onCallStateChanged with the TelephonyManager EXTRA_STATE values.
 */
public class PhoneCallStateObserver {

    public enum PhoneCallStateEnum {
        IDLE,
        INCOMING_CALL,
        DIALING_OUT,
        DIALING_IN
    }

    private static final PhoneCallStateObserver INSTANCE = new PhoneCallStateObserver();

    private final List<Observer<Integer>> autoHangUpObservers = new ArrayList<>();
    private int phoneState = TelephonyManager.CALL_STATE_IDLE;
    private PhoneCallStateEnum stateEnum = PhoneCallStateEnum.IDLE;

    public static PhoneCallStateObserver getInstance() {
        return INSTANCE;
    }

    private PhoneCallStateObserver() {
    }

    public PhoneCallStateEnum getPhoneCallState() {
        return stateEnum;
    }

    /** state: TelephonyManager.EXTRA_STATE_IDLE / _RINGING / _OFFHOOK. */
    public void onCallStateChanged(String state) {
        int lastState = phoneState;
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            phoneState = TelephonyManager.CALL_STATE_IDLE;
            stateEnum = PhoneCallStateEnum.IDLE;
        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            phoneState = TelephonyManager.CALL_STATE_RINGING;
            stateEnum = PhoneCallStateEnum.INCOMING_CALL;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            phoneState = TelephonyManager.CALL_STATE_OFFHOOK;
            stateEnum = lastState == TelephonyManager.CALL_STATE_RINGING
                    ? PhoneCallStateEnum.DIALING_IN : PhoneCallStateEnum.DIALING_OUT;
        }
        if (lastState == TelephonyManager.CALL_STATE_IDLE && phoneState != TelephonyManager.CALL_STATE_IDLE) {
            // A phone call started while a network call is on: hang the network call up.
            List<Observer<Integer>> observers = new ArrayList<>(autoHangUpObservers);
            for (Observer<Integer> observer : observers) {
                observer.onEvent(phoneState);
            }
        }
    }

    public void observeAutoHangUpForLocalPhone(Observer<Integer> observer, boolean register) {
        if (register) {
            if (!autoHangUpObservers.contains(observer)) {
                autoHangUpObservers.add(observer);
            }
        } else {
            autoHangUpObservers.remove(observer);
        }
    }
}
