// Stand-in for the NetEase NIM SDK custom (command) notification; a type only here.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomNotification implements Serializable {
}
