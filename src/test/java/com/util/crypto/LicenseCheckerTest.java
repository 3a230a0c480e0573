package com.util.crypto;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

/** The shipped bundle holds no licence: only the local host passes. */
public class LicenseCheckerTest {

	static String check(LicenseChecker checker, String host) {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setServerName(host);
		return checker.checkLicense(request);
	}

	/** A licence made here, never shipped: reaches the expiry and licensed-host paths. */
	static LicenseChecker licensedFor(String licence) throws Exception {
		LicenseChecker checker = new LicenseChecker();
		// The field is set by reflection because no setter is used. Its name must match
		// LicenseChecker's field exactly.
		Field data = LicenseChecker.class.getDeclaredField("licenseData");
		data.setAccessible(true);
		data.set(checker, licence);
		return checker;
	}

	@Test
	public void shippedBundleRefusesEveryOtherHost() {
		LicenseChecker checker = new LicenseChecker();
		assertEquals("1", check(checker, "www.school.example"));
		assertEquals("1", check(checker, "www.vendor.example"));
		assertNull(checker.getModules());
	}

	@Test
	public void localHostPasses() {
		assertEquals("", check(new LicenseChecker(), "localhost"));
		assertEquals("", check(new LicenseChecker(), "127.0.0.1"));
	}

	@Test
	public void licensedHostPassesUntilExpiry() throws Exception {
		// Licence text is host URL, expiry as yyyyMMdd and an optional module list, separated by
		// ';'. getModules returns that third part, "1,3".
		LicenseChecker valid = licensedFor(LicenseCipher.encrypt("http://www.school.example;20991231;1,3"));
		assertEquals("", check(valid, "www.school.example"));
		assertEquals("1", check(valid, "www.other.example"));
		assertEquals("1,3", valid.getModules());
		// A 2020 expiry gives "2" even for the licensed host.
		assertEquals("2", check(licensedFor(LicenseCipher.encrypt("http://www.school.example;20200101")), "www.school.example"));
	}

	@Test
	public void unreadableLicenceIsRefused() throws Exception {
		assertEquals("3", check(licensedFor("NOT-A-LICENCE"), "www.school.example"));
		// Both text that is not a licence and a licence without an expiry give "3".
		assertEquals("3", check(licensedFor(LicenseCipher.encrypt("http://www.school.example")), "www.school.example"));
	}
}
