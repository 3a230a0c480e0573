/*
 * Checks the filter pickers, each started with the extras its callers put. open builds a picker
 * from key/value extras and waits for its adapter. choose taps a row, waits for the picker to
 * finish and returns its RESULT_OK intent, whose extras hold a name and an id. The two tree
 * pickers load a group's children only when the group is expanded. The applicable-grades picker
 * collects several rows and returns them only when left through back.
 */
package com.sk.wkmk.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.screen.view.ScreenBbActivity;
import com.sk.wkmk.screen.view.ScreenNjActivity;
import com.sk.wkmk.screen.view.ScreenTjActivity;
import com.sk.wkmk.screen.view.ScreenXdActivity;
import com.sk.wkmk.screen.view.ScreenXkActivity;
import com.sk.wkmk.screen.view.ScreenZjActivity;
import com.sk.wkmk.screen.view.ScreenZsdActivity;
import com.sk.wkmk.screen.view.ScreenZydlActivity;
import com.sk.wkmk.screen.view.ScreenZyxlActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.Request;
import standin.StandInServer;

/** The filter pickers, each started with the extras its callers put (CourseScreenActivity, UploadCourseActivity). */
@RunWith(RobolectricTestRunner.class)
public class ScreenPickersTest {

    private final StandInServer server = StandInServer.start();
    private Activity picker;

    @Before
    public void setUp() {
        server.reset();
        // Butterknife's debouncing listener turns this static flag off after a click until a
        // posted reset runs. Forcing it on stops a click from an earlier test from swallowing the
        // first click here.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Starts the picker and waits for its list. */
    private AdapterView<?> open(Class<? extends Activity> type, int list, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras come as key, value pairs, so an odd count reads past the end of the array.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        picker = Robolectric.buildActivity(type, intent).setup().get();
        AdapterView<?> view = picker.findViewById(list);
        Idle.until(() -> view.getAdapter() != null);
        return view;
    }

    private String label(AdapterView<?> list, int position) {
        // The row is built straight from the adapter, so rows outside the laid-out list can be
        // read too.
        View row = list.getAdapter().getView(position, null, list);
        // Some pickers use a bare TextView as the row; others use a layout holding one with id tv.
        return ((TextView) (row instanceof TextView ? row : row.findViewById(R.id.tv))).getText().toString();
    }

    /** Taps the row and returns what the picker handed back. */
    private Intent choose(AdapterView<?> list, int position) {
        // With a null view, performItemClick still calls the item listener for that position.
        list.performItemClick(null, position, position);
        // The picker finishes asynchronously once its answer is set.
        Idle.until(() -> picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    @Test
    public void categoryIsAFixedListAndBackPicksNothing() {
        // The category picker is read at once, with no wait, because its choices are fixed views.
        ScreenDlActivity dl = Robolectric.buildActivity(ScreenDlActivity.class).setup().get();
        assertEquals(View.GONE, dl.findViewById(R.id.tv1).getVisibility());

        // tv5 answers with 中职校本课程 and id 4.
        dl.findViewById(R.id.tv5).performClick();
        assertEquals("中职校本课程", shadowOf(dl).getResultIntent().getStringExtra("dl"));
        assertEquals("4", shadowOf(dl).getResultIntent().getStringExtra("dlid"));

        ScreenDlActivity cancelled = Robolectric.buildActivity(ScreenDlActivity.class).setup().get();
        Idle.until(() -> true);
        cancelled.findViewById(R.id.back).performClick();
        assertTrue(cancelled.isFinishing());
        // Leaving through back without a choice reports RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void stage() {
        AdapterView<?> list = open(ScreenXdActivity.class, R.id.listView);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("中等职业教育", label(list, 3));

        Intent result = choose(list, 3);
        assertEquals("中等职业教育", result.getStringExtra("xdname"));
        // 中等职业教育 has id 26, the stage id the major picker below is opened with.
        assertEquals("26", result.getStringExtra("xdid"));
    }

    @Test
    public void subjectOfTheCategoryAndStage() {
        // Both extras are sent unchanged with request 2003.
        AdapterView<?> list = open(ScreenXkActivity.class, R.id.listView, "wkdlid", "1", "xueduan", "2");
        Request sent = server.last("2003");
        assertEquals("1", sent.str("wkdlid"));
        assertEquals("2", sent.str("xueduan"));
        assertEquals(4, list.getAdapter().getCount());

        Intent result = choose(list, 2);
        assertEquals("英语", result.getStringExtra("xkname"));
        assertEquals("3", result.getStringExtra("xkid"));
    }

    @Test
    public void gradeOfTheStage() {
        AdapterView<?> list = open(ScreenNjActivity.class, R.id.listView, "xueduan", "2");
        assertEquals("2", server.last("2004").str("xueduan"));
        assertEquals(2, list.getAdapter().getCount());

        Intent result = choose(list, 1);
        assertEquals("八年级", result.getStringExtra("njname"));
        assertEquals("8", result.getStringExtra("njid"));
    }

    @Test
    public void versionOfTheStageSubjectAndGrade() {
        AdapterView<?> list = open(ScreenBbActivity.class, R.id.listView,
                "xueduan", "1", "subject", "2", "grade", "2");
        // Only grade is checked here, though all three extras are passed.
        assertEquals("2", server.last("2006").str("grade"));
        assertEquals(1, list.getAdapter().getCount());

        Intent result = choose(list, 0);
        assertEquals("北师大版", result.getStringExtra("bbname"));
        assertEquals("2", result.getStringExtra("bbid"));
    }

    @Test
    public void majorOfTheVocationalStageAndItsMinors() {
        AdapterView<?> majors = open(ScreenZydlActivity.class, R.id.listView, "wkdlid", "1", "xueduan", "26");
        assertEquals(2, majors.getAdapter().getCount());
        Intent major = choose(majors, 0);
        assertEquals("装备制造类", major.getStringExtra("zydlname"));
        assertEquals("1", major.getStringExtra("zydlid"));

        // The major id 1, returned above, opens its minors and is sent with request 2005.
        AdapterView<?> minors = open(ScreenZyxlActivity.class, R.id.listView, "zydlid", "1");
        assertEquals("1", server.last("2005").str("zydlid"));
        assertEquals(2, minors.getAdapter().getCount());
        Intent minor = choose(minors, 1);
        assertEquals("机电技术应用", minor.getStringExtra("zyxlname"));
        assertEquals("12", minor.getStringExtra("zyxlid"));
    }

    @Test
    public void knowledgePointTreeLoadsAGroupWhenOpened() {
        ExpandableListView tree = (ExpandableListView) open(ScreenZsdActivity.class, R.id.chapterGroup,
                "xueduan", "1", "subject", "1");
        // The first load asks for the root of the tree with an empty knopointno.
        assertEquals("", server.last("2008").str("knopointno"));
        assertEquals(2, tree.getExpandableListAdapter().getGroupCount());

        // Clearing the log makes the next last 2008 the request sent by expanding.
        server.received.clear();
        // Flat position 0 is the first group; clicking it expands the group and asks for its
        // children under 01.
        tree.performItemClick(null, 0, 0);
        Idle.until(() -> tree.isGroupExpanded(0));
        assertEquals("01", server.last("2008").str("knopointno"));

        // After expansion, flat position 1 is the group's first child and 2 its second, which
        // returns 韵母 with id 12.
        Intent result = choose(tree, 2);
        assertEquals("韵母", result.getStringExtra("zsdname"));
        assertEquals("12", result.getStringExtra("zsdid"));
    }

    @Test
    public void chapterTreeOfTheVersion() {
        ExpandableListView tree = (ExpandableListView) open(ScreenZjActivity.class, R.id.chapterGroup,
                "version", "1");
        // The chapter tree starts from parentno 0000, and expanding group 0 asks under 0101.
        assertEquals("0000", server.last("2007").str("parentno"));
        assertEquals(2, tree.getExpandableListAdapter().getGroupCount());

        tree.performItemClick(null, 0, 0);
        Idle.until(() -> tree.isGroupExpanded(0));
        assertEquals("0101", server.last("2007").str("parentno"));

        // Position 2 is again the second child of group 0: 汉语拼音 with id 010102.
        Intent result = choose(tree, 2);
        assertEquals("汉语拼音", result.getStringExtra("zjname"));
        assertEquals("010102", result.getStringExtra("zjid"));
    }

    @Test
    public void applicableGradesAreMultiSelectAndReturnedOnLeaving() {
        AdapterView<?> list = open(ScreenTjActivity.class, R.id.listView, "wkdlid", "1", "xueduan", "1");
        assertEquals(2, list.getAdapter().getCount());

        // Taps here do not finish the picker; the chosen rows are handed back only when back is
        // pressed.
        list.performItemClick(null, 1, 1);
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        picker.findViewById(R.id.back).performClick();

        assertTrue(picker.isFinishing());
        // Names are joined with 、 and ids with commas in the same order, so 高段 pairs with 12 and
        // 低段 with 11.
        assertEquals("高段、低段", shadowOf(picker).getResultIntent().getStringExtra("tjname"));
        assertEquals("12,11", shadowOf(picker).getResultIntent().getStringExtra("tjid"));
    }
}
