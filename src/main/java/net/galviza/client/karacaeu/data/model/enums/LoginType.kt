/*
 * Assigns each of five login kinds an integer code, one to five.
 */
package net.galviza.client.karacaeu.data.model.enums

enum class LoginType(@JvmField var code: Int) {
    ANONYMOUS(1),
    PASSWORD(2),
    FACEBOOK(3),
    GOOGLE(4),
    GUEST(5)
}
