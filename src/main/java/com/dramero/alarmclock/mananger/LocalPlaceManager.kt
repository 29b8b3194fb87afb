/*
 * Keeps the app's saved places and location settings in a key-value store, and finds the device's
 * position. The address list lives under one key as a JSON array of ItemAddressBean. Every add or
 * delete reads the whole array, edits it in memory and writes it back. Other keys hold the located
 * place as JSON, its name, two integer positions and a delete flag. Position lookup first picks
 * the most accurate last-known fix from enabled providers, and only starts the AMap-based lookup
 * when there is none.
 */
package com.dramero.alarmclock.mananger

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.text.TextUtils
import com.dramero.alarmclock.bean.LunarDate
import com.dramero.alarmclock.bean.MyAddressBean
import com.dramero.alarmclock.bean.MyAddressBean.ItemAddressBean
import com.dramero.alarmclock.bean.MyAddressBean.RequestAddressBean
import com.dramero.alarmclock.bean.WeatherHomeBean
import com.didichuxing.doraemonkit.util.SPStaticUtils
import com.google.gson.Gson
import unnamed.AmapLocationListener
import unnamed.AmapManager

object LocalPlaceManager {
    //key
    private const val POSITION_PLACE = "location_address"
    private const val POSITION_PLACE_NAME = "position_place_name"
    private const val PUSH_PLACE = "push_place"
    private const val ADDRESS_LIST = "address_list"
    private const val SELECT_PLACE = "select_place"
    private const val DEL_PLACE = "del_place"
    /**
     * These three values live only in memory for the process; no method here saves them.
     */
    var currentRealTimeWeather: WeatherHomeBean.RealTimeBean = WeatherHomeBean.RealTimeBean()
    var currentPlace: MyAddressBean.ItemAddressBean = MyAddressBean.ItemAddressBean()
    var currentDate: LunarDate = LunarDate()

    fun addAddress(item: RequestAddressBean) {
        val historyList: String? =
                SPStaticUtils.getString(ADDRESS_LIST)
        // Request fields are converted here, so lat and lon are saved as their toString text.
        var currentAddress = ItemAddressBean()
        currentAddress.areaId = item.areaId
        currentAddress.lat = item.lat.toString()
        currentAddress.lon = item.lon.toString()
        currentAddress.areaName = item.areaName.toString()
        if (!TextUtils.isEmpty(historyList)) {
            val out: MutableList<ItemAddressBean> = Gson()
                    .fromJson(historyList, Array<ItemAddressBean>::class.java).toMutableList()
            // Entries are unique by areaId. A second add with an existing areaId writes nothing,
            // leaving the stored name and coordinates unchanged. Example: with [{5}] stored,
            // adding areaId 5 is a no-op, while adding 7 gives [{5},{7}].
            var exist = out.any {
                it.areaId == currentAddress.areaId
            }
            if (!exist) {
                out.add(currentAddress)
                SPStaticUtils.put(
                        ADDRESS_LIST,
                        Gson().toJson(out)
                )
            }
        } else {
            // With no stored list, a one-entry array is saved.
            var temp = mutableListOf<ItemAddressBean>()
            temp.add(currentAddress)
            SPStaticUtils.put(
                    ADDRESS_LIST,
                    Gson().toJson(temp)
            )
        }
    }

    fun deleteAddress(areaId: Int) {
        val historyList = SPStaticUtils.getString(ADDRESS_LIST)
        if (!TextUtils.isEmpty(historyList)) {
            val out: MutableList<ItemAddressBean> = Gson()
                    .fromJson(historyList, Array<ItemAddressBean>::class.java).toMutableList()
            // The loop breaks right after remove, because iterating on after changing the list
            // this way throws ConcurrentModificationException; only the first entry with that
            // areaId is removed.
            for (address in out) {
                if (areaId == address.areaId) {
                    out.remove(address)
                    break
                }
            }
            // The list is written back even when no entry matched, rewriting the same content.
            SPStaticUtils.put(
                    ADDRESS_LIST,
                    Gson().toJson(out)
            )
        }
    }

    /**
     * Each call parses a new list, so edits to it are not saved unless they are passed back as
     * JSON through setAddressList.
     */
    fun getAddressList(): MutableList<ItemAddressBean> {
        val str = SPStaticUtils.getString(ADDRESS_LIST)
        if (str != null && str.isNotEmpty()) {
            return Gson()
                    .fromJson(str, Array<ItemAddressBean>::class.java).toMutableList()
        }
        return mutableListOf()
    }

    /**
     * 保存地址列表
     * @param historyList
     */
    fun setAddressList(historyList: String) {
        // The string is stored as given. It must be a JSON array of ItemAddressBean, or later
        // parsing in getAddressList, addAddress and deleteAddress fails.
        SPStaticUtils.put(ADDRESS_LIST, historyList)
    }

    fun setLocationPlaceId(item: ItemAddressBean?) {
        // A null item stores an empty string, which getLocationPlaceId treats as no place,
        // answering with a new empty ItemAddressBean.
        if (item == null) {
            SPStaticUtils.put(POSITION_PLACE, "")
        } else {
            SPStaticUtils.put(
                    POSITION_PLACE,
                    Gson().toJson(item)
            )
        }
    }

    fun getLocationPlaceId(): ItemAddressBean {
        val str = SPStaticUtils.getString(POSITION_PLACE)
        if (str != null && str.isNotEmpty()) {
            return Gson()
                    .fromJson(str, ItemAddressBean::class.java)
        }
        return ItemAddressBean()
    }

    fun setLocationPlaceName(name: String) {
        SPStaticUtils.put(POSITION_PLACE_NAME, name)
    }

    fun getLocationPlaceName(): String {
        return SPStaticUtils.getString(POSITION_PLACE_NAME) ?: ""
    }

    fun setPushPlace(position: Int) {
        SPStaticUtils.put(PUSH_PLACE, position)
    }

    fun getPushPlace(): Int {
        return SPStaticUtils.getInt(PUSH_PLACE)
    }

    fun setSelectPlace(position: Int) {
        SPStaticUtils.put(SELECT_PLACE, position)
    }

    fun getSelectPlace(): Int {
        return SPStaticUtils.getInt(SELECT_PLACE)
    }

    fun setDelLocationPlace(isDel: Boolean) {
        SPStaticUtils.put(DEL_PLACE, isDel)
    }

    fun isDelLocationPlace(): Boolean {
        // Without a stored value this reports false.
        return SPStaticUtils.getBoolean(DEL_PLACE, false)
    }

    /*--------------------------地址相关--------------------------*/
    private val amapManager: AmapManager by lazy { AmapManager() }

    /**
     * The manager is created lazily on first use. Init, listener and start run in this order on
     * every call, so a second call repeats all three steps.
     */
    fun startAmapLocation(appContext: Context, listener: AmapLocationListener) {
        amapManager.initAMapLocation(appContext)
        amapManager.setLocationListener(listener)
        amapManager.startLocation()
    }

    fun destroyLocation() {
        // If no location was ever started, this first constructs the manager through the lazy
        // delegate.
        amapManager.destroyLocation()
    }

    @SuppressLint("MissingPermission")
    fun startLocation(appContext: Context, listener: AmapLocationListener): Location? {
        val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are queried; with none enabled the loop is skipped and the
        // fallback runs.
        val providers = locationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider: String in providers) {
            val lastKnownLocation = locationManager.getLastKnownLocation(provider)
            if (lastKnownLocation != null) {
                // A smaller accuracy value is a tighter radius in metres, so the lowest value
                // wins; e.g. 15 beats 40.
                if (bestLocation == null || lastKnownLocation.accuracy < bestLocation.accuracy) {
                    bestLocation = lastKnownLocation
                }
            }
        }
        // The listener is only passed on here. With a cached fix the method returns it and never
        // calls the listener; otherwise it returns null after starting the AMap lookup.
        if (bestLocation == null) {
            startAmapLocation(appContext, listener)
        }
        return bestLocation
    }

    @SuppressLint("MissingPermission")
    fun startLocationWrap(appContext: Context, block: (String, String) -> Unit) {
        val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider: String in providers) {
            val locationOut = locationManager.getLastKnownLocation(provider)
            if (locationOut != null) {
                if (bestLocation == null || locationOut.accuracy < bestLocation.accuracy) {
                    bestLocation = locationOut
                }
            }
        }
        if (bestLocation == null) {
            // The lambda becomes the AmapLocationListener, so the result arrives later through it
            // rather than from this call.
            startAmapLocation(appContext) { location ->
                block(location.longitude.toString(), location.latitude.toString())
            }
        } else {
            // Both paths call block with longitude first and latitude second, each as text.
            block(bestLocation.longitude.toString(), bestLocation.latitude.toString())
        }
    }
}
