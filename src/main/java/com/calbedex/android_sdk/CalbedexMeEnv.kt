/*
 * Lists three environment choices, EU, US and DEV, with no attached data.
 */
package com.calbedex.android_sdk

enum class CalbedexMeEnv{
    EU,
    US,
    DEV
}
