/*
 * Tests registration by phone. The code button sends an SMS and counts down 60 seconds on its own
 * label. The school picker, SelectSchoolActivity, loads schools through module 1102 with paging
 * and keyword search, and returns unitname. Registering posts 1103, opens HomeActivity and stores
 * the userid in the "user" preferences. The server's data store gives the tests the code that was
 * sent and the user that was created.
 */
package com.sk.wkmk.login;

import static com.sk.wkmk.Ui.click;
import static com.sk.wkmk.Ui.prefs;
import static com.sk.wkmk.Ui.text;
import static com.sk.wkmk.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.home.HomeActivity;
import com.sk.wkmk.Ui;
import com.sk.wkmk.login.bean.SelectSchoolEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.StandInServer;

/** Registration by phone: SMS code with its countdown, the school picker (1102), register (1103). */
@RunWith(RobolectricTestRunner.class)
public class RegisterPhoneTest {

    private static final String MOBILE = "13900000009";

    private final StandInServer server = StandInServer.start();
    private RegisterPhoneActivity register;

    @Before
    public void setUp() {
        Ui.reset(server);
        register = Robolectric.buildActivity(RegisterPhoneActivity.class).setup().get();
    }

    /**
     * The toast shadow is reset first, so the wait sees only the toast caused by this click.
     */
    private String toastOf(int button) {
        ShadowToast.reset();
        click(register, button);
        Idle.until(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the school picker from the form, picks the row with the name, and hands the result back. */
    private void pickSchool(String keyword, String name) {
        click(register, R.id.school);
        ShadowActivity.IntentForResult picker = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(10001, picker.requestCode);
        // The picker intent is also queued as a plain started activity. Draining it keeps the
        // later peekNextStartedActivity wait from returning before HomeActivity is started.
        shadowOf(register).getNextStartedActivity();
        SelectSchoolActivity select = Robolectric.buildActivity(SelectSchoolActivity.class, picker.intent).setup().get();
        ListView list = select.findViewById(R.id.listView);
        // The unfiltered picker shows the server's five schools.
        Idle.until(() -> list.getCount() == 5);
        type(select, R.id.searchSch, keyword);
        // Both conditions are needed: a single row alone could come from an earlier reply, so the
        // test also waits for the 1102 request carrying this keyword.
        Idle.until(() -> list.getCount() == 1 && keyword.equals(server.last("1102").str("keywords")));
        list.performItemClick(null, 0, 0);
        Idle.until(select::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(name, shadowOf(select).getResultIntent().getStringExtra("unitname"));
        shadowOf(register).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
    }

    @Test
    public void registersWithTheSmsCodeAndTheChosenSchool() {
        type(register, R.id.hm, MOBILE);
        click(register, R.id.hqyz);
        // The label switches to 60 seconds at once, and the first tick brings it to 59.
        assertEquals("60秒", text(register, R.id.hqyz));
        Idle.until(() -> "59秒".equals(text(register, R.id.hqyz)));
        // Idling 61 seconds of looper time runs out the countdown, which restores the button
        // label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", text(register, R.id.hqyz));

        pickSchool("中学", "育才中学");
        assertEquals("育才中学", text(register, R.id.school));
        // The server records each sent code under the mobile number, so the test types the real
        // code.
        type(register, R.id.yzm, server.data.find("smscodes", "mobile", MOBILE).get("sixrandom").getAsString());
        type(register, R.id.pass, "abc123");
        click(register, R.id.register);
        Idle.until(() -> shadowOf(register).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), Ui.next(register));
        JsonObject user = server.data.find("users", "mobile", MOBILE);
        // The new user's unitid 2 is the picked school, 育才中学.
        assertEquals(2, user.get("unitid").getAsInt());
        assertEquals(user.get("userid").getAsString(), prefs("user").getString("userid", ""));
    }

    @Test
    public void refusesEmptyFieldsNoSchoolAWrongCodeAndAFailedSms() {
        // Checks run in this order: mobile, then code, then password, then school, each with its
        // own toast.
        assertEquals("请输入您的手机号", toastOf(R.id.hqyz));
        assertEquals("手机号不能为空", toastOf(R.id.register));
        type(register, R.id.hm, MOBILE);
        assertEquals("验证码不能为空", toastOf(R.id.register));
        type(register, R.id.yzm, "000000");
        assertEquals("密码不能为空", toastOf(R.id.register));
        type(register, R.id.pass, "abc123");
        assertEquals("请选择您的学校", toastOf(R.id.register));
        pickSchool("实验", "第一实验小学");

        click(register, R.id.hqyz);
        Idle.until(() -> "59秒".equals(text(register, R.id.hqyz)));
        String sent = server.data.find("smscodes", "mobile", MOBILE).get("sixrandom").getAsString();
        // Picks a code sure to differ from the one sent, even when the sent code is itself 000000.
        type(register, R.id.yzm, "000000".equals(sent) ? "111111" : "000000");
        assertEquals("验证码错误", toastOf(R.id.register));
        // A wrong code is refused before any register request is sent.
        assertNull(server.last("1103"));

        // A fresh activity avoids the countdown still running on the old one. A three-digit number
        // makes the SMS request fail, and the label is restored.
        register = Robolectric.buildActivity(RegisterPhoneActivity.class).setup().get();
        type(register, R.id.hm, "123");
        assertEquals("获取验证码失败", toastOf(R.id.hqyz));
        Idle.until(() -> "获取验证码".equals(text(register, R.id.hqyz)));
    }

    @Test
    public void schoolPickerPagesOnScrollAndSearchesFromTheFirstPage() {
        // Eight added schools plus the five seeded ones make 13, which is one full page of 10 and
        // then 3 more.
        for (int i = 1; i <= 8; i++) {
            JsonObject school = new JsonObject();
            school.addProperty("unitid", 100 + i);
            school.addProperty("unitname", "第" + i + "中学");
            server.data.array("schools").add(school);
        }
        SelectSchoolActivity select = Robolectric.buildActivity(SelectSchoolActivity.class).setup().get();
        ListView list = select.findViewById(R.id.listView);
        Idle.until(() -> list.getCount() == 10);

        Ui.scrollToEnd(list, 2);
        Idle.until(() -> list.getCount() == 13);
        // The second page is asked for as pagenum 1, since pages are counted from 0 here.
        assertEquals(1, server.last("1102").num("pagenum", -1));
        assertEquals(1, select.selectedSchoolId);

        type(select, R.id.searchSch, "中学");
        // A new keyword restarts at page 0 and matches the eight added schools plus 育才中学.
        Idle.until(() -> list.getCount() == 9);
        assertEquals(0, server.last("1102").num("pagenum", -1));
        assertEquals("育才中学", ((SelectSchoolEntity.UnitlistBean) list.getItemAtPosition(0)).getUnitname());
    }
}
