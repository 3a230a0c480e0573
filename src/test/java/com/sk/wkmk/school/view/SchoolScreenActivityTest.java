/*
 * Checks the school filter SchoolScreenActivity, which takes a city from SchoolDActivity and a
 * district from SchoolXActivity and returns both with their ids on confirm. pick runs each picker
 * for real: it builds the activity from the intent the screen started, checks its rows and taps
 * one. It then hands the picker's own result code and intent back to the screen. Changing the city
 * or pressing reset returns the district to 全部, the first row of both pickers.
 */
package com.sk.wkmk.school.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import standin.StandInServer;

/** The school filter: a city from SchoolDActivity, a district of it from SchoolXActivity, then confirm or reset. */
@RunWith(RobolectricTestRunner.class)
public class SchoolScreenActivityTest {

    private final StandInServer server = StandInServer.start();
    private SchoolScreenActivity screen;

    @Before
    public void setUp() {
        server.reset();
        screen = Robolectric.buildActivity(SchoolScreenActivity.class, new Intent()).setup().get();
    }

    /** Clicks the row, lets the picker it opens answer with row `pick` of `rows`, and hands that back. */
    private ShadowActivity.IntentForResult pick(View row, Class<? extends Activity> type, String rows, int pick) {
        Ui.click(row);
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(type.getName(), opened.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(type, opened.intent).setup().get();
        ListView list = picker.findViewById(R.id.listView);
        Idle.until(() -> list.getAdapter() != null);
        // Rows are compared as one comma-joined string, so their order counts.
        assertEquals(rows, String.join(",", Ui.rows(list)));
        Ui.tap(list, pick);
        // A tap finishes the picker at once, so no wait is needed.
        assertEquals(true, picker.isFinishing());
        shadowOf(screen).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return opened;
    }

    @Test
    public void returnsTheChosenCityAndDistrict() {
        pick(screen.city, SchoolDActivity.class, "全部,北京市,上海市", 2);
        ShadowActivity.IntentForResult areas = pick(screen.area, SchoolXActivity.class, "全部,徐汇区,浦东新区", 2);
        // After 上海市, the district picker receives cityid 3, sends it as a number in request
        // 10050202, and lists only that city's districts.
        assertEquals("3", areas.intent.getStringExtra("cityid"));
        assertEquals(3, server.last("10050202").num("cityid", 0));

        Ui.click(screen.confirm);
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Confirming returns each name with its id: 上海市 with 3, and 浦东新区 with 310115.
        assertEquals(Arrays.asList("上海市", "3", "浦东新区", "310115"), Arrays.asList(result.getStringExtra("city"),
                result.getStringExtra("cityid"), result.getStringExtra("area"), result.getStringExtra("areaid")));
    }

    @Test
    public void anotherCityOrResetClearsTheDistrict() {
        pick(screen.city, SchoolDActivity.class, "全部,北京市,上海市", 1);
        pick(screen.area, SchoolXActivity.class, "全部,海淀区,朝阳区", 1);
        pick(screen.city, SchoolDActivity.class, "全部,北京市,上海市", 2);
        // Picking another city drops the chosen district back to 全部.
        assertEquals("上海市 全部", screen.city.getText() + " " + screen.area.getText());

        pick(screen.area, SchoolXActivity.class, "全部,徐汇区,浦东新区", 1);
        Ui.click(screen.reset);
        assertEquals("全部 全部", screen.city.getText() + " " + screen.area.getText());
        // After reset no city limits the district picker, so it lists the districts of every city.
        pick(screen.area, SchoolXActivity.class, "全部,海淀区,朝阳区,徐汇区,浦东新区", 0);
    }
}
