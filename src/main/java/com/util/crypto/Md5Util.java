/*
 * Produces salted MD5 hashes as lowercase hex, and derives short codes from a hash of the current
 * date-time. generateCode depends on md5 and on DateUtil.nowDateTime for its input.
 */
package com.util.crypto;

import java.security.MessageDigest;

import com.util.date.DateUtil;

public class Md5Util {

	public static final String md5(String str){
		char hexDigits[] = {
			'0','1','2','3', '4', '5', '6', '7', '8', '9',
			'a', 'b', 'c', 'd', 'e', 'f'
		};
		String retval = null;
		try {
			// A fixed suffix is added before hashing, so the result differs from a plain MD5 of
			// str; the bytes use the platform default charset.
			byte[] buffer = (str + "vendor").getBytes();
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(buffer);
			byte[] tmp = md.digest();
			char[] dest = new char[16 * 2];
			for (int i = 0, k = 0; i < 16; i++) {
				byte b = tmp[i];
				// b is sign-extended to int, so the shift and the mask by 0xf are both needed to
				// get just the high nibble.
				dest[k++] = hexDigits[b >>> 4 & 0xf];
				dest[k++] = hexDigits[b & 0xf];
			}
			retval = new String(dest);
		} catch (Exception e) {
		}
		return retval;
	}
	
	/**
	 * The 32 hex chars of the hash are spread to 64 symbols, and the first length of them are
	 * returned. A length above 64 or below 0 throws, and the method returns null. Calls made at
	 * the same nowDateTime value return the same code.
	 */
	public static final String generateCode(int length){
		char golds[] = {
			'1','3', '5', '7', '9', 'a', 'b', 'c',
			'd', 'U', 'V', 'W', 'X', 'Y', 'Z'
		};
		String retval = null;
		try {
			byte[] buffer = md5(DateUtil.nowDateTime()).getBytes();
			char[] dest = new char[buffer.length * 2];
			for (int i = 0, k = 0; i < buffer.length; i++) {
				byte b = buffer[i];
				// Hex chars are 0x30-0x39 or 0x61-0x66, so both indexes stay in 0-12. For example,
				// '0' (48) gives golds[8] 'd' and golds[0] '1'.
				dest[k++] = golds[b >>> 1 & 0xf];
				dest[k++] = golds[b & 0xf];
			}
			retval = (new String(dest)).substring(0, length);
		} catch (Exception e) {
		}
		return retval;
	}
	
	public static void main(String[] args) {
		System.out.println(md5("javadevvendor"));
	}
	
}
