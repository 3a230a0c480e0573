/*
 * Exercises the teacher list with its paging and keyword search, and a teacher's page with its
 * course and description tabs, under Robolectric against a StandInServer that is reset before each
 * test. Requests are checked through the last call the server logged for each code, and rows
 * through Ui.rows and the adapters.
 */
package com.sk.wkmk.school.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sk.wkmk.Idle;
import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.Ui;
import com.sk.wkmk.search.SearchTeacherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import standin.StandInServer;

/** The teacher list with its search (TeacherListActivity) and a teacher's page (TeacherInfoActivity). */
@RunWith(RobolectricTestRunner.class)
public class TeacherListActivityTest {

    private final StandInServer server = StandInServer.start();

    @Before
    public void setUp() {
        server.reset();
    }

    @Test
    public void findsATeacherAndOpensTheTeachersPage() {
        TeacherListActivity list = Robolectric.buildActivity(TeacherListActivity.class, new Intent()).setup().get();
        Idle.until(() -> list.adapter.getCount() > 0);
        // All six seeded teachers fit on the first page; the first row shows the 会员 label and the
        // third row has none.
        assertEquals(6, list.adapter.getCount());
        assertEquals("张老师 会员 第一实验小学 微课： 3 文档： 2 答疑： 0", Ui.rows(list.listView).get(0));
        assertEquals("王老师 育才中学 微课： 2 文档： 2 答疑： 0", Ui.rows(list.listView).get(2));

        Ui.click(list.search);
        ShadowActivity.IntentForResult search = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(SearchTeacherActivity.class.getName(), search.intent.getComponent().getClassName());
        // The search screen is opened for a result with request code 1002.
        assertEquals(1002, search.requestCode);
        shadowOf(list).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("keywords", "陈"));
        Idle.until(() -> list.adapter.getCount() == 1);
        // A keyword search restarts paging from page 0.
        assertEquals(0, server.last("100602").num("pagenum", -1));

        Ui.tap(list.listView, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(TeacherInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The teacher page is built from the launched intent, so whatever the tap put into it
        // reaches the page.
        TeacherInfoActivity teacher = Robolectric.buildActivity(TeacherInfoActivity.class, opened).setup().get();
        // Both the fragment list and the course tab's adapter must exist before their rows can be
        // read.
        Idle.until(() -> teacher.fragments != null && ((TeacherInfoCourseFragment) teacher.fragments.get(0)).adapter != null);

        assertEquals("陈教授 理工大学 2", teacher.tv1.getText() + " " + teacher.tv2.getText() + " " + teacher.tv3.getText());
        assertEquals(Arrays.asList("微课程", "简介"), teacher.tabTitles);
        TeacherInfoCourseFragment courses = (TeacherInfoCourseFragment) teacher.fragments.get(0);
        // The course tab asks for teacher 5's courses with wkflag 1.
        assertEquals(Arrays.asList("5", "1"), Arrays.asList(server.last("100601").str("userid"),
                server.last("100601").str("wkflag")));
        assertEquals(2, courses.mGridView.getAdapter().getCount());
        Ui.tap(courses.mGridView, 1);
        Intent course = shadowOf(teacher).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        // The second course row opens course 11, passed as an int extra.
        assertEquals(11, course.getIntExtra("filmid", 0));
        String description = shadowOf(((TeacherInfoExplainFragment) teacher.fragments.get(1)).tv).getLastLoadedUrl();
        // Only the data:text/html prefix is checked, so the description is loaded inline and not
        // from a web address.
        assertEquals(true, description.startsWith("data:text/html"));
    }

    @Test
    public void loadsTheNextPageAtTheEndOfTheList() {
        // Six copies of teacher 6, as users 20 to 25, make twelve teachers: ten on page 0 and two
        // on page 1.
        for (int userid = 20; userid < 26; userid++) {
            server.data.copy("teachers", "userid", 6, userid);
        }
        TeacherListActivity list = Robolectric.buildActivity(TeacherListActivity.class, new Intent()).setup().get();
        Idle.until(() -> list.adapter.getCount() == 10);

        Ui.scrollToEnd(list.listView, 2);
        Idle.until(() -> list.adapter.getCount() == 12);
        // Paging counts from 0 here, so the second page is pagenum 1 in both the request and
        // pageIndex.
        assertEquals(1, server.last("100602").num("pagenum", -1));
        assertEquals(1, list.pageIndex);
    }

    @Test
    public void aTeachersCoursesAskForTheNextPageOnceWhileItLoads() {
        // Nine copies of film 5, as films 20 to 28, raise teacher 5's two courses to eleven, one
        // past the first page of ten.
        for (int filmid = 20; filmid < 29; filmid++) {
            server.data.copy("films", "filmid", 5, filmid);
        }
        TeacherInfoActivity teacher = Robolectric.buildActivity(TeacherInfoActivity.class,
                new Intent().putExtra("id", "5")).setup().get();
        Idle.until(() -> teacher.fragments != null && ((TeacherInfoCourseFragment) teacher.fragments.get(0)).adapter != null);
        TeacherInfoCourseFragment courses = (TeacherInfoCourseFragment) teacher.fragments.get(0);
        Ui.scrollToEnd(courses.mGridView, 2);
        Idle.until(() -> courses.mGridView.getCount() == 11);
        // page reads 2 after one scroll to the end, so only one next page was asked for while it
        // loaded.
        assertEquals(2, courses.page);
    }
}
