/*
 * Checks ExerciseActivity's assessment grid, loaded by request 4001, and ExerciseInfoActivity's
 * course grid for one assessment, loaded by 4002, against StandInServer. Screens are started
 * through start, and each reloading action goes through loaded, which waits for the
 * pull-to-refresh spinner to stop before the asserts read the grid. Two tests grow the server data
 * first so the list needs a second page. They then check that two idle stops at the bottom yield
 * only one further page request.
 */
package com.sk.wkmk.course.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.Ui;
import com.sk.wkmk.home.bean.CourseComEntity;
import com.sk.wkmk.home.bean.ExerciseEntity;
import com.sk.wkmk.play.PlayVideoActivity;
import com.sk.wkmk.search.SearchActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** ExerciseActivity (home tab 14) and the courses of one assessment (ExerciseInfoActivity). */
@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityTest {

    /**
     * Reset before each test so that data added by the paging tests does not leak into the others.
     */
    private final StandInServer server = StandInServer.start();

    @Before
    public void setUp() {
        server.reset();
        // ButterKnife's debounce flag is static; forcing it on keeps a tap from an earlier test
        // from swallowing a tap in this one.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Runs the action, then waits until the screen's refresh spinner is off, so the grid shows the
     * reply.
     */
    private static void loaded(Activity activity, Runnable action) {
        action.run();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        Idle.until(() -> !refresh.isRefreshing());
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // An empty action: only the wait for the first load.
        loaded(activity, () -> { });
        return activity;
    }

    @Test
    public void listsTheAssessmentsByTypeAndOpensOne() {
        ExerciseActivity activity = start(ExerciseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class));
        GridView grid = activity.findViewById(R.id.mGridView);
        // The first page shows all 5 assessments in the data.
        assertEquals(5, grid.getAdapter().getCount());

        // The third type tab asks for type "2", which has one assessment.
        loaded(activity, () -> activity.findViewById(R.id.bt3).performClick());
        assertEquals("2", server.last("4001").str("type"));
        assertEquals(1, grid.getAdapter().getCount());
        ExerciseEntity.AssessmentlistBean bean = (ExerciseEntity.AssessmentlistBean) grid.getAdapter().getItem(0);
        assertEquals("计算能力测评", bean.getTitle());
        assertEquals(4, bean.getCount());

        grid.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExerciseInfoActivity.class.getName(), next.getComponent().getClassName());
        // The tapped assessment's id goes to the info screen as a string.
        assertEquals("2", next.getStringExtra("assessmentid"));
    }

    @Test
    public void theCoursesOfAnAssessmentSortSearchAndOpenByType() {
        ExerciseInfoActivity activity = start(ExerciseInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExerciseInfoActivity.class)
                        .putExtra("assessmentid", "1"));
        GridView grid = activity.findViewById(R.id.mGridView);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("1", server.last("4002").str("assessmentid"));

        loaded(activity, () -> activity.findViewById(R.id.bt3).performClick());
        // The third sort tab sends orderbytype "3"; the course that then comes first is the most
        // viewed.
        assertEquals("3", server.last("4002").str("orderbytype"));
        CourseComEntity mostViewed = (CourseComEntity) grid.getAdapter().getItem(0);
        assertEquals("成语故事", mostViewed.getTitle());

        grid.performItemClick(null, 0, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(13, details.getIntExtra("filmid", 0));
        assertEquals("微课程详情", details.getStringExtra("title"));

        // Drains the looper so the work queued by the grid tap finishes before the search tap.
        Idle.until(() -> true);
        activity.findViewById(R.id.search).performClick();
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), search.intent.getComponent().getClassName());
        // This screen gives the search screen type 0.
        assertEquals(0, search.intent.getIntExtra("type", -1));
        loaded(activity, () -> shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK,
                new Intent().putExtra("keywords", "拼音")));
        assertEquals("拼音", server.last("4002").str("keywords"));
        assertEquals(1, grid.getAdapter().getCount());

        // After the search, the tapped course opens the player with its film and filmlet ids, not
        // the details screen.
        grid.performItemClick(null, 0, 0);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("11", play.getStringExtra("filmletid"));
        assertEquals(1, play.getIntExtra("filmid", 0));
    }

    @Test
    public void theAssessmentsAskForTheNextPageOnceWhileItLoads() {
        // Six copies of assessment 1, with ids 10 to 15, make 11 in all: 10 on page 1 and 1 on
        // page 2.
        for (int id = 10; id < 16; id++) {
            JsonObject assessment = server.data.find("assessments", "assessmentid", "1").deepCopy();
            assessment.addProperty("assessmentid", String.valueOf(id));
            server.data.array("assessments").add(assessment);
        }
        ExerciseActivity activity = start(ExerciseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class));
        GridView grid = activity.findViewById(R.id.mGridView);
        Idle.until(() -> grid.getAdapter().getCount() == 10);
        // Two idle stops come before the reply; the grid reaching 11 while page ends at 2 shows
        // that only one further request went out.
        Ui.scrollToEnd(grid, 2);
        Idle.until(() -> grid.getAdapter().getCount() == 11);
        assertEquals(2, activity.page);
    }

    @Test
    public void theCoursesOfAnAssessmentAskForTheNextPageOnceWhileItLoads() {
        // Fourteen film ids give a first page of 10 and a second page of 4.
        server.data.find("assessments", "assessmentid", "1").add("filmids",
                new JsonParser().parse("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14]"));
        ExerciseInfoActivity activity = start(ExerciseInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExerciseInfoActivity.class)
                        .putExtra("assessmentid", "1"));
        GridView grid = activity.findViewById(R.id.mGridView);
        Idle.until(() -> grid.getAdapter().getCount() == 10);
        Ui.scrollToEnd(grid, 2);
        Idle.until(() -> grid.getAdapter().getCount() == 14);
        // page would be 3 if the second stop had sent another request.
        assertEquals(2, activity.page);
    }
}
