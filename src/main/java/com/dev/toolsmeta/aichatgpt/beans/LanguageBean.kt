/*
 * country, lan and name are fixed at construction, while selected is mutable and defaults to
 * false.
 */
package com.dev.toolsmeta.aichatgpt.beans

class LanguageBean {
    val country: String
    val lan: String
    val name: String
    var selected: Boolean
    constructor(country: String, lan: String, name: String, selected: Boolean = false) {
        this.country = country
        this.lan = lan
        this.name = name
        this.selected = selected
    }
}
