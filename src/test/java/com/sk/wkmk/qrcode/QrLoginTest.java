/*
 * Runs the PC login by QR code under Robolectric against a StandInServer that Ui.reset attaches,
 * with userid 1 stored in the "user" prefs. scan() renders text as a QR code into a bitmap, hands
 * it to the CaptureFragment inside QrCodeActivity, and returns the intent the scanner starts as it
 * finishes. scanned() is the shared first step for the success path: it checks that the server
 * received the code under 100121 and builds QrSuccessActivity from that intent. The tests then
 * confirm or cancel, which sends 100122 and changes the code's state in the server's pclogins
 * data. The failure test covers both an expired code and a frame with no code in it.
 */
package com.sk.wkmk.qrcode;

import static com.sk.wkmk.Ui.click;
import static com.sk.wkmk.Ui.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.Ui;
import com.sk.wkmk.home.activity.HomeActivity;
import com.sk.wkmk.qrcode.activity.PcLoginActivity;
import com.sk.wkmk.qrcode.activity.QrFailActivity;
import com.sk.wkmk.qrcode.activity.QrSuccessActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** PC login by QR code: scan, 100121, the success or failure screen, 100122, the done screen. */
@RunWith(RobolectricTestRunner.class)
public class QrLoginTest {

    /**
     * The code the server's pclogins data knows; its state there moves to confirmed or cancelled.
     */
    private static final String WAITING = "http://www.edu-portal.example/pclogin?sid=5f2c81e7";

    private final StandInServer server = StandInServer.start();

    @Before
    public void setUp() {
        Ui.reset(server);
        Ui.prefs("user").edit().putString("userid", "1").commit();
    }

    /** Shows the code to the scanner and returns the screen it opens. */
    private static Intent scan(String text) throws Exception {
        QrCodeActivity scanner = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        // The frame starts all white. With null text it stays blank, so decoding fails, no screen
        // starts, and scan returns null.
        Bitmap frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        if (text != null) {
            // The QR matrix is 240 by 240, the same size as the bitmap, so each module maps pixel
            // for pixel.
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) {
                    frame.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        }
        ((CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.fl_zxing_container))
                .decodeFrame(frame);
        // The scanner finishes once it has handled the frame; only then is the next started
        // activity read.
        Idle.until(scanner::isFinishing);
        return shadowOf(scanner).getNextStartedActivity();
    }

    private QrSuccessActivity scanned() throws Exception {
        Intent success = scan(WAITING);
        assertEquals(QrSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(WAITING, server.last("100121").str("qrcode"));
        return Robolectric.buildActivity(QrSuccessActivity.class, success).setup().get();
    }

    @Test
    public void aScannedCodeConfirmedLogsThePcInAndGoesHome() throws Exception {
        QrSuccessActivity success = scanned();
        click(success, R.id.tv_confirm);
        Idle.until(success::isFinishing);

        // Confirming sends type 1 with the stored userid; cancelling sends type 0.
        assertEquals("1", server.last("100122").str("type"));
        assertEquals("1", server.last("100122").str("userid"));
        assertEquals("confirmed", server.data.find("pclogins", "qrcode", WAITING).get("state").getAsString());
        Intent done = shadowOf(success).getNextStartedActivity();
        assertEquals(PcLoginActivity.class.getName(), done.getComponent().getClassName());

        PcLoginActivity pcLogin = Robolectric.buildActivity(PcLoginActivity.class, done).setup().get();
        click(pcLogin, R.id.tv_confirm);
        assertEquals(HomeActivity.class.getName(), next(pcLogin));
        assertTrue(pcLogin.isFinishing());
    }

    @Test
    public void cancelTellsTheServerAndCloses() throws Exception {
        QrSuccessActivity success = scanned();
        click(success, R.id.tx_cancel);
        // The screen closes at once, while the server's state reaches cancelled only after the
        // request is handled.
        assertTrue(success.isFinishing());
        Idle.until(() -> "cancelled".equals(server.data.find("pclogins", "qrcode", WAITING).get("state").getAsString()));
        assertEquals("0", server.last("100122").str("type"));
    }

    @Test
    public void aCodeThatFailsVerificationShowsTheErrorAndScansAgain() throws Exception {
        // A code with this sid fails the check on the server and opens the failure screen.
        Intent fail = scan("http://www.edu-portal.example/pclogin?sid=0a9d44b2");
        assertEquals(QrFailActivity.class.getName(), fail.getComponent().getClassName());
        QrFailActivity failScreen = Robolectric.buildActivity(QrFailActivity.class, fail).setup().get();
        assertEquals("二维码已失效,请刷新网页后重新扫描", Ui.text(failScreen, R.id.tx_error));
        click(failScreen, R.id.tv_confirm);
        assertEquals(QrCodeActivity.class.getName(), next(failScreen));

        assertEquals(null, scan(null));
        assertEquals("二维码解析失败", ShadowToast.getTextOfLatestToast());
    }
}
