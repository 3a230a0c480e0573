/*
 * Static and instance text helpers. The escaping methods are chains of literal replacements
 * through replaceAllOccurrences, where step order decides the output. The decimal formatters use
 * the instance DecimalFormat fields, so they need an object. The byte helpers convert UTF-16 chars
 * to and from big-endian byte pairs and hex.
 */
package com.util.text;

import java.text.DecimalFormat;
import java.util.StringTokenizer;

public class TextUtil{
	/**
	 * DecimalFormat uses HALF_EVEN rounding by default, and "##" prints no zero before the point,
	 * so 0.5 formats as ".50".
	 */
	DecimalFormat twoDecimalFormat = new DecimalFormat("##.00");
	DecimalFormat threeDecimalFormat = new DecimalFormat("##.000");
	DecimalFormat oneDecimalFormat=new DecimalFormat("##.0");
	public TextUtil() {
	}

	/**
	 * Object转时空值，遇时空和异常返回空字符串
	 */
	public static String objToString(Object obj) {
		String str = "";
		try {
			str = obj == null ? "" : obj.toString();
		} catch (Exception ex) {
			str = "";
		}
		return str;
	}

	/**
	 * Object转时空值，遇时空和异常返回字符串"0"
	 */
	public static String objToStringOrZero(Object obj) {
		String str = "0";
		try {
			str = obj == null ? "0" : obj.toString();
		} catch (Exception ex) {
			str = "0";
		}
		return str;
	}

	/**
	 * The default is returned for null and also when toString throws.
	 */
	public static String objToStringOr(final Object obj, final String defaultValue) {
		String str = defaultValue;
		try {
			str = obj == null ? str : obj.toString();
		}
		catch (Exception ex) {}
		return str;
	}

	/**
	 * "&" is escaped first so the entities added later are not escaped again. For example, "a;b&c"
	 * becomes "a;b&amp;c", then "a&#59;b&amp&#59;c", and the next step makes it "a&#59;b&amp;c".
	 */
	public static String escapeHtml(String content) {
		// 处理 "&"
		content = replaceAllOccurrences(content, "&", "&amp;");
		//处理";"
		content = replaceAllOccurrences(content, ";", "&#59;");
		content = replaceAllOccurrences(content, "&amp&#59;", "&amp;"); // the ";" of each "&amp;" is its own again
		//处理"<"
		content = replaceAllOccurrences(content, "<", "&lt;");
		// 处理">"

		content = replaceAllOccurrences(content, ">", "&gt;");
		// 处理换行
		content = replaceAllOccurrences(content, "\r\n", "<br>");
		// "\r\n" must be replaced before "\n", or a CRLF would leave a stray "\r" before its <br>.
		content = replaceAllOccurrences(content, "\n", "<br>");
		//处理空格
		content = replaceAllOccurrences(content, " ", "&nbsp;");
		//处理引号
		content = replaceAllOccurrences(content, "'", "&#39;");
		content = replaceAllOccurrences(content, "\"", "&quot;");

		return content;
	}

	/**
	 * Reverses escapeHtml, except that each <br> becomes "\r\n", so a lone "\n" comes back as
	 * CRLF. "&amp;" is decoded after the tag, space and quote entities, so "&amp;lt;" yields
	 * "&lt;", not "<".
	 */
	public static String unescapeHtml(String content) {
		// 处理"<"
		content = replaceAllOccurrences(content, "&lt;", "<");
		// 处理">"
		content = replaceAllOccurrences(content, "&gt;", ">");
		// 处理换行
		content = replaceAllOccurrences(content, "<br>", "\r\n");

		//处理空格
		content = replaceAllOccurrences(content, "&nbsp;", " ");
		//处理引号
		content = replaceAllOccurrences(content, "&#39;", "'");
		content = replaceAllOccurrences(content, "&amp;", "&");
		//处理";"
		content = replaceAllOccurrences(content, "&#59;", ";");
		content = replaceAllOccurrences(content, "&quot;", "\"");

		return content;
	}



	/**
	 * Literal, non-regex replacement scanned left to right. After a match it jumps past it, so
	 * matches never overlap and the inserted text is not rescanned. For example, ("aaa", "aa",
	 * "b") gives "ba".
	 */
	public static String replaceAllOccurrences(String ss, String s1, String s2) {
		String ret = "";
		int currentOffset = 0;
		int src_len = s1.length();
		for (int i = 0; i < ss.length();) {
			if (ss.substring(i).startsWith(s1)) {
				ret += ss.substring(currentOffset, i) + s2;
				i += src_len;
				currentOffset = i;
			}
			else {
				i++;
			}

		}
		ret += ss.substring(currentOffset);
		return ret;
	}


	/**
	 * Newlines become XML character references, with CRLF handled before a lone LF.
	 */
	public static String escapeXml(String content) {
//		 处理 "&"
		content=replaceAllOccurrences(content,"&","&amp;");
//		处理"<"
		content=replaceAllOccurrences(content,"<","&lt;");		
		// 处理">"

		content=replaceAllOccurrences(content,">","&gt;");
		// 处理换行
		content=replaceAllOccurrences(content,"\r\n","&#xD;&#xA;");
		content=replaceAllOccurrences(content,"\n","&#xA;");
//		处理引号
		content=replaceAllOccurrences(content,"\"","&quot;");
		
		return content;
	}
	
	/**
	 * Null or blank input is returned unchanged.
	 */
	public static String escapeDoubleQuotes(String content) {
//		 处理 "\""
		if (null == content || content.trim().equals("")){
			return content;
		} else{
			return replaceAllOccurrences(content,"\"","&quot;");
		}
	}
	
	
	/**
	 * Like escapeHtml, but each line break becomes four &nbsp; instead of <br>, ";" is left alone,
	 * and null or blank input is returned unchanged.
	 */
	public static String escapeHtmlWithSpaces(String content) {
//		 处理 "&"
		if (null == content || content.trim().equals("")){
			return content;
		}else{
			
			content=replaceAllOccurrences(content,"&","&amp;");
	//		处理"<"
			content=replaceAllOccurrences(content,"<","&lt;");		
			// 处理">"
	
			content=replaceAllOccurrences(content,">","&gt;");
			// 处理换行
			content=replaceAllOccurrences(content,"\r\n","&nbsp;&nbsp;&nbsp;&nbsp;");
			content=replaceAllOccurrences(content,"\n","&nbsp;&nbsp;&nbsp;&nbsp;");
	//		处理空格
			content=replaceAllOccurrences(content," ","&nbsp;");
	//		处理引号
			content=replaceAllOccurrences(content,"'","&#39;");
			content=replaceAllOccurrences(content,"\"","&quot;");
			
			return content;
		}		
	}
	
	/**
	 * Only a result starting with "." gets the leading zero. For example, 0.456 gives ".46", then
	 * "0.46"; 0.125 gives "0.12" under HALF_EVEN.
	 */
	public String formatDouble(double num) {
//		小数点后边两位数字，前边的0补齐，但不采用四舍五入
		String s = twoDecimalFormat.format(num );
		if (s.indexOf(".") == 0)
		{
			s = "0" + s;
		}
		return s;
	}
	
	
	/**
	 * Null gives "0.00"; text that is not a number throws NumberFormatException to the caller.
	 */
	public  String formatTwoDecimals(String str)
	{
		String temp = null;
		if (str != null)
		{
			double d = Double.parseDouble(str);
//			小数点后边两位数字，前边的0补齐，但不采用四舍五入
			temp = this.twoDecimalFormat.format(d);
			if (temp.indexOf(".") == 0)
			{
				temp = "0" + temp;
			}
		}
		else
		{
			temp = "0.00";
		}
		return temp;
	}
	/**
	 * Same as formatTwoDecimals with one decimal; null gives "0.0".
	 */
	public  String formatOneDecimal(String str)
	{
		String temp = null;
		if (str != null)
		{
			double d = Double.parseDouble(str);
//			小数点后边一位数字，前边的0补齐，但不采用四舍五入
			temp = this.oneDecimalFormat.format(d);
			if (temp.indexOf(".") == 0)
			{
				temp = "0" + temp;
			}
		}
		else
		{
			temp = "0.0";
		}
		return temp;
	}
	public String formatFloat(float num) {
//		小数点后边两位数字，前边的0补齐，但不采用四舍五入
		String s = twoDecimalFormat.format(num );
		if (s.indexOf(".") == 0)
		{
			s = "0" + s;
		}
		return s;
	}

	/**
	 * Three decimals, with the same leading-zero rule; null gives "0.000".
	 */
	public  String formatThreeDecimals(String str)
	{
		String temp = null;
		if (str != null)
		{
			double d = Double.parseDouble(str);
			// 小数点后边三位数字，前边的0补齐
			temp = this.threeDecimalFormat.format(d);
			if (temp.indexOf(".") == 0)
			{
				temp = "0" + temp;
			}
		}
		else
		{
			temp = "0.000";
		}
		return temp;
	}
 
	/**
	 * The high nibble is masked before shifting, so negative bytes still index 0–15; -1 gives
	 * "FF".
	 */
	public static String byteToHex(byte b) {
		String hexDigits[] = { "0", "1", "2", "3", "4", "5",
			"6", "7", "8", "9", "A", "B", "C", "D", "E", "F" };
		return hexDigits[(b&0xf0)>>4]+hexDigits[(b&0x0f)];
	}
	

	public static String bytesToHex(byte[] bytes) {
		String ret = "";
		for( int i=0; i<bytes.length; i++ )
			ret += byteToHex(bytes[i]) ;
		return ret;
	}

	/**
	 * High byte first, so 'A' gives {0x00, 0x41}.
	 */
	public static byte[] charToBytes(char c) {
		byte[] bs = new byte[2];
		short s = (short) c;
		bs[0] = (byte) ((s&0xff00)>>8);
		bs[1] = (byte) (s&0x00ff);  
		return bs;
	}

	public static char bytesToChar(byte[] bytes) {
		// The low byte is masked with 0xff so its sign extension cannot overwrite the high byte.
		short s = (short) ((((short)bytes[0])<<8)|(((short)bytes[1])&0xff));
		return (char)s;
	}
	
	public static String charToHex(char c) {
		return bytesToHex(charToBytes(c));
	}
	
	/**
	 * Two hex digits per byte; an odd trailing digit is ignored, and non-hex text throws
	 * NumberFormatException.
	 */
	public static byte[] hexToBytes(String s) {
		byte[] bytes = new byte[s.length()/2];
		for( int i=0; i<s.length()/2; i++ )
			bytes[i] = (byte) Integer.parseInt(s.substring(i*2,i*2+2),16);
		return bytes;	
	}
	
	/** 字节格式：高字节在前，低字节在后                                          */
	public static byte[] stringToBytes(String s) {
		// Two bytes per UTF-16 code unit, so a surrogate pair yields four bytes.
		byte[] bytes = new byte[s.length()*2];
		for( int i=0; i<s.length(); i++ ) {
			char c = s.charAt(i);
			short is = (short) c;	
			bytes[i*2+0] = (byte) ((is&0xff00)>>8);
			bytes[i*2+1] = (byte) (is&0x00ff);     
 		}
 		return bytes;
 	}
 	
	public static String bytesToString(byte[] bytes) {
		// Inverse of stringToBytes; an odd trailing byte is ignored.
		char[] bs = new char[bytes.length/2];
		byte[] cbs = new byte[2];
		for( int i=0; i<bytes.length/2; i++ ) {
		  cbs[0] = bytes[i*2+0];	
		  cbs[1] = bytes[i*2+1];
		  bs[i] = bytesToChar(cbs);
		} 
		return new String(bs);
	}    
	
	public static String singleQuoteToBacktick(String ss) {
		return replaceAllOccurrences(ss,"\'","`");
	}
	
	public static String backtickToSingleQuote(String ss) {
		return replaceAllOccurrences(ss,"`","\'");
	}
	
	public static String doubleQuoteToSingle(String ss) {
		return replaceAllOccurrences(ss,"\"","\'");
	}

	//返回长度
	public static int gb2312ByteLength(String s) {
		try {
			s = new String(s.getBytes("gb2312"),"iso-8859-1");
		} catch (Exception e) {
		}
		return s.length();
	}
	/**
	 * 把字符串按指定的编码方式，截取成不超过指定长度的字节。并不能把半个双字节截出来。
	 */
	public static String truncateToBytes(String text,int len,String charSet){
		try{
			if(text.getBytes(charSet).length <= len)return text;
			if(len < 1) return "";
			for(int i = 0;i< text.length();i++){
				String temp = text.substring(0,i+1);
				if(temp.getBytes(charSet).length > len){
					if(i == 0){
						return "";
					}
					return text.substring(0,i);					
				}
			}			
			return text;
		}catch(Exception e){
			e.printStackTrace();			
		}
		return "";
	}
	

	/**
	 * Each char of delim is a delimiter and empty tokens are not counted, so ("a,,b", ",") gives
	 * 2; null gives 0.
	 */
	public static int countTokens2(String str, String delim) {
		if(str == null)
			return 0;
		else
			return new StringTokenizer(str, delim).countTokens();
	}
	

}
