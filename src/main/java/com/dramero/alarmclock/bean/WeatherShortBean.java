/*
 * Gson fills this bean from a weather JSON reply: "skycon" becomes an int, and both temperatures
 * stay strings.
 */
package com.dramero.alarmclock.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 获取天气的键值字段
 */

public class WeatherShortBean {
    @SerializedName("skycon")
    public int skyconNum;

    @SerializedName("maxTemp")
    public String maxTemperature;

    @SerializedName("minTemp")
    public String minTemperature;
}
