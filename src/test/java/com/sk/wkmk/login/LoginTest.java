/*
 * Types into the login form, clicks the button and reads the toast that follows. The tests cover
 * the local field checks, the server's refusal texts, and a successful login that stores the user
 * id and finishes the screen. setUp resets shared state through Ui.reset and builds a fresh
 * LoginActivity for every test.
 */
package com.sk.wkmk.login;

import static com.sk.wkmk.Ui.click;
import static com.sk.wkmk.Ui.next;
import static com.sk.wkmk.Ui.prefs;
import static com.sk.wkmk.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The login screen: its checks, the server's answers, and the screens it links to. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final StandInServer server = StandInServer.start();
    private LoginActivity login;

    @Before
    public void setUp() {
        Ui.reset(server);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Logs in with the name and password and returns the toast it shows. */
    private String logIn(String name, String password) {
        // The toast is cleared first, so the wait below sees only this attempt's toast.
        ShadowToast.reset();
        type(login, R.id.loginName, name);
        type(login, R.id.passWord, password);
        click(login, R.id.login);
        // A successful login shows no toast but finishes the screen, so both outcomes end the
        // wait; in that case logIn returns null.
        Idle.until(() -> ShadowToast.getLatestToast() != null || login.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void refusesEmptyFieldsAndWrongLoginsWithTheServersReason() {
        // A name made only of a space is refused as empty, so whitespace-only names count as
        // missing.
        assertEquals("用户名不能为空！", logIn(" ", "123456"));
        assertEquals("密码不能为空！", logIn("zhang", ""));
        // Neither local refusal reaches the server: no 1001 request has been sent yet.
        assertNull(server.last("1001"));

        assertEquals("密码错误", logIn("zhang", "654321"));
        // The password is sent to the server exactly as typed.
        assertEquals("654321", server.last("1001").str("password"));
        assertEquals("账号不存在", logIn("nobody", "123456"));
        assertEquals("账号被禁用", logIn("locked", "123456"));
        assertFalse(login.isFinishing());
        // Failed logins leave the stored userid empty.
        assertEquals("", prefs("user").getString("userid", ""));

        // A known account with the right password shows no toast, stores userid 2 and finishes the
        // screen.
        assertNull(logIn("li", "123456"));
        assertTrue(login.isFinishing());
        assertEquals("2", prefs("user").getString("userid", ""));
    }

    @Test
    public void linksOpenRegistrationAndTheForgottenPasswordScreen() {
        click(login, R.id.zhuce);
        assertEquals(RegisterPhoneActivity.class.getName(), next(login));
        click(login, R.id.forget);
        assertEquals(ForgetActivity.class.getName(), next(login));
        // The forgotten-password screen is also built on its own, to check that it starts and is
        // shown.
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        assertTrue(forget.getWindow().getDecorView().isShown());
        // back finishes the login screen.
        click(login, R.id.back);
        assertTrue(login.isFinishing());
    }
}
