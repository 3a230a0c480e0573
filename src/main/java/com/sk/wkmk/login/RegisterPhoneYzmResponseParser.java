/*
 * Decodes the encrypted reply to a verification-code request. call casts the value to String, then
 * the parser decrypts it with DesCipher, logs the plaintext under code 1101, and maps it with Gson
 * to RegisterYzmEntity.
 */
package com.sk.wkmk.login;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.login.entity.RegisterYzmEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class RegisterPhoneYzmResponseParser implements Func1 {
	final RegisterPhoneActivity activity;
	RegisterPhoneYzmResponseParser(RegisterPhoneActivity activity) {
		this.activity = activity;
	}
	@Override
	public Object call(Object value) {
		return parseRegisterYzmEntity((String) value);
	}
	public RegisterYzmEntity parseRegisterYzmEntity(String response) {
		Logger.logError(1101,DesCipher.decrypt(response));
		Gson gson = new Gson();
		return gson.fromJson(DesCipher.decrypt(response), RegisterYzmEntity.class);
	}
}
