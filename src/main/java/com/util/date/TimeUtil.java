/*
 * Date and duration helpers that return Chinese-labelled strings. Several take the current time as
 * text from DateUtil.nowDateTime or DateUtil.format, then slice or parse it in that fixed layout
 * instead of doing calendar arithmetic. The rest convert between seconds and readable durations or
 * clock strings.
 */
package com.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 * 
 */
public class TimeUtil {

	/**
	 * Subtracts seven days by editing the yyyy-MM-dd HH:mm:ss text: the day at characters 8 to 10,
	 * the month at 5 to 7, the year at 0 to 4, and the time kept from character 10 on. After day 7
	 * only the day changes, so 2024-05-20 gives 2024-05-13.
	 */
	public static String sevenDaysAgo() {
		String nowTime = DateUtil.nowDateTime();
		String newTime = "";
		int dayInt = Integer.parseInt(nowTime.substring(8, 10));
		if (dayInt > 7) {
			int day = dayInt - 7;
			String dayStr = day > 9 ? new StringBuilder(String.valueOf(day)).toString() : "0" + day;
			newTime = new StringBuilder(String.valueOf(nowTime.substring(0, 8))).append(dayStr)
					.append(nowTime.substring(10, 19)).toString();
		} else {
			int monthInt = Integer.parseInt(nowTime.substring(5, 7));
			if (monthInt > 1) {
				int day;
				// February has 28 days, or 29 in a leap year, so 2024-03-03 gives 2024-02-25.
				if (monthInt == 3) {
					monthInt = 2;
					day = dayInt + (new java.util.GregorianCalendar().isLeapYear(Integer.parseInt(nowTime.substring(0, 4))) ? 29 : 28) - 7;
				} else if ((monthInt == 2) || (monthInt == 4) || (monthInt == 6) || (monthInt == 8) || (monthInt == 9)
						|| (monthInt == 11)) {
					// the previous month has 31 days
					monthInt--;
					day = dayInt + 31 - 7;
				} else {
					monthInt--;
					day = dayInt + 30 - 7;
				}
				String monthStr = monthInt > 9 ? new StringBuilder(String.valueOf(monthInt)).toString() : "0"
						+ monthInt;
				newTime = new StringBuilder(String.valueOf(nowTime.substring(0, 5))).append(monthStr).append("-")
						.append(day).append(nowTime.substring(10, 19)).toString();
			} else {
				// A date of January 7 or earlier rolls to December of the previous year, so
				// 2024-01-05 gives 2023-12-29.
				int year = Integer.parseInt(nowTime.substring(0, 4));
				newTime = new StringBuilder(String.valueOf(year - 1)).append("-").append(12).append("-")
						.append(dayInt + 31 - 7).append(nowTime.substring(10, 19)).toString();
			}
		}
		return newTime;
	}

	/**
	 * Measures from now to endTime. Unparsable input returns an empty
	 * string, and a negative gap falls to the hours-and-minutes branch.
	 */
	public static String remainingTime(String endTime) {
		String times = "";
		String startTime = DateUtil.nowDateTime();
		SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// Both ends are parsed with one pattern, so the string from nowDateTime lines up with
			// endTime. A gap of 98400000 ms shows 1天3小时, because minutes are dropped once a full
			// day remains.
			long diff = myFormatter.parse(endTime).getTime() - myFormatter.parse(startTime).getTime();
			long day = diff / 86400000L;
			if (day > 0L) {
				times = new StringBuilder(String.valueOf(day)).append("天").toString();
				long hours = diff % 86400000L / 3600000L;
				times = times + hours + "小时";
			} else {
				// Under one day, 5400000 ms gives 1小时30分钟.
				long hours = diff / 3600000L;
				long minutes = diff / 60000L % 60L;
				times = new StringBuilder(String.valueOf(hours)).append("小时").append(minutes).append("分钟").toString();
			}
		} catch (ParseException e) {
		}
		return times;
	}

	public static String currentMonth() {
		return DateUtil.format("yyyy-MM");
	}

	public static String previousMonth() {
		String date = "";
		// January rolls back to December of the previous year, and months 2 to 10 take the "-0"
		// prefix, so March gives yyyy-02 and December gives yyyy-11.
		int year = Integer.valueOf(DateUtil.format("yyyy")).intValue();
		int month = Integer.valueOf(DateUtil.format("MM")).intValue();
		if (month == 1) {
			date = new StringBuilder(String.valueOf(year - 1)).append("-").append(12).toString();
		}
		if ((month != 1) && (month <= 10)) {
			date = new StringBuilder(String.valueOf(year)).append("-0").append(month - 1).toString();
		}
		if (month > 10) {
			date = new StringBuilder(String.valueOf(year)).append("-").append(month - 1).toString();
		}
		return date;
	}

	public static String monthAgoDateTime() {
		String date = "";
		int year = Integer.valueOf(DateUtil.format("yyyy")).intValue();
		int month = Integer.valueOf(DateUtil.format("MM")).intValue();
		if (month == 1) {
			date = new StringBuilder(String.valueOf(year - 1)).append("-").append(12).toString();
		}
		if ((month != 1) && (month <= 10)) {
			date = new StringBuilder(String.valueOf(year)).append("-0").append(month - 1).toString();
		}
		if (month > 10) {
			date = new StringBuilder(String.valueOf(year)).append("-").append(month - 1).toString();
		}
		// The day is clamped to fit the earlier month. Day 31 becomes 30, or 28 when the current
		// month is March, and days 29 or 30 in March also become 28, so March 30 gives February
		// 28.
		int day = Integer.valueOf(DateUtil.format("dd")).intValue();
		if (day > 30) {
			day = month == 3 ? 28 : 30;
		}
		if ((day > 28) && (month == 3)) {
			day = 28;
		}
		return date + "-" + (day < 10 ? "0" + day : "" + day) + " " + DateUtil.format("HH:mm:ss");
	}

	/**
	 * Up to 60 seconds stays in seconds; beyond that minutes are split out, and hours too past 60
	 * minutes. So 3725 gives 1小时2分5秒, while 3600 gives 60分0秒.
	 */
	public static String formatDuration(int second) {
		String time = "";
		if (second > 60) {
			int miao = second % 60;
			int fen = second / 60;
			time = new StringBuilder(String.valueOf(miao)).append("秒").toString();
			if (fen > 60) {
				int xiaoshi = fen % 60;
				int xiao = fen / 60;
				time = xiao + "小时" + xiaoshi + "分" + time;
			} else {
				time = fen + "分" + time;
			}
		} else {
			time = second + "秒";
		}
		return time;
	}

	/**
	 * Accepts h:m:s, m:s or plain seconds, so "1:02:03" gives 3723 and "2:30" gives 150. Parts
	 * beyond the third are ignored, and a non-numeric part throws NumberFormatException.
	 */
	public static long toSeconds(String str) {
		String[] temp = str.split(":");
		long seconds = 0L;
		if (temp.length > 2) {
			seconds = Long.valueOf(temp[0]).longValue() * 3600L + Long.valueOf(temp[1]).longValue() * 60L
					+ Long.valueOf(temp[2]).longValue();
		}
		if ((temp.length > 1) && (temp.length <= 2)) {
			seconds = Long.valueOf(temp[0]).longValue() * 60L + Long.valueOf(temp[1]).longValue();
		}
		if ((temp.length > 0) && (temp.length <= 1)) {
			seconds = Long.valueOf(temp[0]).longValue();
		}
		return seconds;
	}

	public static String timeAgo(String theTime) {
		String ago = "";
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date date = formatter.parse(theTime);
			Date now = new Date();
			long theMillis = date.getTime();
			long nowMillis = now.getTime();
			// Counts the seconds since theTime. A future time gives a negative count and stays 刚刚,
			// as does unparsable input through the catch.
			long inter = (nowMillis - theMillis) / 1000L;
			ago = "刚刚";
			// Each branch divides inter, which leaves it too small for any later branch, so only
			// one label applies. Months count as 30 days and years as 360, so 90 days ago gives
			// 3个月前.
			if ((inter > 60L) && (inter < 3600L)) {
				inter /= 60L;
				ago = inter + "分钟前";
			}
			if ((inter >= 3600L) && (inter < 86400L)) {
				inter /= 3600L;
				ago = inter + "小时前";
			}
			if ((inter >= 86400L) && (inter < 2592000L)) {
				inter /= 86400L;
				ago = inter + "天前";
			}
			if ((inter >= 2592000L) && (inter < 31104000L)) {
				inter /= 2592000L;
				ago = inter + "个月前";
			}
			if (inter >= 31104000L) {
				inter /= 31104000L;
				ago = inter + "年前";
			}
		} catch (Exception e) {
			ago = "刚刚";
		}
		return ago;
	}

	/**
	 * Formats as mm:ss with the minutes unbounded, so 125 gives 02:05 and 6000 gives 100:00.
	 */
	public static String formatClock(int second) {
		String time = "";
		if (second >= 60) {
			int miao = second % 60;
			int fen = second / 60;
			time = fen < 10 ? "0" + fen : new StringBuilder(String.valueOf(fen)).toString();
			time = time + ":" + (miao < 10 ? new StringBuilder("0").append(miao).toString()
					: new StringBuilder(String.valueOf(miao)).toString());
		} else {
			time = "00:" + (second < 10 ? new StringBuilder("0").append(second).toString() : second);
		}
		return time;
	}
}
