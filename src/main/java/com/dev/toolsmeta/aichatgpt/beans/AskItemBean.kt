/*
 * Room entity stored in table Chat and also a MultiItemEntity, whose itemType lets list adapters
 * pick a view type per row.
 */
package com.dev.toolsmeta.aichatgpt.beans

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.chad.library.adapter.base.entity.MultiItemEntity

@Entity(tableName = "Chat")
class AskItemBean(
    @ColumnInfo @PrimaryKey(autoGenerate = false) val chatId: Int,
    @ColumnInfo val session_id: String,
    @ColumnInfo var message: String,
    @ColumnInfo val server: Boolean = false,
    var isSpeech: Boolean = false,
    override val itemType: Int
) : MultiItemEntity
