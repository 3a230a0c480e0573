/*
 * Maps one encrypted login reply to a LoginEntity. call casts the value to String, then
 * parseLoginEntity decrypts it with DesCipher, logs the plaintext under code 1001, and parses it
 * with a fresh Gson.
 */
package com.sk.wkmk.login;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.login.bean.LoginEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class LoginResponseParser implements Func1 {
	final LoginActivity activity;
	LoginResponseParser(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
	public Object call(Object value) {
		return parseLoginEntity((String) value);
	}
	public LoginEntity parseLoginEntity(String response) {
		Logger.logError(1001,DesCipher.decrypt(response));
		Gson gson = new Gson();
		// A value that is not a String fails the cast in call, and malformed JSON makes Gson
		// throw; both leave call as exceptions rather than as a null entity.
		return gson.fromJson(DesCipher.decrypt(response), LoginEntity.class);
	}
}
