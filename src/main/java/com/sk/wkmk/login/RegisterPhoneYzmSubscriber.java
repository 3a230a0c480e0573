/*
 * Handles the verification-code reply. On "1" it keeps the returned code and id on
 * RegisterPhoneActivity and starts the countdown; any other result shows a toast where one is
 * defined and ends the countdown.
 */
package com.sk.wkmk.login;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.login.entity.RegisterYzmEntity;

class RegisterPhoneYzmSubscriber extends NetworkSubscriber {
	final RegisterPhoneActivity activity;
	RegisterPhoneYzmSubscriber(RegisterPhoneActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	@Override
	public void onNext(Object value) {
		handleYzmResult((RegisterYzmEntity) value);
	}
	public void handleYzmResult(RegisterYzmEntity mRegisterYzmEntity) {
		super.onNext(mRegisterYzmEntity);
		if (mRegisterYzmEntity != null) {
			if ("2".equals(mRegisterYzmEntity.getResult())) {
				Toast.makeText(activity, "今天机会用完了，明天再来吧", 0).show();
			} else if ("1".equals(mRegisterYzmEntity.getResult())) {
				// A result of "2" or "0" leaves expectedCode and registerPhone as they were before
				// this reply.
				activity.expectedCode = mRegisterYzmEntity.getSixrandom();
				activity.registerPhone = mRegisterYzmEntity.getSmsid();
				activity.startCountdown();
			} else if ("0".equals(mRegisterYzmEntity.getResult())) {
				Toast.makeText(activity, "获取验证码失败", 0).show();
			}
			// A null result also lands here and resets the button without a toast. Example: result
			// "2" toasts the daily limit, then sets countdownSeconds to 0, and the next tick
			// restores the button label.
			if (!"1".equals(mRegisterYzmEntity.getResult())) {
				// no code was sent: the next tick gives the button back
				activity.countdownSeconds = 0;
				activity.startCountdown();
			}
		} else {
			Toast.makeText(activity, "获取验证码失败", 0).show();
		}
	}
}
