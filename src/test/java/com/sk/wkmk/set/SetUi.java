package com.sk.wkmk.set;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.sk.wkmk.Idle;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Test helper for the set screens: taps, texts and the logged-in user. */
final class SetUi {

    private SetUi() {
    }

    /** Taps the view and runs the looper. xUtils drops a click within 300 ms of the last one: that time is cleared. */
    static void click(View view) {
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(SetUi.class.getClassLoader(),
                "org.xutils.view.EventListenerManager$DynamicHandler"), "lastClickTime", 0L);
        view.performClick();
        Idle.until(() -> true);
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Logs the user in as the login screen does (prefs "user", key "userid"). */
    static void login(String userid) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("userid", userid).commit();
    }
}
