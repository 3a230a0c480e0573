/*
 * Robolectric tests of the cascading course filter screen: each test opens ClassIfcationActivity,
 * taps entries in the filter rows and checks the parameters of the course request (module 1004)
 * that follows, plus the rows filled in below the tapped one. open() waits for the first course
 * load. courses() clears the request log, runs an action and waits for the fresh 1004 request with
 * the refresh spinner stopped. tap() joins row lookup and courses(), so a test can read the
 * reload's parameters from its return value. The grid helpers skip the header cells that hold the
 * filter rows.
 */
package com.sk.wkmk.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.sk.wkmk.Ui.scrollToEnd;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sk.wkmk.Idle;
import com.sk.wkmk.Ui;
import com.sk.wkmk.R;
import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.home.bean.CourseComEntity;
import com.sk.wkmk.screen.view.ScreenZjActivity;
import com.sk.wkmk.screen.view.ScreenZsdActivity;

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

import standin.Request;
import standin.StandInServer;

/** ClassIfcationActivity (the course tab's filter icon) with ClassIficationFragment's cascading filter rows. */
@RunWith(RobolectricTestRunner.class)
public class ClassIficationFragmentTest {

    /**
     * JUnit builds a new instance for every test method, so each test gets its own server handle;
     * setUp also resets its data and request log.
     */
    private final StandInServer server = StandInServer.start();
    private ClassIfcationActivity activity;
    private HeaderGridView grid;

    @Before
    public void setUp() {
        server.reset();
        // Butter Knife keeps one static enabled flag for all debounced clicks and sets it false
        // after a click until a posted task runs. Forcing it true keeps a flag left over from an
        // earlier test from swallowing the first tap here.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    private void open() {
        // The first test checks that the wkflag extra "0" comes back as the wkflag parameter of
        // the first course request.
        activity = Robolectric.buildActivity(ClassIfcationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassIfcationActivity.class)
                        .putExtra("wkflag", "0").putExtra("wkdlid", "0")).setup().get();
        grid = activity.findViewById(R.id.gridView);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        // A received 1004 request alone is not enough: the spinner must also have stopped, which
        // means the reply has been shown in the grid.
        Idle.until(() -> server.last("1004") != null && !refresh.isRefreshing());
    }

    /** Runs the action and waits for the course list it reloads. */
    private Request courses(Runnable action) {
        // Without clearing, server.last("1004") would still hold the previous request, and the
        // wait below would return before the action's reload arrived.
        server.received.clear();
        action.run();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        Idle.until(() -> server.last("1004") != null && !refresh.isRefreshing());
        return server.last("1004");
    }

    private RecyclerView.ViewHolder row(int row, int position) {
        RecyclerView list = activity.findViewById(row);
        // A RecyclerView binds holders only during layout, so the position may not have a holder
        // until the looper has run.
        Idle.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    private String label(int row, int position) {
        return Ui.text(row(row, position).itemView, R.id.tv);
    }

    private Request tap(int row, int position) {
        View item = row(row, position).itemView;
        return courses(item::performClick);
    }

    /** Cards under the filter header. */
    private int cards() {
        // HeaderGridView counts the header as one full grid row of getNumColumns() cells. For
        // example, 13 adapter items with 3 columns means 10 cards.
        return grid.getAdapter().getCount() - grid.getNumColumns();
    }

    private CourseComEntity card(int position) {
        // Card positions are shifted past the header cells so that card(0) is the first course.
        return (CourseComEntity) grid.getAdapter().getItem(position + grid.getNumColumns());
    }

    @Test
    public void showsTheFirstRowsThenTheCoursesAndPagesOn() {
        open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.back).getVisibility());
        assertEquals("全部大类", label(R.id.r2, 0));
        assertEquals("学科指导", label(R.id.r2, 1));
        assertEquals("中等职业教育", label(R.id.r1, 4));
        // Opening the screen must cause exactly one course request, not one per filter row that
        // loads.
        assertEquals(1, server.received.stream().filter(r -> "1004".equals(r.module())).count());
        Request first = server.last("1004");
        assertEquals("0", first.str("wkflag"));
        assertEquals("1", first.str("orderbytype"));
        assertEquals(10, cards());

        server.received.clear();
        // Scrolling to the end asks for page 2, which brings two more courses (10 to 12), and the
        // fragment's pageIndex moves to 2.
        scrollToEnd(grid, 2);
        Idle.until(() -> cards() == 12);
        assertEquals(2, ((ClassIficationFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment)).pageIndex);
        assertEquals(2, server.last("1004").num("pagenum", 0));

        // Grid positions include the header cells, so the twelfth card sits at numColumns + 11.
        grid.performItemClick(null, grid.getNumColumns() + 11, 11);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(card(11).getFilmid(), details.getIntExtra("filmid", 0));
        assertEquals("微课详情", details.getStringExtra("title"));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void textbookRowsNarrowDownToAChapter() {
        open();
        // Cascade order checked here: category, then stage (xueduan), then sub-stage (cxueduan),
        // subject, grade, version and finally chapter. Each tap reloads courses and fills the next
        // row.
        assertEquals("1", tap(R.id.r2, 1).str("wkdlid"));
        Request stage = tap(R.id.r1, 1);
        assertEquals("1", stage.str("xueduan"));
        assertEquals("语文", label(R.id.r3, 1));
        // The subject row is fetched by its own request (module 2003), which carries the category
        // chosen above.
        assertEquals("1", server.last("2003").str("wkdlid"));
        assertEquals("低段", label(R.id.r9, 1));
        assertEquals("11", tap(R.id.r9, 1).str("cxueduan"));
        assertEquals("1", tap(R.id.r3, 1).str("subject"));
        assertEquals("一年级", label(R.id.r4, 1));
        // Entry 3 of the grade row is the knowledge-point entry, which the next test uses instead
        // of a grade.
        assertEquals("知识点", label(R.id.r4, 3));
        Request grade = tap(R.id.r4, 1);
        assertEquals("1", grade.str("grade"));
        assertEquals("人教版", label(R.id.r5, 1));
        // The version row comes from module 2006 and is filtered by the chosen grade.
        assertEquals("1", server.last("2006").str("grade"));
        assertEquals("1", tap(R.id.r5, 1).str("version"));
        assertEquals("全部章节", label(R.id.r8, 0));

        // The first chapter entry opens the chapter picker for a result instead of reloading
        // courses, so the click is not wrapped in courses().
        row(R.id.r8, 0).itemView.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ScreenZjActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("1", pick.intent.getStringExtra("version"));
        // Only the picker's result triggers the reload: zjid becomes the column parameter and
        // zjname shows up as a new entry at position 1.
        Request chapter = courses(() -> shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("zjname", "汉语拼音").putExtra("zjid", "010102")));

        assertEquals("010102", chapter.str("column"));
        assertEquals("汉语拼音", label(R.id.r8, 1));
        assertEquals(1, cards());
        assertEquals("认识拼音", card(0).getTitle());
    }

    @Test
    public void theKnowledgePointEntryPicksAPointInItsPicker() {
        open();
        tap(R.id.r2, 1);
        tap(R.id.r1, 1);
        tap(R.id.r3, 1);

        // The knowledge-point entry launches ScreenZsdActivity with the chosen subject. Its answer
        // is then delivered as a result.
        tap(R.id.r4, 3);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ScreenZsdActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("1", pick.intent.getStringExtra("subject"));
        Request point = courses(() -> shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("zsdname", "声母").putExtra("zsdid", "11")));

        // The result's zsdid is sent as knopointid, and its name appears in tv1 inside the now
        // visible v5.
        assertEquals("11", point.str("knopointid"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v5).getVisibility());
        assertEquals("声母", Ui.text(activity, R.id.tv1));
        assertEquals(1, cards());
        assertEquals("认识拼音", card(0).getTitle());
    }

    @Test
    public void theVocationalStageFiltersByMajorAndMinor() {
        open();
        tap(R.id.r2, 1);
        // Stage 4 is vocational education, which brings the major row (r6) and the minor row (r7)
        // in place of the textbook rows.
        tap(R.id.r1, 4);

        assertEquals("装备制造类", label(R.id.r6, 1));
        assertEquals("1", tap(R.id.r6, 1).str("zydlid"));
        assertEquals("电气技术应用", label(R.id.r7, 1));
        // The minor row is fetched by module 2005 with the chosen major's zydlid.
        assertEquals("1", server.last("2005").str("zydlid"));
        Request minor = tap(R.id.r7, 1);

        assertEquals("11", minor.str("zyxlid"));
        assertEquals(1, cards());
        assertEquals("电路基础", card(0).getTitle());
    }

    @Test
    public void anotherCategoryOrStageEmptiesTheRowsBelowIt() {
        open();
        tap(R.id.r2, 1);
        tap(R.id.r1, 1);
        tap(R.id.r3, 1);
        tap(R.id.r4, 1);
        assertEquals("人教版", label(R.id.r5, 1));
        RecyclerView subjects = activity.findViewById(R.id.r3);
        RecyclerView versions = activity.findViewById(R.id.r5);

        // The old adapter is kept so the test can tell when the new stage's subject list has
        // replaced it.
        RecyclerView.Adapter<?> stageOneSubjects = subjects.getAdapter();
        // A new stage clears the subject and grade below it: both go out empty, and the version
        // row is emptied at once.
        Request stage = tap(R.id.r1, 2);
        assertEquals("2", stage.str("xueduan"));
        assertEquals("", stage.str("subject"));
        assertEquals("", stage.str("grade"));
        assertEquals(0, versions.getAdapter().getItemCount());
        // The new stage's subject row comes in a reply of its own.
        Idle.until(() -> subjects.getAdapter() != stageOneSubjects);

        // Going back to all categories sends an empty wkdlid but keeps the stage, and empties the
        // subject row.
        Request all = tap(R.id.r2, 0);
        assertEquals("", all.str("wkdlid"));
        assertEquals("2", all.str("xueduan"));
        assertEquals(0, subjects.getAdapter().getItemCount());
    }

    @Test
    public void withTheServerDownTheUserIsToldAndNoCoursesAreAsked() {
        // Launched without extras and with the server failing, so every request of the screen
        // errors.
        server.down = true;
        activity = Robolectric.buildActivity(ClassIfcationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassIfcationActivity.class)).setup().get();
        // The wait is for two toasts, and the latest must be the network-failure message.
        Idle.until(() -> ShadowToast.shownToastCount() == 2);

        assertEquals("网络故障,请检查您的网络。", ShadowToast.getTextOfLatestToast());
        server.down = false;
        // A wait that is true at once still lets pending main-thread work run, so no late course
        // request can slip in after the server comes back.
        Idle.until(() -> true);
        assertEquals(null, server.last("1004"));
    }
}
