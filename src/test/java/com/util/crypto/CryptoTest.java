/*
 * Round-trips each cipher and encoder helper and checks the output format and how each reacts to
 * bad input. CustomBase64, DesCipher and Base64Util are checked for encode/decode symmetry,
 * padding and line breaks. Md5Util is checked for fixed output and code alphabet. TripleDesCipher
 * and LicenseCipher encrypt the same text and are checked against each other.
 */
package com.util.crypto;

import static org.junit.Assert.*;

import org.junit.Test;

public class CryptoTest {

	// CustomBase64
	@Test
	public void customBase64EncodesAndDecodes() {
		assertEquals("TWFu5Lit", CustomBase64.encode("Man中"));
		assertEquals("Man中", CustomBase64.decode("TWFu5Lit"));
		// The padded input "TWE=" decodes to exactly two bytes.
		assertArrayEquals(new byte[] { 'M', 'a' }, CustomBase64.decodeToBytes("TWE="));
	}

	// DesCipher
	@Test
	public void desCipherReadsBackWithTheDefaultOrALongKey() {
		assertEquals("{\"a\":1}", DesCipher.decrypt(DesCipher.encrypt("{\"a\":1}")));
		String key = "a-key-longer-than-8";
		assertEquals("学习", DesCipher.decrypt(DesCipher.encrypt("学习", key), key));
		// Text that is not DES output decrypts to an empty string rather than throwing.
		assertEquals("", DesCipher.decrypt("not des"));
	}

	// Base64Util
	@Test
	public void base64UtilEncodesInLinesAndDecodes() {
		String text = "微课 lessons, one line of 76 characters is 57 bytes of input";
		String encoded = Base64Util.encode(text);
		// Output is broken after every 76 characters, and the last line also ends in a newline.
		assertTrue(encoded.matches("(?s)[A-Za-z0-9+/]{76}\n[A-Za-z0-9+/=]+\n"));
		assertEquals(text, Base64Util.decode(encoded));
		// Empty input yields null, not an empty string.
		assertNull(Base64Util.encode(""));
	}

	// Md5Util
	@Test
	public void md5IsSaltedLowerHex() {
		// The expected value differs from the plain MD5 of "abc" that FileUtilTest asserts.
		assertEquals("ddd7dede91e9fef7794cf7c3c6d628a9", Md5Util.md5("abc"));
	}

	@Test
	public void generateCodeMakesACodeOfTheLength() {
		assertTrue(Md5Util.generateCode(8).matches("[13579abcdUVWXYZ]{8}"));
	}

	// TripleDesCipher and LicenseCipher: the same 3DES under two secrets
	@Test
	public void tripleDesCipherReadsBackUpperHex() {
		String des = TripleDesCipher.encrypt("学校;20991231");
		assertTrue(des.matches("[0-9A-F]+"));
		assertEquals("学校;20991231", TripleDesCipher.decrypt(des));
		// "0G" is not hex, and decrypting it gives null.
		assertNull(TripleDesCipher.decrypt("0G"));
	}

	@Test
	public void licenseCipherReadsBackUnderItsOwnSecret() {
		String des = LicenseCipher.encrypt("http://localhost;20800808");
		assertEquals("http://localhost;20800808", LicenseCipher.decrypt(des));
		assertNotEquals(des, TripleDesCipher.encrypt("http://localhost;20800808"));
		// LicenseCipher output differs from TripleDesCipher output for the same text, and it
		// rejects TripleDesCipher text with null.
		assertNull(LicenseCipher.decrypt(TripleDesCipher.encrypt("http://localhost;20800808")));
	}
}
