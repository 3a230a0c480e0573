/*
 * Converts strings to and from Base64 text using the JDK MIME encoder and decoder, with UTF-8 as
 * the byte form of the text. Both methods return null for null or empty input, and also when any
 * exception is caught.
 */
package com.util.crypto;

import java.util.Base64;

public class Base64Util {
	
	/**
	 * 字符串加密, 返回加密结果
	 * @param data	待加密字符串
	 * @return		返回加密结果, 加密失败则返回null
	 */
	public static String encode(String data) {
		String retval = null;
		try {
			if(data != null && !"".equals(data)) {
				byte[] buffer = data.getBytes("UTF-8");
				// The encoder breaks lines every 76 characters with a bare '\n', and one more '\n'
				// is appended, so even a short input such as "a" comes back as "YQ==\n".
				retval = Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(buffer) + "\n";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retval;
	}
	
	/**
	 * 字符串解密, 返回解密结果
	 * @param data	待解密字符串
	 * @return		返回解密结果, 解密失败则返回null
	 */
	public static String decode(String data) {
		String retval = null;
		try {
			if(data != null && !"".equals(data)) {
				// The MIME decoder skips characters outside the Base64 alphabet, so the line
				// breaks added by encode are accepted when decoding.
				byte[] buffer = Base64.getMimeDecoder().decode(data);
				retval = new String(buffer, "UTF-8");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retval;
	}

}
