/*
 * Rows for a sectioned list adapter; isHeader yields item type -99 for headers and -100 for other
 * rows, and isOpen is mutable.
 */
package com.dev.toolsmeta.aichatgpt.beans

import com.chad.library.adapter.base.entity.SectionEntity

class SyspromptItemBean(
    val id: Int,
    val cateName: String,
    val data: List<String>,
    var isOpen: Boolean = false,
    override val isHeader: Boolean
) : SectionEntity {

    override val itemType: Int
        get() = if (isHeader) -99 else -100
}
