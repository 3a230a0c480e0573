package com.sk.wkmk.resources;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sk.wkmk.Idle;
import com.sk.wkmk.home.activity.SearchActivity;
import com.sk.wkmk.resources.activity.InformationScreenActivity;
import com.sk.wkmk.resources.activity.ResourcesScreenOneActivity;
import com.sk.wkmk.school.activity.SchoolScreenActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** Test helper for the old resources and player screens: the logged-in user, texts on screen, list taps. */
public final class Screens {

    private Screens() {
    }

    /**
     * Puts the stand-in back to its seed and logs the user in ("" = nobody). The screens of earlier tests stay
     * registered on the default EventBus, so each test starts with a new one, and with no filter or keyword left
     * in the screens' static fields.
     */
    public static StandInServer start(String userid) {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        for (Field filter : ResourcesScreenOneActivity.class.getDeclaredFields()) {
            if (Modifier.isStatic(filter.getModifiers()) && filter.getType() == String.class) {
                ReflectionHelpers.setStaticField(filter, null);
            }
        }
        SchoolScreenActivity.areaNo = null;
        SearchActivity.cachedTitle = null;
        SearchActivity.cachedQuery = null;
        InformationScreenActivity.selectedColumn = "";
        StandInServer server = StandInServer.start();
        server.reset();
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("userid", userid).commit();
        return server;
    }

    /** The texts of the visible TextViews under the view, in tree order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** Waits until the screen shows the text. */
    public static void waitFor(Activity activity, String text) {
        try {
            Idle.until(() -> shows(activity, text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(activity.getWindow().getDecorView()));
        }
    }

    /** Clicks the view as the user would, past xUtils' guard against two clicks within 300 ms. */
    public static void click(View view) {
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(Screens.class.getClassLoader(),
                "org.xutils.view.EventListenerManager$DynamicHandler"), "lastClickTime", 0L);
        view.performClick();
        Idle.until(() -> true);
    }

    /** Taps the list row at the position, as the user would. */
    public static void tap(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Idle.until(() -> true);
    }

    /** Scrolls the list to its last row and lets it come to rest there, as a fling to the bottom does. */
    public static void scrollToEnd(AbsListView list) {
        list.setSelection(list.getAdapter().getCount() - 1);
        Idle.until(() -> true);
        AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list, "mOnScrollListener");
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        Idle.until(() -> true);
    }

    /** Pulls the list down to refresh it. */
    public static void pull(SwipeRefreshLayout layout) {
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        listener.onRefresh();
        Idle.until(() -> true);
    }

    /** Waits for the screen that the activity starts once a reply has come. */
    public static Intent awaitNext(Activity activity) {
        Intent[] next = {null};
        Idle.until(() -> (next[0] = next(activity)) != null);
        return next[0];
    }

    /** The next screen that was started, or null. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
