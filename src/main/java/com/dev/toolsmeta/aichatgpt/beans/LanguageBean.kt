package com.dev.toolsmeta.aichatgpt.beans

/**
 * Only selected can change after construction; it defaults to false.
 */
class LanguageBean {
    val c: String
    val lan: String
    val name: String
    var selected: Boolean
    constructor(c: String, lan: String, name: String, selected: Boolean = false) {
        this.c = c
        this.lan = lan
        this.name = name
        this.selected = selected
    }
}
