/*
 * Fills the mail registration form and checks its local checks, the school picker round trip and
 * the server's reply. chooseSchool answers the picker's intent directly with unit 2. register sets
 * both fields, clicks, and drains the main looper. A successful registration stores the new user
 * id and opens the home screen; a refused one shows a toast and opens nothing.
 */
package com.sk.wkmk.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sk.wkmk.Idle;
import com.sk.wkmk.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterMailActivityTest {

    private final StandInServer server = StandInServer.start();
    private RegisterMailActivity activity;

    @Before
    public void setUp() {
        server.reset();
        activity = Robolectric.buildActivity(RegisterMailActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Drains any posted work so it does not run into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void chooseSchool() {
        activity.school.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectSchoolActivity.class.getName(), pick.getComponent().getClassName());
        // The result carries both unitid and unitname: the form shows the name and later sends the
        // id.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("unitid", 2).putExtra("unitname", "育才中学"));
        // Draining the looper applies the result before the test reads the school field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void register(String mail, String password) {
        activity.registerMail.setText(mail);
        activity.passWord.setText(password);
        activity.register.performClick();
        // Local checks show their toast once the looper has run. The server reply comes later, and
        // the callers wait for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewMailRegistersAndOpensTheNewHome() {
        chooseSchool();
        assertEquals("育才中学", activity.school.getText().toString());
        register("wang@school.example", "secret");
        // The intent is peeked, not taken, so it is still there for the assertion below.
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The new account's id, 8, is stored in the "user" preferences.
        assertEquals("8", activity.getSharedPreferences("user", 0).getString("userid", ""));
        assertEquals("wang@school.example", server.last("1104").str("email"));
        assertEquals(2, server.last("1104").num("unitid", 0));
    }

    @Test
    public void eachFieldIsRequiredAndATakenMailFails() {
        // The checks run in order (mail, then password, then school), each with its own toast, and
        // none of them sends a 1104 request.
        register("", "secret");
        assertEquals("邮箱不能为空", ShadowToast.getTextOfLatestToast());
        register("wang@school.example", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        register("wang@school.example", "secret");
        assertEquals("请选择您的学校", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.last("1104"));

        chooseSchool();
        // This mail is already taken in the starting data, so the server refuses it and no screen
        // opens.
        register("zhang@school.example", "secret");
        Idle.until(() -> "注册失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
