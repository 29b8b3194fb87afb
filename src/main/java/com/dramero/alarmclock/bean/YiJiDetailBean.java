package com.dramero.alarmclock.bean;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.JsonKey;

/**
 * Serializing this bean also serializes every ItemYiJi in listYiJi, so the nested class must stay
 * Serializable as well.
 */
public class YiJiDetailBean implements Serializable {

    @JsonKey("yiJiDesc")
    public String yiJiDesc;
    @JsonKey("totalDayNum")
    public int totalDayNum;
    /**
     * Filled from the JSON key "list", not from a key matching the field name.
     */
    @JsonKey("list")
    public ArrayList<ItemYiJi> listYiJi;

    /**
     * Each entry is one day. Even the Gregorian year, month and day are held as strings.
     */
    public static class ItemYiJi implements Serializable {
        //公历年
        @JsonKey("year")
        public String year;
        //月
        @JsonKey("month")
        public String month;
        //日
        @JsonKey("day")
        public String day;
        @JsonKey("dayStr")
        public String dayStr;
        //周
        @JsonKey("week")
        public String week;
        //农历月
        @JsonKey("lunarMonth")
        public String lunarMonth;
        //农历日
        @JsonKey("lunarDay")
        public String lunarDay;
        //干支年
        @JsonKey("yearGanzhi")
        public String yearGanzhi;
        //干支月
        @JsonKey("monthGanzhi")
        public String monthGanzhi;
        //干支日
        @JsonKey("dayGanzhi")
        public String dayGanzhi;

        @JsonKey("shengxiao")
        public String shengxiao;

        @JsonKey("zhishen")
        public String zhishen;

        @JsonKey("jcshiershen")
        public String jcshiershen;

        @JsonKey("xingsu")
        public String xingsu;
    }

}
