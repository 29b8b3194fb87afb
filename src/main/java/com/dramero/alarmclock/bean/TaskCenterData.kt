/*
 * Holds task-center state as Serializable fields: the coin balance, today's coins, the sign-in
 * streak and flags, plus sign-in, cumulative and newbie task lists. Each nested task class is
 * Serializable too, which serializing the whole object requires.
 */
package com.dramero.alarmclock.bean

import java.io.Serializable
import java.util.ArrayList

class TaskCenterData : Serializable {
	/**
	 * 金额
	 */
	var money: String? = null
	/**
	 * 当前金币数
	 */
	var point: Int = 0
	/**
	 * 今日金币数
	 */
	var todayPoint: Int = 0
	/**
	 * 签到连续天数
	 */
	var continuityDays: Int = 0
	/**
	 * 是否今日有签到
	 */
	var signed: Int = 0
	/**
	 * 是否今日有双倍签到
	 */
	var doubleSigned: Int = 0
	/**
	 * 双倍签到密钥
	 */
	var doubleSignedSecret: String? = null
	/**
	 * Unlike the two lists below, this one starts null, so readers must check for null before use.
	 */
	var signTaskList: ArrayList<SignTask>? = null
	/**
	 * 累计任务列表
	 */
	var pointDailyTaskList = ArrayList<PointDailyTask>()
	/**
	 * 新手福利任务列表
	 */
	var newbieTaskList = ArrayList<NewbieTask>()

	class SignTask : Serializable {
		var days: Int = 0
		var point: Int = 0
	}


	/**
	 * 金币任务
	 */
	class PointDailyTask : Serializable {
		var point: Int = 0
		/**
		 * 完成次数
		 */
		var completeNumber: Int = 0
		var title: String? = null
		var total: Int = 0
		var desc: String? = null
		var type: Int = 0
		var icon: String? = null
	}

	class NewbieTask : Serializable {
		var type: Int = 0
		var isComplete: Int = 0
		var point: Int = 0
	}


}
