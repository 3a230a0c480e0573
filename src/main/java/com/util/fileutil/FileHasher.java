/*
 * Computes MD5 digests of files, strings or byte arrays and renders them as lowercase hex. Every
 * hashing method feeds one shared static MessageDigest. The methods that touch it are
 * synchronized, so update and digest calls from two threads cannot interleave. Each ends with
 * digest(), which returns the hash and resets the digest for the next call. hashFile streams the
 * file through a buffer, while hashMappedFile maps it read-only and feeds it in one update. toHex,
 * toHexRange and appendHexByte turn each digest byte into two characters.
 */
package com.util.fileutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** 
 * 功能：对文件进行hash运算
 **/  
public class FileHasher{ 

	protected static  char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'}; 
	protected static MessageDigest digest = null; 
	
	static{ 
        // If MD5 is unavailable the error is printed and digest stays null, so later hashing calls
        // fail on it.
        try{ 
        	digest = MessageDigest.getInstance("MD5");
        }catch( NoSuchAlgorithmException ex){ 
            System.err.println(FileHasher.class.getName() + ""); 
            ex.printStackTrace(); 
        } 
    } 
	
	//传统的文件读取方法
	public static synchronized String hashFile(File f) throws IOException{ 
		InputStream in = null; 
		in = new FileInputStream(f);
		// 1024 * 10240 = 10,485,760 bytes, so a file under 10 MB is usually read in a single pass.
		byte[] buffer = new byte[1024 * 10240];
        int len = 0; 
        while( (len = in.read(buffer)) > 0){ 
        	digest.update(buffer, 0, len); 
        } 
        in.close(); 
        byte[] bs = digest.digest(); 
        return toHex(bs); 
    } 
    
	//内存映射方式读取文件的内容
	public static synchronized String hashMappedFile(File f) throws IOException{ 
        FileInputStream fin = null; 
        fin = new FileInputStream(f); 
        // Maps the file from offset 0 for its full length; update consumes the buffer's remaining
        // bytes.
        MappedByteBuffer mppedFile = fin.getChannel().map(FileChannel.MapMode.READ_ONLY,0,f.length());
        digest.update(mppedFile); 
        fin.close(); 
        byte[] bs = digest.digest(); 
        return toHex(bs); 
    } 

    public static String hashString(String s) { 
    	// getBytes uses the platform default charset, so the hash of non-ASCII text can differ
    	// between platforms.
    	return hashBytes(s.getBytes()); 
    } 

    public static synchronized String hashBytes(byte[] b){ 
    	digest.update(b); 
    	byte[] bs = digest.digest(); 
    	return toHex(bs); 
    } 
    
    private static String toHex(byte[] b){ 
    	return toHexRange(b, 0, b.length); 
    } 
    
    private static String toHexRange(byte[] b, int start, int len){ 
        // Each byte becomes two characters, so a 16-byte MD5 digest yields 32 characters.
        StringBuffer r = new StringBuffer(len*2); 
        for (int i = start, lim = start+len; i < lim; i++){ 
        	byte bt = b[i];  
        	appendHexByte(bt, r); 
        } 
        return r.toString(); 
    } 
    
    private static void appendHexByte(byte b, StringBuffer r){ 
        // Masking before the shift keeps the sign-extended byte in 0..15, e.g. byte -1 (0xff)
        // gives 'f' here and 'f' below, i.e. "ff".
        char high = HEX_DIGITS[(b & 0xf0) >> 4]; 
        char low = HEX_DIGITS[b & 0x0f]; 
        r.append(high); 
        r.append(low); 
    } 

    public static boolean verifyHash(String input, String hash) { 
    	// equals is case-sensitive, so hash must be the lowercase hex that toHex produces.
    	return hashString(input).equals(hash); 
    } 
    
    public static void main(String[] args) throws IOException {
    	
    	// Times hashFile on args[0]; integer division by 1000 truncates, e.g. 1999 ms prints as 1.
    	long now = System.currentTimeMillis(); 
    	String fileHash = hashFile(new File(args[0])); 
    	long later = System.currentTimeMillis(); 
    	System.out.println("" + fileHash + " time:" + (later - now)/1000L+""); 
    } 
}
