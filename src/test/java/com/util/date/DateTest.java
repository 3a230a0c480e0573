/*
 * Checks the DateUtil and TimeUtil helpers against java.time values computed in the test. Answers
 * that depend on the current time are allowed a couple of seconds of drift. Fixed inputs check the
 * Chinese spellings, durations and clock strings exactly, and unparseable text checks each
 * fallback value.
 */
package com.util.date;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

public class DateTest {

	static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	/** Seconds between a "yyyy-MM-dd HH:mm:ss" text and the given time. */
	static long apart(String text, LocalDateTime expected) {
		// Returns the absolute difference, so a time just before or just after the expected one is
		// accepted.
		return Math.abs(java.time.Duration.between(LocalDateTime.parse(text, DT), expected).getSeconds());
	}

	// DateUtil
	@Test
	public void formatUsesThePattern() {
		assertEquals(LocalDate.now().toString(), DateUtil.format("yyyy-MM-dd"));
		// An invalid pattern yields an empty string rather than an exception.
		assertEquals("", DateUtil.format("not a pattern q"));
	}

	@Test
	public void namedFormsOfNow() {
		assertTrue(apart(DateUtil.nowDateTime(), LocalDateTime.now()) < 2);
		LocalDate today = LocalDate.now();
		assertEquals(today.toString(), DateUtil.today());
		assertEquals(today.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")), DateUtil.chineseDate());
		assertTrue(DateUtil.chineseDateTime().matches("\\d{4}年\\d\\d月\\d\\d日 \\d\\d时\\d\\d分\\d\\d秒"));
		assertTrue(DateUtil.chineseDateWeek().startsWith(DateUtil.chineseDate() + " "));
		assertEquals(String.valueOf(today.getYear()), DateUtil.year());
		assertEquals(String.format("%02d", today.getMonthValue()), DateUtil.month());
	}

	@Test
	public void toChineseDateSpellsTheDigits() {
		assertEquals("二零二四年五月二十一日", DateUtil.toChineseDate("2024-05-21", "-"));
		assertEquals("二零零八年十二月三十日", DateUtil.toChineseDate("2008/12/30", "/"));
		assertEquals("二零一零年十月九日", DateUtil.toChineseDate("2010-10-09", "-"));
	}

	@Test
	public void calendarFieldsOfNow() {
		LocalDate today = LocalDate.now();
		assertEquals(today.getYear(), DateUtil.currentYear());
		assertEquals(today.getMonthValue(), DateUtil.currentMonth());
		assertEquals(today.getDayOfMonth(), DateUtil.dayOfMonth());
		assertEquals(today.getDayOfYear(), DateUtil.dayOfYear());
		// ISO numbers Monday 1 to Sunday 7. The %7+1 maps that to Sunday 1, Monday 2 … Saturday 7,
		// which is the numbering dayOfWeek returns.
		assertEquals(today.getDayOfWeek().getValue() % 7 + 1, DateUtil.dayOfWeek());
		assertTrue(DateUtil.weekOfYear() >= 1 && DateUtil.weekOfYear() <= 53);
		int second = LocalDateTime.now().toLocalTime().toSecondOfDay();
		int got = DateUtil.hourOfDay() * 3600 + DateUtil.minute() * 60 + DateUtil.second();
		assertTrue(Math.abs(got - second) < 2);
	}

	// TimeUtil
	@Test
	public void sevenDaysAgo() {
		assertTrue(apart(TimeUtil.sevenDaysAgo(), LocalDateTime.now().minusDays(7)) < 2);
	}

	@Test
	public void remainingTimeCountsFromNow() {
		LocalDateTime now = LocalDateTime.now();
		// The extra 30 seconds keeps the span above whole minutes while the test runs. With days
		// present only days and hours are shown, and with no days hours and minutes are shown.
		assertEquals("2天3小时", TimeUtil.remainingTime(now.plusDays(2).plusHours(3).plusSeconds(30).format(DT)));
		assertEquals("5小时20分钟", TimeUtil.remainingTime(now.plusHours(5).plusMinutes(20).plusSeconds(30).format(DT)));
		// Unparseable text gives "".
		assertEquals("", TimeUtil.remainingTime("soon"));
	}

	@Test
	public void monthsBack() {
		YearMonth month = YearMonth.now();
		assertEquals(month.toString(), TimeUtil.currentMonth());
		assertEquals(month.minusMonths(1).toString(), TimeUtil.previousMonth());
		String ago = TimeUtil.monthAgoDateTime();
		assertTrue(ago, ago.matches(month.minusMonths(1) + "-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	public void formatDuration() {
		// 3725 seconds is 1 h 2 min 5 s. Leading zero units are left out, so 125 gives "2分5秒".
		assertEquals("1小时2分5秒", TimeUtil.formatDuration(3725));
		assertEquals("2分5秒", TimeUtil.formatDuration(125));
		assertEquals("45秒", TimeUtil.formatDuration(45));
	}

	@Test
	public void toSeconds() {
		// Colon parts are read from the right as seconds, minutes, hours: 1:02:03 gives 3600+120+3
		// = 3723.
		assertEquals(3723, TimeUtil.toSeconds("1:02:03"));
		assertEquals(123, TimeUtil.toSeconds("2:03"));
		assertEquals(45, TimeUtil.toSeconds("45"));
	}

	@Test
	public void timeAgo() {
		LocalDateTime now = LocalDateTime.now();
		assertEquals("5分钟前", TimeUtil.timeAgo(now.minusMinutes(5).format(DT)));
		assertEquals("3小时前", TimeUtil.timeAgo(now.minusHours(3).format(DT)));
		assertEquals("2天前", TimeUtil.timeAgo(now.minusDays(2).format(DT)));
		// Unparseable text falls back to "刚刚".
		assertEquals("刚刚", TimeUtil.timeAgo("yesterday"));
	}

	@Test
	public void formatClock() {
		// Minutes are not carried into hours: 3725 seconds gives 62:05, and seconds are
		// zero-padded.
		assertEquals("62:05", TimeUtil.formatClock(3725));
		assertEquals("00:07", TimeUtil.formatClock(7));
	}
}
