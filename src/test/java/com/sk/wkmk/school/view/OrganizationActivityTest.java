/*
 * Checks the bureau list, a unit's detail page, and the school page of this package, all under
 * Robolectric. Each test resets the shared server data. openUnit builds the unit page for a unitid
 * string and waits until its fragments exist and the course, teacher and school adapters are set.
 * Rows are compared by their visible text through Ui.rows, and taps by the intent the screen
 * recorded. These lists count pages from 1: the first request sends pagenum 1, and page reads 2
 * once a second page has loaded.
 */
package com.sk.wkmk.school.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.sk.wkmk.Idle;
import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import standin.StandInServer;

/** The bureau list (OrganizationActivity), a unit's page with its four tabs (OrganizationInfoActivity), a school's. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationActivityTest {

    private final StandInServer server = StandInServer.start();
    /**
     * Kept so the course test can put the unit page through a restart after changing preferences.
     */
    private ActivityController<OrganizationInfoActivity> controller;

    @Before
    public void setUp() {
        server.reset();
    }

    private OrganizationInfoActivity openUnit(String unitid) {
        controller = Robolectric.buildActivity(OrganizationInfoActivity.class, new Intent().putExtra("unitid", unitid));
        OrganizationInfoActivity unit = controller.setup().get();
        // Fragment indexes follow the tab titles: course, explain, teacher, school; the explain
        // fragment at index 1 is not awaited.
        Idle.until(() -> unit.fragments != null && ((OrganizationInfoCourseFragment) unit.fragments.get(0)).adapter != null
                && ((OrganizationInfoSchoolFragment) unit.fragments.get(3)).adapter != null
                && ((OrganizationInfoTeacherFragment) unit.fragments.get(2)).adapter != null);
        return unit;
    }

    private static Intent tap(OrganizationInfoActivity unit, AdapterView<?> list, int position) {
        // Ui.tap only records the start request; the recorded intent is returned for checking.
        Ui.tap(list, position);
        return shadowOf(unit).getNextStartedActivity();
    }

    @Test
    public void listsTheBureausOfTheChosenLevel() {
        OrganizationActivity list = Robolectric.buildActivity(OrganizationActivity.class,
                new Intent().putExtra("type", 3)).setup().get();
        // The "type" extra selects the level; the spinner stopping marks the first page as shown.
        Idle.until(() -> !list.refresh.isRefreshing());

        assertEquals(Arrays.asList("海淀区教育委员会 学校： 2 教师： 3 微课程： 8", "朝阳区教育委员会 学校： 1 教师： 2 微课程： 4",
                "徐汇区教育局 学校： 1 教师： 1 微课程： 2", "浦东新区教育局 学校： 1 教师： 0 微课程： 0"),
                Ui.rows(list.mGridView));
        assertEquals(1, server.last("100501").num("pagenum", 0));
        Ui.tap(list.mGridView, 1);
        Intent unit = shadowOf(list).getNextStartedActivity();
        assertEquals(OrganizationInfoActivity.class.getName(), unit.getComponent().getClassName());
        // The second row's unitid goes out as the String extra "202".
        assertEquals("202", unit.getStringExtra("unitid"));
    }

    @Test
    public void theBureausAskForTheNextPageOnceWhileItLoads() {
        for (int i = 0; i < 7; i++) {
            // Seven copies of unit 201, ids 210 to 216, make 11 bureaus at this level: 10 on the
            // first page and 1 on the second.
            server.data.copy("units", "unitid", 201, 210 + i);
        }
        OrganizationActivity list = Robolectric.buildActivity(OrganizationActivity.class,
                new Intent().putExtra("type", 3)).setup().get();
        Idle.until(() -> !list.refresh.isRefreshing() && list.mGridView.getCount() == 10);
        Ui.scrollToEnd(list.mGridView, 2);
        Idle.until(() -> list.mGridView.getCount() == 11);
        // page 2 after a double scroll shows only one next-page request went out.
        assertEquals(2, list.page);
    }

    @Test
    public void aUnitsTeachersAndSchoolsAskForTheNextPageOnceWhileTheyLoad() {
        // Eight copies each bring the unit to 13 teachers and 11 schools, both past a first page
        // of 10.
        for (int i = 0; i < 8; i++) {
            server.data.copy("teachers", "userid", 1, 20 + i);
            server.data.copy("schools", "unitid", 1, 20 + i);
        }
        OrganizationInfoActivity unit = openUnit("101");
        OrganizationInfoTeacherFragment teachers = (OrganizationInfoTeacherFragment) unit.fragments.get(2);
        Ui.scrollToEnd(teachers.listView, 2);
        Idle.until(() -> teachers.listView.getCount() == 13);
        assertEquals(2, teachers.page);
        OrganizationInfoSchoolFragment schools = (OrganizationInfoSchoolFragment) unit.fragments.get(3);
        Ui.scrollToEnd(schools.gridView, 2);
        Idle.until(() -> schools.gridView.getCount() == 11);
        assertEquals(2, schools.page);
    }

    @Test
    public void showsAUnitWithItsCoursesDescriptionTeachersAndSchools() {
        OrganizationInfoActivity unit = openUnit("101");

        // The four header fields are joined with spaces: the unit name, then three counts.
        assertEquals("北京市教育委员会 3 5 12", unit.tv1.getText() + " " + unit.tv2.getText() + " "
                + unit.tv3.getText() + " " + unit.tv4.getText());
        assertEquals("微课程数量：", unit.tv5.getText().toString());
        assertEquals(Arrays.asList("微课程", "简介", "教师", "学校"), unit.tabTitles);

        OrganizationInfoCourseFragment courses = (OrganizationInfoCourseFragment) unit.fragments.get(0);
        // With the seeded unit settings, the course request sends wkflag "1"; a later test sets
        // iswkc to "0" and gets "0".
        assertEquals("1", server.last("10050301").str("wkflag"));
        assertEquals(10, Ui.rows(courses.mGridView).size());
        // Twelve courses in all: 10 on page 1, then 2 more once pagenum 2 is requested.
        Ui.scrollToEnd(courses.mGridView, 2);
        Idle.until(() -> courses.mGridView.getAdapter().getCount() == 12);
        assertEquals(2, server.last("10050301").num("pagenum", 0));
        assertEquals(2, courses.page);
        // Row 11 is the last course; its filmid 11 and the detail title go in the intent.
        Intent course = tap(unit, courses.mGridView, 11);
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(11, course.getIntExtra("filmid", 0));
        assertEquals("微课程详情", course.getStringExtra("title"));
        // Writing id 11 and ll 999 to the "wks" preferences before the restart must make row 11
        // contain 999 once the page resumes.
        unit.getSharedPreferences("wks", 0).edit().putInt("id", 11).putInt("ll", 999).commit();
        controller.pause().stop().restart().start().resume();
        assertTrue(Ui.rows(courses.mGridView).get(11).contains("浏览 999"));

        WebView description = ((OrganizationInfoExplainFragment) unit.fragments.get(1)).tv;
        // The description is loaded as an HTML data: URL.
        assertTrue(shadowOf(description).getLastLoadedUrl().startsWith("data:text/html"));

        OrganizationInfoTeacherFragment teachers = (OrganizationInfoTeacherFragment) unit.fragments.get(2);
        assertEquals(Arrays.asList("张老师 微课： 3", "李老师 微课： 3", "王老师 微课： 2", "赵老师 微课： 2", "陈教授 微课： 2"), Ui.rows(teachers.listView));
        // Position 4 is the fifth teacher, whose id goes out as the string "5".
        Intent teacher = tap(unit, teachers.listView, 4);
        assertEquals(TeacherInfoActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("5", teacher.getStringExtra("id"));

        OrganizationInfoSchoolFragment schools = (OrganizationInfoSchoolFragment) unit.fragments.get(3);
        assertEquals(3, Ui.rows(schools.gridView).size());
        // The third school opens the school page with unitid "3" as a String.
        Intent school = tap(unit, schools.gridView, 2);
        assertEquals(SchoolInfoActivity.class.getName(), school.getComponent().getClassName());
        assertEquals("3", school.getStringExtra("unitid"));
    }

    @Test
    public void aUnitWithoutCourseSeriesShowsMicroLessons() {
        // Setting iswkc to "0" changes the first tab's title and makes the course request send
        // wkflag "0".
        server.data.object("unitsettings").addProperty("iswkc", "0");
        OrganizationInfoActivity unit = openUnit("204");

        assertEquals("微课", unit.tabTitles.get(0));
        assertEquals("0", server.last("10050301").str("wkflag"));
        OrganizationInfoCourseFragment courses = (OrganizationInfoCourseFragment) unit.fragments.get(0);
        // For unit 204, the em view must be visible with the no-data text.
        assertEquals(View.VISIBLE, courses.em.getVisibility());
        assertEquals("暂无数据", courses.em.getText().toString());
    }

    @Test
    public void showsASchoolWithItsCoursesDescriptionAndTeachers() {
        // This page takes a String "unitid" extra and, as its titles show, has no school tab, so
        // only the course and teacher adapters are awaited.
        SchoolInfoActivity school = Robolectric.buildActivity(SchoolInfoActivity.class,
                new Intent().putExtra("unitid", "1")).setup().get();
        Idle.until(() -> school.fragments != null && ((OrganizationInfoCourseFragment) school.fragments.get(0)).adapter != null
                && ((OrganizationInfoTeacherFragment) school.fragments.get(2)).adapter != null);

        // tv2 is left out; the name is followed by the counts in tv3 and tv4.
        assertEquals("第一实验小学 2 6", school.tv1.getText() + " " + school.tv3.getText() + " " + school.tv4.getText());
        assertEquals(Arrays.asList("微课程", "简介", "教师"), school.tabTitles);
        // All six of the school's courses fit on the first page.
        assertEquals(6, ((OrganizationInfoCourseFragment) school.fragments.get(0)).mGridView.getAdapter().getCount());
        assertEquals(Arrays.asList("张老师 微课： 3", "李老师 微课： 3"),
                Ui.rows(((OrganizationInfoTeacherFragment) school.fragments.get(2)).listView));
    }
}
