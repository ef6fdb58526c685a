/*
 * Network kinds reported to listeners, each with an integer code that fromCode maps back to its
 * object.
 */
package com.norvaza.finance.utils.network

sealed class NetworkType(
    val code: Int
) {
    data object Mobile : NetworkType(0)
    data object Wifi : NetworkType(1)
    data object None : NetworkType(-1)

    companion object {
        /**
         * Any code other than Mobile's or Wifi's, -1 included, maps to None.
         */
        fun fromCode(code: Int): NetworkType {
            return when(code) {
                Mobile.code -> Mobile
                Wifi.code -> Wifi
                else -> None
            }
        }
    }
}
