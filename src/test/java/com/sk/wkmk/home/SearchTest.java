/*
 * Tests the two search screens without a server, using SearchResEntity rows in the ActiveAndroid
 * database as the search history. A row's sign marks which screen and type it belongs to: 11 to 14
 * for resources and 1 to 4 for schools. Each screen shows only its own family as tags, newest
 * first. A search, or a tap on a tag, finishes the screen. It leaves its result in static fields
 * on the activity class (cachedTitle, cachedQuery and keyword), and those fields are what the
 * assertions read. Changing the type through the title popup changes the sign stored with the next
 * search.
 */
package com.sk.wkmk.home;

import com.sk.wkmk.Ui;

import static com.sk.wkmk.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.activeandroid.query.Select;
import com.sk.wkmk.R;
import com.sk.wkmk.home.activity.SearchActivity;
import com.sk.wkmk.home.activity.SearchSchoolActivity;
import com.sk.wkmk.home.entity.SearchResEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import me.next.tagview.TagCloudView;

/** The old search screens: history tags, a new search, the keyword the resources and school lists read. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        // Resource history rows have signs 11-14, school rows 1-4.
        save("拼音", 11);
        save("实验", 1);
        save("加法", 13);
        save("理工", 2);
    }

    private static void save(String body, int sign) {
        SearchResEntity row = new SearchResEntity();
        row.setBody(body);
        row.setSign(sign);
        row.save();
    }

    /**
     * The "tab" extra picks the type the screen starts on, and with it the title and which history
     * tags appear.
     */
    private static <T extends Activity> T open(Class<T> screen, int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("tab", tab);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static List<String> tags(Activity activity) {
        return Ui.texts(activity.findViewById(R.id.tag_cloud));
    }

    private static void search(Activity activity, String text) {
        EditText input = activity.findViewById(R.id.search_input);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Taps the title, then a type in the popup that it opens. */
    private static void choose(Activity activity, int item) {
        click(activity, R.id.title);
        // The popup is not part of the activity's views, so its root is taken from the last view
        // in WindowManagerGlobal's private mViews list.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        click(windows.get(windows.size() - 1).findViewById(item));
    }

    private static int lastSign() {
        List<SearchResEntity> rows = new Select().from(SearchResEntity.class).execute();
        // The last row the select returns is taken as the most recently saved search.
        return rows.get(rows.size() - 1).getSign();
    }

    @Test
    public void resourceSearchShowsItsHistoryAndSetsTheKeywordTheListsRead() {
        SearchActivity screen = open(SearchActivity.class, 12);
        assertEquals("文库", Ui.text(screen, R.id.title));
        // Tab 12 shows only resource rows, newest first: "加法" (sign 13) was saved after "拼音" (sign
        // 11), so it comes first.
        assertEquals(Arrays.asList("加法", "拼音"), tags(screen));

        click(((TagCloudView) screen.findViewById(R.id.tag_cloud)).getChildAt(0));
        assertTrue(screen.isFinishing());
        // Tapping a tag finishes the screen and leaves the tag's text in cachedTitle.
        assertEquals("加法", SearchActivity.cachedTitle);

        screen = open(SearchActivity.class, 13);
        // The next resource screen opens with the input already holding the tag picked before.
        assertEquals("加法", Ui.text(screen, R.id.search_input));
        search(screen, "英语");
        assertTrue(screen.isFinishing());
        assertEquals("英语", SearchActivity.cachedQuery);
        assertEquals("英语", SearchActivity.keyword);
        // The new search goes to the front of the history, and tab 11 shows the same list, so all
        // of 11 to 14 share one history.
        assertEquals(Arrays.asList("英语", "加法", "拼音"), tags(open(SearchActivity.class, 11)));

        screen = open(SearchActivity.class, 11);
        choose(screen, R.id.popup_item_third);
        assertEquals("教师", Ui.text(screen, R.id.title));
        search(screen, "王");
        assertEquals("王", SearchActivity.cachedQuery);
        // The screen was opened on tab 11, but the search is stored with sign 13, because the sign
        // follows the type chosen in the popup.
        assertEquals(13, lastSign());

        screen = open(SearchActivity.class, 11);
        click(screen, R.id.search_clear);
        // Clearing empties the resource tags only; the school rows are still listed afterwards.
        assertTrue(tags(screen).isEmpty());
        assertEquals(Arrays.asList("理工", "实验"), tags(open(SearchSchoolActivity.class, 3)));
    }

    @Test
    public void schoolSearchShowsItsHistoryAndSetsTheKeywordTheSchoolListReads() {
        SearchSchoolActivity screen = open(SearchSchoolActivity.class, 3);
        assertEquals("职教", Ui.text(screen, R.id.title));
        // The school screen lists only signs 1 to 4, newest first, so "理工" (sign 2) comes before
        // "实验" (sign 1).
        assertEquals(Arrays.asList("理工", "实验"), tags(screen));

        click(((TagCloudView) screen.findViewById(R.id.tag_cloud)).getChildAt(1));
        // A school tag sets both keyword and cachedTitle.
        assertEquals("实验", SearchSchoolActivity.keyword);
        assertEquals("实验", SearchSchoolActivity.cachedTitle);

        screen = open(SearchSchoolActivity.class, 2);
        choose(screen, R.id.popup_item_fourth);
        assertEquals("继教", Ui.text(screen, R.id.title));
        search(screen, "大学");
        assertTrue(screen.isFinishing());
        assertEquals("大学", SearchSchoolActivity.keyword);
        // The fourth popup item makes the search stored with sign 4.
        assertEquals(4, lastSign());
        assertEquals(Arrays.asList("大学", "理工", "实验"), tags(open(SearchSchoolActivity.class, 1)));
    }
}
