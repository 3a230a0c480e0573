/*
 * Provides the same Triple DES plus uppercase-hex scheme as LicenseCipher, but with its own
 * built-in key, so the two classes cannot decrypt each other's output. The public encrypt and
 * decrypt chain createKey, the cipher helpers and the hex conversion, and they return null if any
 * step throws. A Swing main lets a user encrypt or decrypt one string by hand through dialogs.
 */
package com.util.crypto;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JOptionPane;

public class TripleDesCipher {
	
    /**
     * Must encode to exactly 24 bytes in the platform charset to form a valid DESede key.
     */
    private final static String SECRET = "CHANGE-ME-24-BYTE-SECRET";
    private final static String ALGORITHM = "DESede";//定义加密算法

    private static SecretKey createKey(byte[] key) throws Exception {
        return new SecretKeySpec(key, ALGORITHM);
    }

    /**
     * 3DES加密
     */
    private static byte[] encrypt(SecretKey key, byte[] padbuf) throws Exception {
        // Encryption and decryption must use the same algorithm string, because the provider's
        // default mode and padding are then the same for both.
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
            sb.append(CHARS[(buf[i] & 0xF0) >> 4]); //取字节中高4位的数字转换
            sb.append(CHARS[buf[i] & 0xF]);    //取字节中低4位的数字转换
        }
        return new String(sb);
    }

    /**
     * 转换为字节
     */
    private static byte[] fromHex(String hstr) {
        int blen = hstr.length();
        // An odd length makes the hex invalid, so null is returned and decrypt then fails and
        // returns null.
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
        	// A character that is not a digit or uppercase A-F returns null, so lowercase hex is
        	// rejected.
        	if ((ch1 < 'A' || ch1 > 'F') && (ch1 < '0' || ch1 > '9')) return null;
        	if ((ch0 < 'A' || ch0 > 'F') && (ch0 < '0' || ch0 > '9')) return null;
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
    		// A null str throws inside the try and is swallowed, so the caller receives null.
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
            // The bytes are decoded with the platform default charset, matching getBytes in
            // encrypt only when both run on the same platform setting.
            desstr = new String(buf);
    	} catch (Exception e) {
    	}
    	return desstr;
    }
	
    public static void main(String[] args) {
    	// The dialog's default value is 1. A null result means the user cancelled, and it is
    	// rejected together with any answer other than "1" or "2".
    	String str = JOptionPane.showInputDialog("请输入对应的数字：1表示加密，2表示解密", 1);
    	if(str == null ||  (!"1".equals(str) && !"2".equals(str))){
    		JOptionPane.showMessageDialog(null, "请输入数字1或2！");
    		return;
    	}
    	if("1".equals(str)){
    		String src = JOptionPane.showInputDialog("请输入需要加密的字符串");
    		if(src == null || "".equals(src)){
        		JOptionPane.showMessageDialog(null, "加密字符串不能为空！");
        		return;
        	}
    		String des = TripleDesCipher.encrypt(src);
    		if(des == null || "".equals(des)){
    			JOptionPane.showMessageDialog(null, "字符串加密失败！");
    			return;
    		}
    		// The result is shown in an input dialog, not a message box, so the user can select
    		// and copy the text.
    		JOptionPane.showInputDialog("字符串加密成功, 加密后的字符串如下：", des);
    	}
    	if("2".equals(str)){
    		String des = JOptionPane.showInputDialog("请输入需要解密的字符串");
    		if(des == null || "".equals(des)){
        		JOptionPane.showMessageDialog(null, "解密字符串不能为空！");
        		return;
        	}
    		String src = TripleDesCipher.decrypt(des);
    		// An empty result counts as a failure, so ciphertext whose plaintext was empty is
    		// reported as failing to decrypt.
    		if(src == null || "".equals(src)){
    			JOptionPane.showMessageDialog(null, "字符串解密失败！");
    			return;
    		}
    		JOptionPane.showInputDialog("字符串解密成功, 解密后的字符串如下：", src);
    	}
    }
    
}
