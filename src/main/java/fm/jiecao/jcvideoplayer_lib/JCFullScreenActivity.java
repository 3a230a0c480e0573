/*
 * Opens a landscape, full-screen, screen-on player screen whose setup comes from static fields
 * rather than the intent. Either static a method stores a screen state, video URL, player class
 * and player arguments, then starts this activity; onCreate reads them back to build the player by
 * reflection, so one of those calls must come first. The public overload forces state 0 and sets
 * c_3 so playback starts on its own.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Constructor;

public class JCFullScreenActivity extends AppCompatActivity {
    /**
     * Each launch overwrites these shared fields, so a second launch before onCreate runs replaces
     * the first one's arguments.
     */
    static Class d;
    static Object[] e;
    private JCVideoPlayer f;
    static int a = -1;
    /**
     * True sends onCreate to click the player's start button; false applies the stored state a
     * instead.
     */
    static boolean c_3 = false;
    public static String b;
    static void a(Context context, int screenState, String url, Class playerClass, Object... playerArgs) {
        JCFullScreenActivity.a = screenState;
        c_3 = false;
        JCFullScreenActivity.b = url;
        JCFullScreenActivity.d = playerClass;
        JCFullScreenActivity.e = playerArgs;
        Intent intent = new Intent(context, JCFullScreenActivity.class);
        context.startActivity(intent);
    }
    public static void a(Context context, String videoUrl, Class player, Object... playerArgs) {
        a = 0;
        b = videoUrl;
        c_3 = true;
        d = player;
        JCFullScreenActivity.e = playerArgs;
        Intent intent = new Intent(context, JCFullScreenActivity.class);
        context.startActivity(intent);
    }

    /**
     * The player leaves the full screen first (its playback goes back to the normal player it
     * came from, if any), then this screen closes.
     */
    @Override
    public void onBackPressed() {
        JCVideoPlayer.backPress();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        try {
            // The player class needs a public Context constructor. On failure the exception is
            // printed and this screen closes.
            Constructor constructor = d.getConstructor(Context.class);
            f = (JCVideoPlayer) constructor.newInstance(this);
            setContentView(f);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // f stays null when the reflective construction failed, and setUp below would then throw
        // on it.
        if (f == null) {
            finish();
            return;
        }
        f.setUp(b, JCVideoPlayer.SCREEN_WINDOW_FULLSCREEN, e);
        f.setUiWitStateAndScreen(a);
        f.addTextureView();

        if (c_3) {
            f.startButton.performClick();
        } else {
            // A carried-over state: on pause, the shared media player is sought to its own current
            // position, with the new texture view just added.
            JCVideoPlayerManager.setSecondFloor(f);
            if (a == JCVideoPlayer.CURRENT_STATE_PAUSE) {
                int position = JCMediaManager.instance().mediaPlayer.getCurrentPosition();
                JCMediaManager.instance().mediaPlayer.seekTo(position);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen in any way that pauses it, not just back, calls releaseAllVideos.
        JCVideoPlayer.releaseAllVideos();
    }
}
