package com.sk.wkmk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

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

/** Test helper: the user's taps, typing and scrolls, what the screen shows, the screen it opens, the logged-in user. */
public final class Ui {

    private Ui() {
    }

    /**
     * Before each test: the stand-in back to its seed, and a new EventBus, so that the screens of earlier tests (never
     * destroyed) no longer receive the replies, as in a new run of the app.
     */
    public static void reset(StandInServer server) {
        server.reset();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /**
     * As reset, for the old resources and player screens: no filter or keyword left in their static fields, and the
     * user logged in ("" = nobody).
     */
    public static StandInServer start(String userid) {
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
        reset(server);
        login(userid);
        return server;
    }

    /** Logs the user in as the login screen does (prefs "user", key "userid"). */
    public static void login(String userid) {
        prefs("user").edit().putString("userid", userid).commit();
    }

    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Taps the view and runs the looper. xUtils drops a click within 300 ms of the last one: that time is cleared. */
    public static void click(View view) {
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(Ui.class.getClassLoader(),
                "org.xutils.view.EventListenerManager$DynamicHandler"), "lastClickTime", 0L);
        view.performClick();
        Idle.until(() -> true);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The visible texts of a view and its children, joined by spaces. */
    public static String text(View view) {
        return String.join(" ", texts(view));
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
            String text = ((TextView) view).getText().toString();
            if (!text.isEmpty()) {
                out.add(text);
            }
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

    /** Each row's visible texts, joined by spaces. */
    public static List<String> rows(AdapterView<?> list) {
        List<String> rows = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(text(adapter.getView(i, null, list)));
        }
        return rows;
    }

    /** Taps the list row at the position, as the user would. */
    public static void tap(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Idle.until(() -> true);
    }

    /** Scrolls the list to its last row and lets it come to rest there, as a fling to the bottom does. */
    public static void scrollToEnd(AbsListView list) {
        scrollToEnd(list, 1);
    }

    /** As scrollToEnd, with the list coming to rest there the given times before any reply is in. */
    public static void scrollToEnd(AbsListView list, int stops) {
        list.setSelection(list.getAdapter().getCount() - 1);
        Idle.until(() -> true);
        for (int i = 0; i < stops; i++) {
            stopScrolling(list);
        }
        Idle.until(() -> true);
    }

    /** Lets the list come to rest where it is, as the end of a touch scroll does. */
    public static void stopScrolling(AbsListView list) {
        AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list, "mOnScrollListener");
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** Pulls the list down to refresh it. */
    public static void pull(SwipeRefreshLayout layout) {
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        listener.onRefresh();
        Idle.until(() -> true);
    }

    /** The class name of the screen the activity started last, or null. */
    public static String next(Activity activity) {
        Intent intent = started(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The next screen that was started, or null. */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the screen that the activity starts once a reply has come. */
    public static Intent awaitStarted(Activity activity) {
        Intent[] next = {null};
        Idle.until(() -> (next[0] = started(activity)) != null);
        return next[0];
    }

    /** Taps the item of the popup menu that shows last. */
    public static void clickMenuItem(int itemId) {
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        ListView list = find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                list.performItemClick(null, i, i);
                Idle.until(() -> true);
                return;
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
