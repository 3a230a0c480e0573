/*
 * Decodes an encrypted phone-registration reply into RegisterEntity. call casts the value to
 * String, then the parser decrypts it with DesCipher, logs the plaintext under the same code 1102
 * the mail parser uses, and maps the JSON with Gson.
 */
package com.sk.wkmk.login;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.login.entity.RegisterEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class RegisterPhoneResponseParser implements Func1 {
	final RegisterPhoneActivity activity;
	RegisterPhoneResponseParser(RegisterPhoneActivity activity) {
		this.activity = activity;
	}
	@Override
	public Object call(Object value) {
		return parseRegisterPhoneEntity((String) value);
	}
	public RegisterEntity parseRegisterPhoneEntity(String response) {
		Logger.logError(1102,DesCipher.decrypt(response));
		Gson gson = new Gson();
		return gson.fromJson(DesCipher.decrypt(response), RegisterEntity.class);
	}
}
