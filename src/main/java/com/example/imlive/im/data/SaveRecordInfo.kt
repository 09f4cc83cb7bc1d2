/*
 * Mutable holder that links a chat id to a file path.
 */
package com.example.imlive.im.data

data class SaveRecordInfo(var chatId: String, var filePath: String)
