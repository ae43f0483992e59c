package com.dev.toolsmeta.aichatgpt.beans

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id default of 0 lets Room assign the key on insert, and updated_at defaults to the creation
 * time in milliseconds.
 */
@Entity(tableName = "History")
class HistoryItemBean(
    @ColumnInfo val session_id: String,
    @ColumnInfo var last: String, //最后一条消息
    @ColumnInfo var summary: String,//总结
    @ColumnInfo var syspromptId: String? = null,
    @ColumnInfo @PrimaryKey(autoGenerate = true) val id: Int = 0, //id
    @ColumnInfo val updated_at: Long = System.currentTimeMillis()
)
