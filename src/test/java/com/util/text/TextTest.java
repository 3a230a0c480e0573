/*
 * Pins down the string helpers: null fallbacks, HTML and XML escaping, decimal and percent
 * formatting, hex and byte conversions, byte-length truncation, bundle lookup and timestamp ids.
 * Each assertion pairs an input with its exact output. TextUtil mixes static helpers with instance
 * formatting methods, so the decimal test builds an instance.
 */
package com.util.text;

import static org.junit.Assert.*;

import java.util.MissingResourceException;

import org.junit.Test;

public class TextTest {

	// TextUtil
	@Test
	public void objToStringFallbacks() {
		assertEquals("", TextUtil.objToString(null));
		assertEquals("0", TextUtil.objToStringOrZero(null));
		assertEquals("-", TextUtil.objToStringOr(null, "-"));
		assertEquals("7", TextUtil.objToStringOr(7, "-"));
	}

	@Test
	public void escapeHtmlKeepsItsEntitiesWhole() {
		// The sample holds every character the escaper changes: & ; space < > ' " and a newline.
		String text = "a&b; <i>'5\"\nx";
		String html = TextUtil.escapeHtml(text);
		// Semicolon becomes &#59;, space becomes &nbsp;, and the newline becomes <br>.
		assertEquals("a&amp;b&#59;&nbsp;&lt;i&gt;&#39;5&quot;<br>x", html);
		// Unescaping does not undo exactly: <br> comes back as \r\n, not as the original \n.
		assertEquals(text.replace("\n", "\r\n"), TextUtil.unescapeHtml(html));
		assertEquals("a&amp;b&lt;&gt;&#xA;&quot;", TextUtil.escapeXml("a&b<>\n\""));
		assertEquals("&quot;x&quot;", TextUtil.escapeDoubleQuotes("\"x\""));
		// In this variant the newline turns into four &nbsp; rather than <br>.
		assertEquals("a&nbsp;&#39;b&nbsp;&nbsp;&nbsp;&nbsp;", TextUtil.escapeHtmlWithSpaces("a 'b\n"));
		// Matches do not overlap and are taken left to right: "xaaxaa" becomes "xbxb".
		assertEquals("xbxb", TextUtil.replaceAllOccurrences("xaaxaa", "aa", "b"));
	}

	@Test
	public void decimalFormats() {
		TextUtil util = new TextUtil();
		// formatDouble keeps two decimals, padding 0.5 out to 0.50.
		assertEquals("0.50", util.formatDouble(0.5));
		assertEquals("3.14", util.formatTwoDecimals("3.14159"));
		assertEquals("0.00", util.formatTwoDecimals(null));
		// 2.46 rounds to 2.5; null gives zero at the method's precision instead of failing.
		assertEquals("2.5", util.formatOneDecimal("2.46"));
		assertEquals("0.0", util.formatOneDecimal(null));
		assertEquals("1.25", util.formatFloat(1.25f));
		// 0.1249 rounds up at the third decimal to 0.125.
		assertEquals("0.125", util.formatThreeDecimals("0.1249"));
	}

	@Test
	public void byteCharHexConversions() {
		assertEquals("AB", TextUtil.byteToHex((byte) 0xAB));
		// A char becomes four upper-case hex digits ('A' gives 0041). Hex input may be lower case,
		// but output is upper case.
		assertEquals("0041", TextUtil.charToHex('A'));
		assertArrayEquals(new byte[] { 0x12, (byte) 0xF0 }, TextUtil.hexToBytes("12f0"));
		assertEquals("12F0", TextUtil.bytesToHex(TextUtil.hexToBytes("12f0")));
		assertEquals("中a", TextUtil.bytesToString(TextUtil.stringToBytes("中a")));
		assertEquals('中', TextUtil.bytesToChar(TextUtil.charToBytes('中')));
	}

	@Test
	public void quoteSwaps() {
		assertEquals("`a`", TextUtil.singleQuoteToBacktick("'a'"));
		assertEquals("'a'", TextUtil.backtickToSingleQuote("`a`"));
		assertEquals("'a'", TextUtil.doubleQuoteToSingle("\"a\""));
	}

	@Test
	public void byteLengthsAndTokens() {
		// In GB2312 a Chinese character takes two bytes: a, b and 中 give 1+1+2=4.
		assertEquals(4, TextUtil.gb2312ByteLength("ab中"));
		// In GBK, 3 bytes cannot hold "ab" plus half of 中, so the result stops at "ab"; 4 bytes
		// fit all of "ab中".
		assertEquals("ab", TextUtil.truncateToBytes("ab中文", 3, "GBK"));
		assertEquals("ab中", TextUtil.truncateToBytes("ab中", 4, "GBK"));
		// Every character in the delimiter string splits the text, so "a,b;c" gives 3, and null
		// gives 0.
		assertEquals(3, TextUtil.countTokens2("a,b;c", ",;"));
		assertEquals(0, TextUtil.countTokens2(null, ","));
	}

	// PercentFormat
	@Test
	public void formatPercent() {
		assertEquals("33.33%", PercentFormat.formatPercent(1, 3, "0.00"));
		// A zero total gives "0%" instead of an arithmetic failure.
		assertEquals("0%", PercentFormat.formatPercent(1, 0, "0"));
	}

	// ResourceUtil
	@Test
	public void bundleStrings() {
		// Loads the fileconvertserver bundle from the test classpath. Its docservice.url points at
		// XFire's local transport, where RemoteTest.serve registers DocService.
		assertEquals("xfire.local://DocService", ResourceUtil.getBundleString("fileconvertserver", "docservice.url"));
		try {
			// A bundle that cannot be found raises MissingResourceException to the caller.
			ResourceUtil.getBundleString("dog", "nokey");
			fail();
		} catch (MissingResourceException expected) {
		}
	}

	// TimestampUtil
	@Test
	public void timestampIdsFollowTheClock() throws Exception {
		String id = TimestampUtil.currentTimestampId();
		assertTrue(id.matches("[0-9a-f]{32}"));
		// The 5 ms pause lets the clock move, so the second id must differ from the first.
		Thread.sleep(5);
		assertNotEquals(id, TimestampUtil.currentTimestampId());
	}
}
