/*
 * Decodes an encrypted mail-registration reply. call casts the value to String, then
 * parseRegisterEntity decrypts it with DesCipher, logs the plaintext under code 1102, and maps the
 * JSON to RegisterEntity with Gson.
 */
package com.sk.wkmk.login;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.login.entity.RegisterEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class RegisterMailResponseParser implements Func1 {
	final RegisterMailActivity activity;
	RegisterMailResponseParser(RegisterMailActivity activity) {
		this.activity = activity;
	}
	@Override
	public Object call(Object value) {
		return parseRegisterEntity((String) value);
	}
	public RegisterEntity parseRegisterEntity(String response) {
		Logger.logError(1102,DesCipher.decrypt(response));
		Gson gson = new Gson();
		// Malformed JSON makes Gson throw out of call instead of returning an entity.
		return gson.fromJson(DesCipher.decrypt(response), RegisterEntity.class);
	}
}
