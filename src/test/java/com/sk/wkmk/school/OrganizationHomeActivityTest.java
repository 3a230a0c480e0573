/*
 * Checks the organization home screen, built with an empty intent and used once its refresh
 * spinner stops. Its three grids are read as row text through Ui.rows. Taps on them start
 * OrganizationInfoActivity or SchoolInfoActivity with the unit id as a string extra. The three
 * headers start OrganizationActivity with type 2 or 3, or start SchoolActivity. The orgtype in the
 * server's unitsettings decides which sections show.
 */
package com.sk.wkmk.school;

import com.sk.wkmk.Ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sk.wkmk.Idle;
import com.sk.wkmk.school.view.OrganizationActivity;
import com.sk.wkmk.school.view.OrganizationInfoActivity;
import com.sk.wkmk.school.view.SchoolActivity;
import com.sk.wkmk.school.view.SchoolInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class OrganizationHomeActivityTest {

    /**
     * One server per test instance, reset in setUp before each test because tests edit
     * server.data.
     */
    private final StandInServer server = StandInServer.start();

    @Before
    public void setUp() {
        server.reset();
    }

    private OrganizationHomeActivity open() {
        OrganizationHomeActivity home = Robolectric.buildActivity(OrganizationHomeActivity.class,
                new Intent()).setup().get();
        // Waiting for the refresh to end keeps the row checks from racing the load.
        Idle.until(() -> !home.refresh.isRefreshing());
        return home;
    }

    @Test
    public void showsBureausAndSchoolsAndOpensWhatIsTapped() {
        OrganizationHomeActivity home = open();

        assertEquals(Arrays.asList("北京市教育委员会 学校： 3 教师： 5 微课： 12 微课程： 12",
                "上海市教育委员会 学校： 2 教师： 1 微课： 2 微课程： 2"), Ui.rows(home.gv1));
        assertEquals(4, Ui.rows(home.gv2).size());
        assertEquals("海淀区教育委员会 学校： 2 教师： 3 微课： 8 微课程： 8", Ui.rows(home.gv2).get(0));
        assertEquals("第一实验小学 教师： 2 微课： 6 微课程： 6", Ui.rows(home.gv3).get(0));

        Ui.tap(home.gv1, 1);
        Intent unit = shadowOf(home).getNextStartedActivity();
        assertEquals(OrganizationInfoActivity.class.getName(), unit.getComponent().getClassName());
        // Row 1 of gv1 is the second bureau, whose unitid is "102".
        assertEquals("102", unit.getStringExtra("unitid"));
        Ui.tap(home.gv3, 1);
        Intent school = shadowOf(home).getNextStartedActivity();
        assertEquals(SchoolInfoActivity.class.getName(), school.getComponent().getClassName());
        assertEquals("2", school.getStringExtra("unitid"));

        Ui.click(home.tv1);
        Intent cities = Ui.started(home);
        assertEquals(OrganizationActivity.class.getName(), cities.getComponent().getClassName());
        // tv1 and tv2 open the same OrganizationActivity, told apart by type 2 and 3.
        assertEquals(2, cities.getIntExtra("type", 0));
        Ui.click(home.tv2);
        assertEquals(3, Ui.started(home).getIntExtra("type", 0));
        Ui.click(home.tv3);
        assertEquals(SchoolActivity.class.getName(), Ui.next(home));
    }

    @Test
    public void aDistrictUnitSeesOnlyTheSchools() {
        // Set before open so the first load already sees orgtype "3"; only the school section
        // view3 then stays visible.
        server.data.object("unitsettings").addProperty("orgtype", "3");
        OrganizationHomeActivity home = open();

        assertEquals(View.GONE, home.view1.getVisibility());
        assertEquals(View.GONE, home.view2.getVisibility());
        assertEquals(View.VISIBLE, home.view3.getVisibility());
    }
}
