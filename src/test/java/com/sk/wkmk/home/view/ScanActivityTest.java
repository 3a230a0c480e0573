/*
 * Feeds generated QR codes into the scan screen's capture fragment and checks where each result
 * leads. A film link starts video playback with its ids. Any other code starts the failure screen,
 * whose button goes back to scanning. The scan helper builds a fresh ScanActivity on every call,
 * so repeated scans in one test share no state.
 */
package com.sk.wkmk.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sk.wkmk.R;
import com.sk.wkmk.play.PlayVideoActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    /** Scans a QR code of the text as the camera would see it, and returns the screen it opens. */
    private static Intent scan(String text) throws WriterException {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // zxing renders the text as a 200 by 200 matrix; each set cell becomes a black pixel on
        // white, so the bitmap looks like a printed code.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        ((CaptureFragment) activity.getSupportFragmentManager().findFragmentById(R.id.zxing)).decodeFrame(frame);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aFilmLinkPlaysTheFilm() throws WriterException {
        Intent play = scan("http://www.api.example/wkmk/play.html?filmletid=11&filmid=1");
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // filmletid arrives as a string extra while filmid is an int, so each is read with its own
        // getter.
        assertEquals("11", play.getStringExtra("filmletid"));
        assertEquals(1, play.getIntExtra("filmid", 0));
        // An extra query parameter after filmid must not change the parsed film id.
        assertEquals(1, scan("http://www.api.example/wkmk/play.html?filmletid=11&filmid=1&from=share").getIntExtra("filmid", 0));
    }

    @Test
    public void anotherCodeSaysSoAndOffersToScanAgain() throws WriterException {
        // A payload that is not a link, here a Wi-Fi configuration, must be routed to the failure
        // screen.
        Intent fail = scan("WIFI:S:school;T:WPA;P:secret;;");
        assertEquals(ScanFailActivity.class.getName(), fail.getComponent().getClassName());

        ScanFailActivity screen = Robolectric.buildActivity(ScanFailActivity.class, fail).setup().get();
        // confirm both starts a new ScanActivity and finishes the failure screen, so going back
        // does not return to it.
        screen.confirm.performClick();
        assertEquals(ScanActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // Runs the pending main-looper work so that it does not spill into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
