/*
 * Drives SchoolScreenActivity in Robolectric against StandInServer. It checks how the screen lists
 * areas one level at a time through request 1007, how it finds the current place from saved
 * preferences, request 100701 or LocationSvc, and how it keeps recent areas in SchScrRecordEntity
 * rows. Every test goes through open, which seeds the saved place and waits for the first level.
 * After that the test taps rows and reads the started intent, the static
 * SchoolScreenActivity.areaNo and the database. The static areaNo and the server outlive a single
 * test, so setUp resets both.
 */
package com.sk.wkmk.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.Ui;
import com.sk.wkmk.home.entity.SchScrRecordEntity;
import com.sk.wkmk.resources.ResourcesActivity;
import com.sk.wkmk.school.activity.SchoolScreenActivity;
import com.sk.wkmk.school.entity.SchoolScreenProvinceEntity;
import com.sk.wkmk.school.location.LocationSvc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

/** school.activity.SchoolScreenActivity: areas (1007), the current place (prefs or LocationSvc, 100701), recent areas. */
@RunWith(RobolectricTestRunner.class)
public class SchoolScreenActivityTest {

    private final StandInServer server = StandInServer.start();
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<SchoolScreenActivity> controller;
    private SchoolScreenActivity activity;
    private ListView areas;

    @Before
    public void setUp() {
        server.reset();
        // areaNo is static and outlives the activity, so a value left by an earlier test would
        // otherwise satisfy the waits and asserts of the next one.
        SchoolScreenActivity.areaNo = null;
    }

    @After
    public void tearDown() {
        // Every test must call open first, because controller is only assigned there.
        controller.pause().stop().destroy();
    }

    /** Opens the screen as the school list (type 1-4) or the resources screen (13) do, with the place known or not. */
    private void open(int type, String location) {
        // A null location leaves the "user" preferences untouched, so the screen has no known
        // place and must look it up.
        if (location != null) {
            // commit writes synchronously, so the place is stored before the activity below is
            // created and reads it.
            app.getSharedPreferences("user", 0).edit().putString("location", location).commit();
        }
        // The type extra names the caller, and the tests find the same number again as the tab
        // extra of the screen this one opens.
        controller = Robolectric.buildActivity(SchoolScreenActivity.class,
                new Intent(app, SchoolScreenActivity.class).putExtra("type", type)).setup();
        activity = controller.get();
        areas = activity.findViewById(R.id.screen_list);
        // The first area level arrives asynchronously from request 1007, so tests start only once
        // the list has rows.
        Idle.until(() -> areas.getCount() > 0);
    }

    private List<String> areaNames() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < areas.getCount(); i++) {
            names.add(((SchoolScreenProvinceEntity.ArealistBean) areas.getItemAtPosition(i)).getAreaname());
        }
        return names;
    }

    /** Taps an area and waits for the areas under it. */
    private void tapArea(int position, String firstChild) {
        areas.performItemClick(null, position, position);
        // && binds tighter than ||, so the wait ends in one of two cases. Either the list emptied
        // and no child was expected (a leaf area), or the first row became the expected child,
        // which tells the new level apart from the previous one.
        Idle.until(() -> areas.getCount() == 0 && firstChild == null
                || areas.getCount() > 0 && areaNames().get(0).equals(firstChild));
    }

    private void click(int id) {
        Ui.click(activity, id);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void saveRecent(String areano, String address) {
        SchScrRecordEntity record = new SchScrRecordEntity();
        record.setAreano(areano);
        record.setAddress(address);
        record.save();
    }

    @Test
    public void areasOpenLevelByLevelInPinyinOrder() {
        open(1, "海淀区");
        assertEquals(Arrays.asList("北京市", "上海市"), areaNames());
        // The top level is asked for without any areano.
        assertFalse(server.last("1007").params.has("areano"));

        // Position 1 is 上海市; its areano 310000 goes into the next request, and its name fills both
        // title views.
        tapArea(1, "浦东新区");
        assertEquals(Arrays.asList("浦东新区", "徐汇区"), areaNames());
        assertEquals("310000", server.last("1007").str("areano"));
        assertEquals("上海市", text(R.id.screen_list_title_province));
        assertEquals("上海市", text(R.id.screen_list_title_address));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.screen_list_address_ll).getVisibility());

        click(R.id.screen_all_area);
        Idle.until(() -> areaNames().equals(Arrays.asList("北京市", "上海市")));
        assertEquals("省", text(R.id.screen_list_title_province));
    }

    @Test
    public void theCurrentPlaceOpensTheSchoolsOfItsArea() {
        open(2, "海淀区");
        assertEquals("海淀区", text(R.id.screen_current_address));

        click(R.id.screen_current_address);
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals("海淀区", server.last("100701").str("areaname"));
        // The name 海淀区 is sent as areaname, and the code in the answer, 110108, is kept in the
        // static areaNo.
        assertEquals("110108", SchoolScreenActivity.areaNo);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SchoolActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("tab", 0));
    }

    @Test
    public void withoutAKnownPlaceTheLocationServiceFindsIt() {
        open(1, null);
        // With no saved place, a dialog stays up while LocationSvc, started by the screen, finds
        // the place.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LocationSvc.class.getName(), service.getComponent().getClassName());

        // Robolectric only records started services, so the test creates the service and delivers
        // one start command itself.
        Robolectric.buildService(LocationSvc.class, service).create().startCommand(0, 1);
        Idle.until(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertEquals("海淀区", text(R.id.screen_current_address));
        assertEquals("海淀区", app.getSharedPreferences("user", 0).getString("location", ""));
        // After the place arrives, no receiver for locationAction is left registered.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("locationAction")).isEmpty());
    }

    @Test
    public void recentAreasShowNewestFirstAndOpenTheirList() {
        saveRecent("110000", "北京市");
        saveRecent("310000", "上海市");
        open(13, "海淀区");
        ViewGroup tags = activity.findViewById(R.id.tag_cloud_view);
        // Recent tags run newest first: 上海市, saved last, comes before 北京市.
        assertEquals("上海市", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.address_clear).getVisibility());

        tags.getChildAt(1).performClick();

        assertEquals("110000", SchoolScreenActivity.areaNo);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResourcesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(13, next.getIntExtra("tab", 0));
    }

    @Test
    public void confirmingAChosenAreaKeepsItAmongTheThreeRecentOnes() {
        saveRecent("110000", "北京市");
        saveRecent("310000", "上海市");
        saveRecent("110108", "海淀区");
        open(3, "海淀区");
        tapArea(1, "浦东新区");
        // 徐汇区 at position 1 has no areas under it, so the list empties and no child is expected.
        tapArea(1, null);

        click(R.id.screen_list_address);

        assertEquals("310104", SchoolScreenActivity.areaNo);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SchoolActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("tab", 0));
        List<SchScrRecordEntity> recent = new Select().from(SchScrRecordEntity.class).execute();
        // Worked through: 北京市, 上海市 and 海淀区 plus the confirmed 徐汇区 (310104) would make four
        // records. The oldest, 北京市, is dropped, which leaves 上海市 first and 徐汇区 last.
        assertEquals(3, recent.size());
        assertEquals("上海市", recent.get(0).getAddress());
        assertEquals("徐汇区", recent.get(2).getAddress());
        assertEquals("310104", recent.get(2).getAreano());
    }

    @Test
    public void confirmingWithoutAProvinceClearsTheAreaAndKeepsNoRecord() {
        open(1, "海淀区");
        click(R.id.screen_current_address);
        Idle.until(() -> SchoolScreenActivity.areaNo != null);

        click(R.id.screen_list_address);

        // Confirming before any province was tapped resets areaNo to null and writes no record,
        // even though the place lookup had set it.
        assertNull(SchoolScreenActivity.areaNo);
        assertTrue(new Select().from(SchScrRecordEntity.class).execute().isEmpty());
    }
}
