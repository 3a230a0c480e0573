/*
 * Reads an encrypted license string from a resource bundle and decrypts it with LicenseCipher into
 * ';'-separated fields: the allowed host text, an expiry date in yyyyMMdd form, and an optional
 * module list. checkLicense compares the request's server name and today's date against these
 * fields and returns a status code. getModules returns the third field.
 */
package com.util.crypto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;

import com.util.text.ResourceUtil;

public class LicenseChecker {
	
	/**
	 * Loaded once per instance in the constructor, and the decrypted value is never cached; both
	 * public methods decrypt it again on each call.
	 */
	private String licenseData = null;
	
	public LicenseChecker(){
		if(licenseData == null)
			licenseData = ResourceUtil.getBundleString("dog", "registerno");
	}
	
	/**
	 * Returns "" when the license is valid or the host is local, "1" when the host does not appear
	 * in the first field, "2" when the license has expired, and "3" on any exception, for example
	 * when decryption yields null or a field is missing.
	 */
	public String checkLicense(HttpServletRequest request){
		String retval = "1";
		try {
			// Decryption runs before the localhost test, so an unreadable license gives "3" even
			// on a local host.
			String tmps[] = LicenseCipher.decrypt(licenseData).split(";");
			String serverName = request.getServerName();
			if(serverName.indexOf("localhost") != -1 || serverName.indexOf("127.0.0.1") != -1) {
				retval = "";
			} else if(tmps[0].indexOf(serverName) != -1) {
				String date = tmps[1];
				Calendar c1 = Calendar.getInstance();
				SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
				c1.setTime(sdf1.parse(currentDate()));
				// Both sides are midnight of their day in the default time zone, and the test is
				// strictly greater, so the license is still valid on its expiry date and returns
				// "2" from the next day on.
				if(c1.getTimeInMillis() > Long.parseLong(parseDateToMillis(date))) {
					retval = "2";
				} else {
					retval = "";
				}
			}
		} catch (Exception e) {
			retval = "3";
			e.printStackTrace();
		}
		return retval;
	}
	
	public String getModules(){
		String retval = null;
		try {
			String tmps[] = LicenseCipher.decrypt(licenseData).split(";");
			if(tmps.length > 2) retval = tmps[2];
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retval;
	}
	
	private String currentDate(){
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return sdf.format(c.getTime());
	}
	
	/**
	 * Returns the date's epoch millis as a string. If val cannot be parsed, a fixed fallback date
	 * is used, and "0" is returned if that also fails, which makes checkLicense report the license
	 * as expired.
	 */
	private String parseDateToMillis(String val){
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		try {
			c.setTime(sdf.parse(val));
		} catch (Exception e) {
			try {
				c.setTime(sdf.parse("1988-01-28"));
			} catch (ParseException e1) {
				return "0";
			}
			e.printStackTrace();
		}
		return String.valueOf(c.getTimeInMillis());
	}
}
