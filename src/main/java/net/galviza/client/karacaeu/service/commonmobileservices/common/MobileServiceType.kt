/*
 * Distinguishes the HMS and GMS service stacks from NON, the case where neither applies.
 */
package net.galviza.client.karacaeu.service.commonmobileservices.common

enum class MobileServiceType {
    HMS,
    GMS,
    NON
}
