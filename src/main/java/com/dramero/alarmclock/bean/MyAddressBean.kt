/*
 * Groups two place records with default values: ItemAddressBean keeps coordinates as strings,
 * while RequestAddressBean keeps them as doubles with a nullable name.
 */
package com.dramero.alarmclock.bean

class MyAddressBean {
    /**
     * A saved place; coordinates are kept as strings.
     */
    data class ItemAddressBean(
        var areaId: Int = 0,
        var lat: String = "",
        var lon: String = "",
        var areaName: String = ""
    )

    data class RequestAddressBean(
        var areaId: Int = 0,
        var lat: Double = 0.0,
        var lon: Double = 0.0,
        var areaName: String? = null
    )
}
