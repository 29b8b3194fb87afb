/*
 * Gson fills this Serializable bean from a JSON reply: a description, a day count and a list of
 * per-day entries under the "list" key. Every field of an entry is a String, including year, month
 * and day, so callers must parse them before doing date arithmetic.
 */
package com.dramero.alarmclock.bean;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class YiJiDetailBean implements Serializable {

    @SerializedName("yiJiDesc")
    public String yiJiDesc;
    @SerializedName("totalDayNum")
    public int totalDayNum;
    /**
     * Left null, not empty, when the reply has no "list" key, because Gson leaves missing fields
     * at their default.
     */
    @SerializedName("list")
    public ArrayList<ItemYiJi> listYiJi;

    /**
     * Must itself be Serializable, because the outer Serializable bean holds these objects in
     * listYiJi.
     */
    public static class ItemYiJi implements Serializable {
        //公历年
        @SerializedName("year")
        public String year;
        //月
        @SerializedName("month")
        public String month;
        //日
        @SerializedName("day")
        public String day;
        @SerializedName("dayStr")
        public String dayStr;
        //周
        @SerializedName("week")
        public String week;
        //农历月
        @SerializedName("lunarMonth")
        public String lunarMonth;
        //农历日
        @SerializedName("lunarDay")
        public String lunarDay;
        //干支年
        @SerializedName("yearGanzhi")
        public String yearGanzhi;
        //干支月
        @SerializedName("monthGanzhi")
        public String monthGanzhi;
        //干支日
        @SerializedName("dayGanzhi")
        public String dayGanzhi;

        @SerializedName("shengxiao")
        public String shengxiao;

        @SerializedName("zhishen")
        public String zhishen;

        @SerializedName("jcshiershen")
        public String jcshiershen;

        @SerializedName("xingsu")
        public String xingsu;
    }

}
