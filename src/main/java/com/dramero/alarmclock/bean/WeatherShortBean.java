package com.dramero.alarmclock.bean;

import unnamed.JsonKey;

/**
 * 获取天气的键值字段
 */

public class WeatherShortBean {
    /**
     * JSON key "skycon" is read as an int, while both temperatures stay strings as sent.
     */
    @JsonKey("skycon")
    public int skyconNum;

    @JsonKey("maxTemp")
    public String maxTemperature;

    @JsonKey("minTemp")
    public String minTemperature;
}
