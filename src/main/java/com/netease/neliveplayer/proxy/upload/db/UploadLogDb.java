/*
 * Keeps a small SQLite table of upload log records in a private app database, trimmed so at most
 * five rows remain after each insert. open must succeed before the other methods do any work.
 * Until then, and after close, each method returns early with -1, null, false or nothing. All
 * methods synchronize on the instance and share one database handle, so getLastInsertId reads the
 * rowid of the latest insert made through that same handle.
 */
package com.netease.neliveplayer.proxy.upload.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class UploadLogDb {
    /**
     * Column order here fixes the cursor indexes 0 to 4 that getAllLogs reads after SELECT *.
     */
    private final String createTableSql = "CREATE TABLE IF NOT EXISTS upload_log("
            + "id INTEGER PRIMARY KEY autoincrement,"
            + "sdkInfo TEXT,"
            + "sdkLog VARCHAR,"
            + "status INTEGER DEFAULT 0,"
            + "createTime TEXT)";

    private SQLiteDatabase database;

    /**
     * Returns false when opening or creating the table throws; IF NOT EXISTS lets repeated opens
     * keep existing rows.
     */
    public synchronized boolean open(Context context) {
        boolean open = true;
        try {
            database = context.openOrCreateDatabase("live_player_sdk.db", Context.MODE_PRIVATE, null);
            database.execSQL(createTableSql);
        } catch (Exception e) {
            e.printStackTrace();
            open = false;
        }

        return database != null && open;
    }

    public synchronized int getLastInsertId() {
        if (database == null) return -1;
        Cursor cursor = null;
        int id = -1;
        try {
            // SQLite keeps this value per connection and gives 0 when no insert has succeeded on
            // it; any exception leaves -1.
            cursor = database.rawQuery("SELECT last_insert_rowid()", null);
            cursor.moveToFirst();
            id = cursor.getInt(0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return id;
    }


    public synchronized List<UploadLogRecord> getAllLogs() {
        if (database == null) return null;

        List<UploadLogRecord> records = null;
        Cursor cursor = null;
        try {
            // Newest rows come first. If the query itself throws, records stays null; a failure
            // while reading returns the rows read so far.
            cursor = database.rawQuery("SELECT * FROM upload_log ORDER BY id DESC", null);
            records = new ArrayList<>();
            while (cursor.moveToNext()) {
                UploadLogRecord record = new UploadLogRecord();
                record.id = cursor.getInt(0);
                record.sdkInfo = cursor.getString(1);
                record.sdkLog = cursor.getString(2);
                record.status = cursor.getInt(3);
                record.createTime = cursor.getString(4);
                records.add(record);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return records;
    }

    public synchronized void close() {
        if (database == null) return;

        database.close();
        database = null;
    }

    public synchronized void insert(UploadLogRecord record) {
        if (database == null) return;

        Cursor cursor = null;
        try {
            //确保表内只有5条记录
            cursor = database.rawQuery("SELECT id FROM upload_log ORDER BY id DESC", null);
            // With five or more rows, the id at position 3 is the fourth newest, and deleting
            // smaller ids keeps four rows, so the insert brings the total to five. Example: ids
            // 6,5,4,3,2,1 give 3, and ids 1 and 2 are deleted.
            if (cursor != null && cursor.getCount() > 4) {
                cursor.moveToPosition(3);
                int i = cursor.getInt(0);
                //清理多余数据只保留5条
                database.delete("upload_log", "id < ?", new String[]{String.valueOf(i)});
            }
            database.execSQL("INSERT INTO upload_log(sdkInfo,sdkLog,status,createTime) VALUES(?,?,?,?)", new Object[]{record.sdkInfo, record.sdkLog, record.status, record.createTime});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public synchronized boolean deleteById(int id) {
        if (database == null) return false;
        // True only when a row with this id existed.
        return database.delete("upload_log", "id = ?", new String[]{String.valueOf(id)}) > 0;
    }
}
