/*
 * Implements Base64 by hand with the standard alphabet and '=' padding, built on a static
 * 64-symbol alphabet and a 256-entry reverse lookup table. The public methods wrap encodeToChars
 * and decodeToBytes(char[]) with UTF-8 conversion and exception handling. DesCipher uses the
 * byte[] encoder and the decodeToBytes(String) decoder as the text form of its ciphertext.
 */
package com.util.crypto;

import java.io.UnsupportedEncodingException;

public class CustomBase64 {
    
    /**
     * Indexes 0-63 are the Base64 symbols and index 64 is '=', which encodeToChars uses as the
     * padding character.
     */
    private static char[] ALPHABET;
    /**
     * Indexed by the low byte of a char, and filled in the static block below; every entry not set
     * there stays -1, which includes '='.
     */
    private static byte[] DECODE_TABLE = new byte[0x100];

    static {
        ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
        for (int i = 0x0; i < 0x100; i++) {
            DECODE_TABLE[i] = -0x1;
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'a'; i <= 'z'; i++) {
            DECODE_TABLE[i] = (byte) (i + 26 - 'a');
        }
        for (int i = '0'; i <= '9'; i++) {
            DECODE_TABLE[i] = (byte) (i + 52 - '0');
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;
    }
    
    public static String encode(String str) {
        String retval = "";
        try {
            // Only the charset exception is caught, so a null str throws NullPointerException to
            // the caller instead of returning "".
            retval = new String(encodeToChars(str.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return retval;
    }

    public static String encode(byte[] data) {
        String retval = "";
        try {
            retval = new String(encodeToChars(data));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retval;
    }

    public static String decode(String str) {
        String retval = "";
        try {
            // The result is read as UTF-8; a null str throws NullPointerException, which this
            // catch does not handle.
            retval = new String(decodeToBytes(str.toCharArray()), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return retval;
    }
    
    public static byte[] decodeToBytes(String str) {
        byte[] retval = null;
        try {
            // Unlike the char[] overload, this one returns null when decoding throws, for example
            // when str is null.
            retval = decodeToBytes(str.toCharArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retval;
    }

    /**
     * Each group of 3 input bytes becomes 4 output chars, and a short final group is padded with
     * '='. Example: "Ma" is bytes 0x4D 0x61, so val becomes 0x4D6100 with trip true and quad
     * false; its 6-bit groups 19, 22, 4 give "TWE", and the missing byte gives "=", for "TWE=".
     */
    private static char[] encodeToChars(byte[] data) {
        // Rounds the length up to a whole number of 4-char groups, so 1 or 2 leftover bytes still
        // get a full padded group.
        char[] out = new char[((data.length + 0x2) / 0x3) * 0x4];
        for (int i = 0x0, index = 0x0; i < data.length; i += 0x3, index += 0x4) {
            boolean quad = false;
            boolean trip = false;
            int val = (0xFF & data[i]) << 0x8;
            if ((i + 0x1) < data.length) {
                val |= 0xFF & data[i + 0x1];
                trip = true;
            }
            val <<= 0x8;
            if ((i + 0x2) < data.length) {
                val |= 0xFF & data[i + 0x2];
                quad = true;
            }
            // The characters are filled from last to first, because each shift by 6 brings the
            // next more significant 6 bits down into the low bits.
            out[index + 0x3] = ALPHABET[(quad ? (val & 0x3F) : 0x40)];
            val >>= 0x6;
            out[index + 0x2] = ALPHABET[(trip ? (val & 0x3F) : 0x40)];
            val >>= 0x6;
            out[index + 0x1] = ALPHABET[val & 0x3F];
            val >>= 0x6;
            out[index + 0x0] = ALPHABET[val & 0x3F];
        }
        return out;
    }

    /**
     * The output length starts at 3 bytes for each 4 chars and loses one byte for each '=' in the
     * last two positions, so "TWE=" gives 2 bytes. Chars that map to -1, such as '=', are skipped.
     * Every 6 bits go into accum, and a byte is written once 8 or more bits are waiting.
     */
    private static byte[] decodeToBytes(char[] data) {
        int len = ((data.length + 0x3) / 0x4) * 0x3;
        if (data.length > 0x0 && data[data.length - 0x1] == '=') {
            len--;
        }
        if (data.length > 0x1 && data[data.length - 0x2] == '=') {
            len--;
        }
        byte[] out = new byte[len];
        int shift = 0x0;
        int accum = 0x0;
        int index = 0x0;
        for (int ix = 0x0; ix < data.length; ix++) {
            int value = DECODE_TABLE[data[ix] & 0xFF];
            if (value >= 0x0) {
                accum <<= 0x6;
                shift += 0x6;
                accum |= value;
                if (shift >= 0x8) {
                    shift -= 0x8;
                    // Only the low bits of accum are ever read, and shift stays below 8 after this
                    // step, so bits that overflow off the top of the int do no harm.
                    out[index++] = (byte) ((accum >> shift) & 0xFF);
                }
            }
        }
        return out;
    }

}
