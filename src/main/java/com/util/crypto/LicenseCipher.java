/*
 * Encrypts strings with Triple DES (DESede) using a fixed built-in key, and writes the ciphertext
 * as uppercase hex. It produces and reads the license strings that LicenseChecker decrypts, whose
 * plaintext has the form "host;yyyyMMdd;modules". The public encrypt and decrypt pass through
 * createKey, the cipher helpers, and toHex/fromHex, and both return null on any failure.
 */
package com.util.crypto;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class LicenseCipher {
	
	public static final String DOMAIN = "www.vendor.example";
	public static final String ACCESS_CODE = "ACCESS-CODE-PLACEHOLDER";

	private static final String SECRET = "CHANGE-ME-LICENSE-SECRET";
	private static final String ALGORITHM = "DESede";//定义加密算法

	/**
	 * DESede needs 24 key bytes, so SECRET must encode to exactly 24 bytes in the platform
	 * charset, or init will throw.
	 */
	private static SecretKey createKey(byte[] key) throws Exception {
		return new SecretKeySpec(key, ALGORITHM);
	}

	/**
	 * 3DES加密
	 */
	private static byte[] encrypt(SecretKey key, byte[] padbuf) throws Exception {
		// When only the algorithm name is given, the default provider's mode and padding are used
		// (ECB with PKCS5 padding in the standard JDK provider), so both directions must use this
		// same name.
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return cipher.doFinal(padbuf);
	}

	/**
	 * 3DES解密
	 */
	private static byte[] decrypt(SecretKey key, byte[] padbuf) throws Exception {
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.DECRYPT_MODE, key);
		return cipher.doFinal(padbuf);
	}

	/**
	 * 转换成16进制
	 */
	private static String toHex(byte[] buf) {
		char[] CHARS = {'0', '1', '2', '3', '4', '5', '6', '7',
				'8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
		StringBuffer sb = new StringBuffer(buf.length * 2);
		for (int i = 0; i < buf.length; i++) {
			// The byte is masked before it is shifted, so a negative byte such as 0xAB still gives
			// 'A' and not a sign-extended index.
			sb.append(CHARS[(buf[i] & 0xF0) >> 4]); //取字节中高4位的数字转换
			sb.append(CHARS[buf[i] & 0xF]);	//取字节中低4位的数字转换
		}
		return new String(sb);
	}

	/**
	 * 转换为字节
	 */
	private static byte[] fromHex(String hstr) {
		int blen = hstr.length();
		if (blen % 2 == 1) return null;
		byte[] buf = new byte[blen / 2];
		for (int i = 0; i < blen / 2; i++) {
			int val = 0;
			char ch0 = hstr.charAt(i * 2);
			char ch1 = hstr.charAt(i * 2 + 1);
			if (ch0 >= 'A' && ch0 <= 'F') val = (ch0 - 'A' + 10) * 16;
			if (ch0 >= '0' && ch0 <= '9') val = (ch0 - '0') * 16;
			if (ch1 >= 'A' && ch1 <= 'F') val += (ch1 - 'A' + 10);
			if (ch1 >= '0' && ch1 <= '9') val += (ch1 - '0');
			if ((ch1 < 'A' || ch1 > 'F') && (ch1 < '0' || ch1 > '9')) return null;
			if ((ch0 < 'A' || ch0 > 'F') && (ch0 < '0' || ch0 > '9')) return null;
			// Values from 128 to 255 wrap to negative bytes, the reverse of the masking in toHex.
			buf[i] = new Integer(val).byteValue();
		}
		return buf;
	}

	/**
	 * 字符串加密，返回加密的字符串
	 * @param str
	 * @return
	 */
	public static String encrypt(String str){
		String desstr = null;
		try {
			// The plaintext uses the platform default charset, not UTF-8, and decrypt reads it
			// back the same way.
			desstr = toHex(encrypt(createKey(SECRET.getBytes()), str.getBytes()));
		} catch (Exception e) {
		}
		return desstr;
	}

	/**
	 * 字符串解密，返回解密的字符串
	 * @param str
	 * @return
	 */
	public static String decrypt(String str){
		String desstr = null;
		try {
			byte[] buf = decrypt(createKey(SECRET.getBytes()), fromHex(str));//生成key,用于加密解密
			desstr = new String(buf);
		} catch (Exception e) {
		}
		return desstr;
	}

	/**
	 * Round-trips two sample license strings in the form LicenseChecker expects and prints each
	 * result.
	 */
	public static void main(String[] args) {
		String des = "http://localhost;20800808;1,2,3,4,5,6,7,8,9,10,11,12";
		des = LicenseCipher.encrypt(des);
		System.out.println(des);
		System.out.println(LicenseCipher.decrypt(des));
		
		String des2 = "http://www.vendor.example;20800808";
		des2 = LicenseCipher.encrypt(des2);
		System.out.println(des2);
		System.out.println(LicenseCipher.decrypt("1D06A0A56B903FF2"));
	}
	
}
