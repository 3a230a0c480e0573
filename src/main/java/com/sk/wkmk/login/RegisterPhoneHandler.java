/*
 * Runs the verification-code button countdown on the main thread. Each message 1 either shows the
 * remaining seconds and asks RegisterPhoneActivity for another tick, or restores the button once
 * countdownSeconds is zero.
 */
package com.sk.wkmk.login;

import android.os.Handler;
import android.os.Message;

import com.sk.wkmk.R;

class RegisterPhoneHandler extends Handler {
	final RegisterPhoneActivity activity;
	RegisterPhoneHandler(RegisterPhoneActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		// Messages with any other what value are ignored.
		switch (message.what) {
			case 1:
				// Countdown tick: restore the button when finished, otherwise schedule the next tick
				if (activity.countdownSeconds <= 0) {
					activity.hqyz.setBackgroundResource(R.drawable.set_exit);
					activity.hqyz.setText("获取验证码");
				} else {
					// Example: with countdownSeconds at 60 the label reads 59 seconds. At 1 it
					// shows 0 and schedules one more tick, which then resets the background and
					// the label.
					activity.startCountdown();
					activity.countdownSeconds--;
					activity.hqyz.setText(activity.countdownSeconds+"秒");
				}
				break;
		}
	}
}
