/*
 * Encrypts and decrypts strings with single DES in CBC mode with PKCS5 padding, using a fixed IV.
 * The plaintext is UTF-8 and the ciphertext is carried as CustomBase64 text. Without a key
 * argument the built-in default key is used. A string encrypted with one key can be decrypted only
 * with the same key, and every failure returns "".
 */
package com.util.crypto;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCipher {

	/**
	 * Encryption and decryption must share the same 8-byte IV, and because it is fixed, the same
	 * plaintext and key always give the same ciphertext.
	 */
	private static final byte[] IV = {
		(byte)0x12, (byte)0x34, (byte)0x56, (byte)0x78,
		(byte)0x90, (byte)0xAB, (byte)0xCD, (byte)0xEF};
	private static final String DEFAULT_KEY = "CHANGEME";

	/**
	 * 默认密码加密方法
	 * @param str
	 * @return
	 */
	public static String encrypt(String str){
		return encrypt(str, DEFAULT_KEY);
	}
	
	/**
	 * 自定义密码加密方法，返回加密的字符串
	 * @param str
	 * @param strKey
	 * @return
	 */
	public static String encrypt(String str, String strKey){
		String desstr = "";
		try {
			IvParameterSpec paramSpec = new IvParameterSpec(IV);
			// DESKeySpec uses the first 8 bytes of the key in the platform charset, so keys that
			// match in those bytes act the same, and keys shorter than 8 bytes throw, which makes
			// the method return "".
			DESKeySpec destKey = new DESKeySpec(strKey.getBytes());
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey key = keyFactory.generateSecret(destKey);
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
			byte[] buffer = cipher.doFinal(str.getBytes("UTF-8"));
			desstr = CustomBase64.encode(buffer);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return desstr;
	}

	/**
	 * 默认密码解密方法
	 * @param str
	 * @return
	 */
	public static String decrypt(String str){
		return decrypt(str, DEFAULT_KEY);
	}
	
	/**
	 * 自定义密码解密方法，返回解密的字符串
	 * @param str
	 * @param strKey
	 * @return
	 */
	public static String decrypt(String str, String strKey){
		String desstr = "";
		try {
			IvParameterSpec paramSpec = new IvParameterSpec(IV);
			SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(strKey.getBytes()));
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, key, paramSpec);
			// Reverses encrypt: CustomBase64 text back to bytes, then CBC decryption. A wrong key
			// or bad padding throws, and the method returns "".
			byte[] buffer = cipher.doFinal(CustomBase64.decodeToBytes(str));
			desstr = new String(buffer, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return desstr;
	}
}
