/*
 * Label placement with a lowercase wire value. parse lowercases its input, so "OUT" yields OUT,
 * and it returns null for null or any other string.
 */
package com.calbedex.android_sdk.shared

enum class LabelPosition(@JvmField val value: String) {
    IN("in"),
    OUT("out");

    companion object Parser {
        fun parse(string: String?): LabelPosition? {
            return when (string?.lowercase()) {
                "in" -> IN
                "out" -> OUT

                else -> null
            }
        }
    }
}
