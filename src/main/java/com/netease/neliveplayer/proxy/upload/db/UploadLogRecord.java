/*
 * Plain row holder for upload_log, filled by getAllLogs and passed to insert.
 */
package com.netease.neliveplayer.proxy.upload.db;

public class UploadLogRecord {
    public int id;
    public String sdkInfo;
    public String sdkLog;
    public int status;
    public String createTime;
}
