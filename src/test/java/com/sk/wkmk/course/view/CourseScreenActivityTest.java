/*
 * Robolectric tests for CourseScreenActivity, a filter screen where each row opens a picker
 * activity for a result. The determine button returns all chosen ids together. pick taps a row,
 * checks which picker opened and answers with RESULT_OK and the given extras, so each test chains
 * picks the way a user would. The criteria form a chain: a row passes the ids picked above it to
 * its picker as extras, refuses with a toast while one of them is missing, and is cleared when a
 * choice above it changes. The xdid choice also switches between the view1 and view3 groups of
 * rows.
 */
package com.sk.wkmk.course.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.sk.wkmk.Ui.click;
import static com.sk.wkmk.Ui.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sk.wkmk.R;
import com.sk.wkmk.screen.ScreenDlActivity;
import com.sk.wkmk.screen.view.ScreenBbActivity;
import com.sk.wkmk.screen.view.ScreenNjActivity;
import com.sk.wkmk.screen.view.ScreenXdActivity;
import com.sk.wkmk.screen.view.ScreenXkActivity;
import com.sk.wkmk.screen.view.ScreenZjActivity;
import com.sk.wkmk.screen.view.ScreenZydlActivity;
import com.sk.wkmk.screen.view.ScreenZyxlActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** CourseScreenActivity, the nine-criteria filter (in the manifest; nothing starts it). */
@RunWith(RobolectricTestRunner.class)
public class CourseScreenActivityTest {

    private CourseScreenActivity activity;

    @Before
    public void setUp() {
        // Every tap here is a ButterKnife click. Turning the shared debounce flag back on keeps a
        // click left over from a previous test from blocking the first click of this one.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        activity = Robolectric.buildActivity(CourseScreenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseScreenActivity.class)).setup().get();
    }

    /** Taps a row, checks the picker it opens and hands back the picker's answer; returns the picker's intent. */
    private Intent pick(int row, Class<?> picker, String... extras) {
        click(activity, row);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        Intent result = new Intent();
        // extras must come in name, value pairs. An odd count would throw
        // ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < extras.length; i += 2) {
            result.putExtra(extras[i], extras[i + 1]);
        }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        // Returns the request intent rather than the answer, so callers can check which upstream
        // ids the picker was given.
        return started.intent;
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void picksEachCriterionInItsPickerAndHandsBackAllNine() {
        pick(R.id.dlView, ScreenDlActivity.class, "dl", "学科指导", "dlid", "1");
        // Picking a category makes view1 visible.
        assertEquals(View.VISIBLE, visibility(R.id.view1));
        pick(R.id.xdView, ScreenXdActivity.class, "xdname", "小学", "xdid", "1");
        assertEquals(View.VISIBLE, visibility(R.id.view2));
        Intent xk = pick(R.id.xkView, ScreenXkActivity.class, "xkname", "语文", "xkid", "1");
        // The subject picker gets the earlier dlid as wkdlid and the xdid as xueduan, both as
        // Strings.
        assertEquals("1", xk.getStringExtra("wkdlid"));
        assertEquals("1", xk.getStringExtra("xueduan"));
        pick(R.id.njView, ScreenNjActivity.class, "njname", "一年级", "njid", "1");
        Intent bb = pick(R.id.bbView, ScreenBbActivity.class, "bbname", "人教版", "bbid", "1");
        // Each later picker gets the previous ids under its own key names: the grade id as grade,
        // the subject id as subject, and the edition id as version.
        assertEquals("1", bb.getStringExtra("grade"));
        assertEquals("1", bb.getStringExtra("subject"));
        Intent zj = pick(R.id.zjView, ScreenZjActivity.class, "zjname", "汉语拼音", "zjid", "010102");
        assertEquals("1", zj.getStringExtra("version"));
        assertEquals("汉语拼音", text(activity, R.id.zjTv));

        click(activity, R.id.determine);

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String[] keys = {"dlid", "xdid", "xkid", "njid", "bbid", "zjid", "zsdid", "zydlid", "zyxlid"};
        // Six of the nine criteria were picked. The other three come back as empty strings rather
        // than missing, since a null from getStringExtra would fail these checks.
        String[] values = {"1", "1", "1", "1", "1", "010102", "", "", ""};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], values[i], result.getStringExtra(keys[i]));
        }
    }

    @Test
    public void aCriterionNeedsTheOnesItDependsOnAndAChangeClearsThem() {
        // Without a category, the subject row only shows a toast. The null next-started intent
        // proves that no picker opened.
        click(activity, R.id.xkView);
        assertEquals("请先选择微课大类", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        pick(R.id.dlView, ScreenDlActivity.class, "dl", "学科指导", "dlid", "1");
        click(activity, R.id.njView);
        assertEquals("请先选择学段", ShadowToast.getTextOfLatestToast());

        pick(R.id.xdView, ScreenXdActivity.class, "xdname", "小学", "xdid", "1");
        pick(R.id.xkView, ScreenXkActivity.class, "xkname", "语文", "xkid", "1");
        click(activity, R.id.zjView);
        assertEquals("请先选择教材版本", ShadowToast.getTextOfLatestToast());

        // Changing xdid to 26 clears the subject already chosen and swaps view1 for view3. The
        // major-category picker there gets xueduan "26", and the next picker gets the zydlid
        // chosen before it.
        pick(R.id.xdView, ScreenXdActivity.class, "xdname", "中等职业教育", "xdid", "26");
        assertEquals("", text(activity, R.id.xkTv));
        assertEquals(View.VISIBLE, visibility(R.id.view3));
        assertEquals(View.GONE, visibility(R.id.view1));
        Intent zydl = pick(R.id.zydlView, ScreenZydlActivity.class, "zydlname", "装备制造类", "zydlid", "1");
        assertEquals("26", zydl.getStringExtra("xueduan"));
        Intent zyxl = pick(R.id.zyxlView, ScreenZyxlActivity.class, "zyxlname", "电气技术应用", "zyxlid", "11");
        assertEquals("1", zyxl.getStringExtra("zydlid"));

        // reset clears every criterion, so the major-subclass row refuses again until a major
        // category is picked.
        click(activity, R.id.reset);
        assertEquals("", text(activity, R.id.zydlTv));
        click(activity, R.id.zyxlView);
        assertEquals("请先选择专业大类", ShadowToast.getTextOfLatestToast());
    }
}
