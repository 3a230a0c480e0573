/*
 * Receives the parsed RegisterEntity for mail registration. A result of "1" opens HomeActivity and
 * stores the returned user id; a result of "0", or a missing entity or result, shows the failure
 * toast.
 */
package com.sk.wkmk.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.home.HomeActivity;
import com.sk.wkmk.login.entity.RegisterEntity;

class RegisterMailSubscriber extends NetworkSubscriber {
	final RegisterMailActivity activity;
	RegisterMailSubscriber(RegisterMailActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	@Override
	public void onNext(Object value) {
		handleRegisterResult((RegisterEntity) value);
	}
	public void handleRegisterResult(RegisterEntity mRegisterEntity) {
		// The base NetworkSubscriber.onNext is called first, before any branch, so it runs even
		// for a null entity.
		super.onNext(mRegisterEntity);
		if (mRegisterEntity != null && mRegisterEntity.getResult() != null) {
			if ("1".equals(mRegisterEntity.getResult())) {
				activity.startActivity(new Intent(activity, HomeActivity.class));
				// The id goes under key "userid" in the private "user" preferences; apply changes
				// the in-memory copy at once and writes to disk in the background.
				SharedPreferences shareFileSettings = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = shareFileSettings.edit();
				editor.putString("userid", String.valueOf(mRegisterEntity.getUserid()));
				editor.apply();
			} else if ("0".equals(mRegisterEntity.getResult())) {
				Toast.makeText(activity, "注册失败", 0).show();
			}
		} else {
			Toast.makeText(activity, "注册失败", 0).show();
		}
	}
}
