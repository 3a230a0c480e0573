/*
 * Static helpers that read the system clock on each call. The string methods build a fresh
 * SimpleDateFormat and return the formatted current time, or an empty string if formatting throws.
 * The int methods read one Calendar field and return 0 on failure. toChineseDate alone works on
 * its input rather than the clock, turning a separated numeric date into Chinese numerals.
 */
package com.util.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 * 
 */
public class DateUtil {

	/**
	 * Formats the current time with the caller's pattern. An invalid or null pattern makes the
	 * constructor throw, and the exception is swallowed so the result is "". Each call creates its
	 * own formatter, so no instance is shared between threads.
	 */
	public static String format(String format) {
		String date = "";
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
			date = simpleDateFormat.format(new Date());
		} catch (Exception e) {
		}
		return date;
	}

	public static String nowDateTime() {
		String date = "";
		try {
			// Produces text such as 2024-03-15 09:05:07. TimeUtil slices and parses this exact
			// layout by character position, so changing the pattern changes what those methods
			// compute.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			date = simpleDateFormat.format(new Date());
		} catch (Exception e) {
		}
		return date;
	}

	public static String today() {
		String date = "";
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			date = simpleDateFormat.format(new Date());
		} catch (Exception e) {
		}
		return date;
	}

	public static String chineseDateTime() {
		String date = "";
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
			date = simpleDateFormat.format(new Date());
		} catch (Exception e) {
		}
		return date;
	}

	public static String chineseDate() {
		String date = "";
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
			date = simpleDateFormat.format(new Date());
		} catch (Exception e) {
		}
		return date;
	}

	public static String chineseDateWeek() {
		String date = "";
		try {
			// The E field yields the weekday name in the default locale.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 E");
			date = simpleDateFormat.format(new Date());
		} catch (Exception e) {
		}
		return date;
	}

	public static String year() {
		String date = "";
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
			date = simpleDateFormat.format(new Date());
		} catch (Exception e) {
		}
		return date;
	}

	public static String month() {
		String date = "";
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
			date = simpleDateFormat.format(new Date());
		} catch (Exception e) {
		}
		return date;
	}

	/**
	 * Replaces each digit of the year with its Chinese numeral, then spells the month and day in
	 * tens form, so toChineseDate("2024-03-15", "-") gives 二零二四年三月一十五日. The separator is a regular
	 * expression for split, and fewer than three parts throws ArrayIndexOutOfBoundsException.
	 */
	public static String toChineseDate(String date, String separator) {
		String[] dates = date.split(separator);
		String[] cards = { "零", "一", "二", "三", "四", "五", "六", "七", "八", "九" };
		for (int i = 0; i < cards.length; i++) {
			String num = new Integer(i).toString();
			dates[0] = dates[0].replaceAll(num, cards[i]);
		}
		dates[0] = dates[0] + "年";
		if (dates[1].length() == 1)
			dates[1] = cards[Integer.parseInt(dates[1])] + "月";
		else if (dates[1].substring(0, 1).equals("0"))
			dates[1] = cards[Integer.parseInt(dates[1].substring(dates[1].length() - 1, dates[1].length()))] + "月";
		else {
			// Months 10 to 12 become 十 plus the units numeral, with 零 removed, so "10" becomes 十
			// and "12" becomes 十二.
			dates[1] = "十" + cards[Integer.parseInt(dates[1].substring(dates[1].length() - 1, dates[1].length()))]
					+ "月";
			dates[1] = dates[1].replaceAll("零", "");
		}
		if (dates[2].length() == 1)
			dates[2] = cards[Integer.parseInt(dates[2])] + "日";
		else if (dates[2].substring(0, 1).equals("0"))
			dates[2] = cards[Integer.parseInt(dates[2].substring(dates[2].length() - 1, dates[2].length()))] + "日";
		else {
			// A two-digit day not starting with 0 becomes the tens numeral, 十 and the units
			// numeral, with 零 stripped, so "20" gives 二十 and "31" gives 三十一.
			dates[2] = cards[Integer.parseInt(dates[2].substring(0, 1))] + "十"
					+ cards[Integer.parseInt(dates[2].substring(dates[2].length() - 1, dates[2].length()))] + "日";
			dates[2] = dates[2].replaceAll("零", "");
		}
		return dates[0] + dates[1] + dates[2];
	}

	public static int currentYear() {
		int year = 0;
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			year = calendar.get(Calendar.YEAR);
		} catch (Exception e) {
		}
		return year;
	}

	public static int currentMonth() {
		int month = 0;
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			// Calendar.MONTH counts from 0, so one is added to give 1 for January through 12 for
			// December.
			month = calendar.get(Calendar.MONTH) + 1;
		} catch (Exception e) {
		}
		return month;
	}

	public static int dayOfMonth() {
		int day = 0;
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			day = calendar.get(Calendar.DAY_OF_MONTH);
		} catch (Exception e) {
		}
		return day;
	}

	public static int dayOfYear() {
		int day = 0;
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			day = calendar.get(Calendar.DAY_OF_YEAR);
		} catch (Exception e) {
		}
		return day;
	}

	public static int dayOfWeek() {
		int day = 0;
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			// Calendar numbers the days from 1 for Sunday to 7 for Saturday.
			day = calendar.get(Calendar.DAY_OF_WEEK);
		} catch (Exception e) {
		}
		return day;
	}

	public static int weekOfYear() {
		int week = 0;
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			// Week numbering follows the default locale's first day of the week and its minimal
			// days in the first week.
			week = calendar.get(Calendar.WEEK_OF_YEAR);
		} catch (Exception e) {
		}
		return week;
	}

	public static int hourOfDay() {
		int hour = 0;
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			hour = calendar.get(Calendar.HOUR_OF_DAY);
		} catch (Exception e) {
		}
		return hour;
	}

	public static int minute() {
		int minute = 0;
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			minute = calendar.get(Calendar.MINUTE);
		} catch (Exception e) {
		}
		return minute;
	}

	public static int second() {
		int second = 0;
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			second = calendar.get(Calendar.SECOND);
		} catch (Exception e) {
		}
		return second;
	}
}
