/*
 * Shortens text to a width counted in half-width units and appends a tail when the text was cut.
 * truncate is static; the lazily created getInstance object holds no state.
 */
package com.util.template;

public class TextTruncator {
	private static TextTruncator instance = null;

	public static TextTruncator getInstance() {
		if (instance == null) {
			instance = new TextTruncator();
		}
		return instance;

	}

	public static String truncate(String srcStr, int nWidth, String tail) {

	    int byteLen = 0;
	    int strLen = srcStr.length();
	    StringBuffer retStr = new StringBuffer();
	    String strTmp = "";

	    for (int i = 0; i < strLen; i++) {

	        strTmp = srcStr.substring(i, i + 1);

	        // A character that is one byte in the platform default encoding counts 1 and any other
	        // character counts 2, against a budget of nWidth*2. For example, nWidth 2 keeps "ab"
	        // plus one 2-unit character.
	        if (strTmp.getBytes().length == 1) {

	            byteLen++;

	        } else {

	            byteLen += 2;

	        }

	        if (byteLen <= nWidth * 2) {

	            retStr.append(strTmp);
	        }

	    }
	    try {
	    	if(byteLen%2==1){
	    		byteLen++;
	    	}
	        if (byteLen > nWidth * 2) {
	            retStr.append(tail);
	        } else
	            retStr = new StringBuffer(srcStr);
	    } catch (Exception ex) {
	        ex.printStackTrace();

	    }

	    return retStr.toString();

	}
}
