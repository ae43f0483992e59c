/*
 * Adds a leading space and Prefix.value before a non-empty parent format result, and leaves an
 * empty one unchanged.
 */
package app.report

import formatting.Prefix

import locale.LocaleManager

class SpacedFormatter: LocaleManager() {
    override fun format(value: Array<String>): String {
        var out = super.format(value)
        if (out.isNotEmpty()) {
            out = " ${Prefix.value}$out"
        }
        return out
    }
}
