package com.sk.wkmk.school;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.sk.wkmk.Idle;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.Request;
import standin.StandInServer;

/** Test helper for the school screens: a finger swiping a list, and the pause xUtils wants between clicks. */
final class Touch {

    private Touch() {
    }

    /** Swipes a finger up over the list, slowly so that nothing flings, until done holds (10 swipes at most). */
    static void swipeUpUntil(View view, BooleanSupplier done) {
        for (int i = 0; i < 10 && !done.getAsBoolean(); i++) {
            swipe(view, 0.9f, 0.05f);
        }
        Idle.until(done);
    }

    private static void swipe(View view, float fromY, float toY) {
        float x = view.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, view.getHeight() * fromY, 0));
        for (int i = 1; i <= 20; i++) {
            float y = view.getHeight() * (fromY + (toY - fromY) * i / 20);
            pause(50);
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pause(400);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x,
                view.getHeight() * toY, 0));
        pause(400);
    }

    /** Whether the stand-in was asked for that page of the module's list. */
    static boolean asked(StandInServer server, String module, int page) {
        synchronized (server.received) {
            for (Request r : server.received) {
                if (module.equals(r.module()) && r.num("pagenum", -1) == page) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the looper's clock run. */
    static void pause(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits out xUtils' filter, which drops a click less than 300 ms (wall clock) after the last one. */
    static void betweenClicks() {
        long from = System.currentTimeMillis();
        Idle.until(() -> System.currentTimeMillis() - from > 300);
    }
}
