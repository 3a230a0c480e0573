/*
 * Tests the school detail page under Robolectric. The page shows header counts and a description
 * from the first request, then one list per tab for teachers, videos and documents. Each list
 * opens the right next screen and pages on scroll. open launches the page for a unitid and waits
 * until the header request has gone out and both the name and the description are filled. tab
 * selects a tab and waits for its list to reach a given row count. A video tap also writes to the
 * local play history, which one test seeds and then reads back with an ActiveAndroid query.
 */
package com.sk.wkmk.school;

import static com.sk.wkmk.Ui.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.google.gson.JsonObject;
import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.player.PlayerActivity;
import com.sk.wkmk.resources.activity.TeacherActivity;
import com.sk.wkmk.resources.activity.TextActivity;
import com.sk.wkmk.resources.entity.TeacherEntity;
import com.sk.wkmk.school.activity.SchoolInfoActivity;
import com.sk.wkmk.set.entity.RecordVideoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.StandInServer;

/** school.activity.SchoolInfoActivity: header (100301) and the tabs 简介, 教师 (100302), 微课 (100303), 文档 (100304). */
@RunWith(RobolectricTestRunner.class)
public class SchoolInfoActivityTest {

    private final StandInServer server = StandInServer.start();
    /**
     * Set by open; tearDown destroys it, so every test must call open.
     */
    private ActivityController<SchoolInfoActivity> controller;
    private SchoolInfoActivity activity;

    @Before
    public void setUp() {
        server.reset();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /** Opens the school's page as the home screen (HomeActivity set_school) and the school list do. */
    private void open(int unitid) {
        controller = Robolectric.buildActivity(SchoolInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchoolInfoActivity.class).putExtra("id", unitid)).setup();
        activity = controller.get();
        // The description starts as a loading text; waiting until it changes shows the header
        // reply, not just the request, has been handled.
        Idle.until(() -> server.last("100301") != null && !text(R.id.schoolinfo_name).isEmpty()
                && !text(R.id.school_info_description).equals("加载中..."));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the tab and waits for the first page of its list. */
    private ListView tab(int index, int listId, int rows) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index).select();
        // A tab's list exists only once its fragment view is created, hence the null check before
        // the cast; the row count then marks the first page as loaded.
        Idle.until(() -> activity.findViewById(listId) != null && ((ListView) activity.findViewById(listId)).getCount() == rows);
        return activity.findViewById(listId);
    }

    /** Adds copies of the first item of a seed array, so that school 1 has more than a page of them. */
    private void addToSchoolOne(String array, String idKey, int count) {
        for (int i = 0; i < count; i++) {
            JsonObject item = server.data.array(array).get(0).getAsJsonObject().deepCopy();
            item.addProperty(idKey, 100 + i);
            server.data.array(array).add(item);
        }
    }

    @Test
    public void showsTheSchoolsHeaderAndDescription() {
        open(1);

        assertEquals("第一实验小学", text(R.id.schoolinfo_name));
        // The header shows the school's user, film and document counts as text: 2, 6 and 4 for
        // school 1.
        assertEquals("2", text(R.id.schoolinfo_users));
        assertEquals("6", text(R.id.schoolinfo_films));
        assertEquals("4", text(R.id.schoolinfo_docs));
        assertEquals("一所注重实验教学的小学。", text(R.id.school_info_description));
        assertEquals(1, server.last("100301").num("unitid", 0));
    }

    @Test
    public void anEmptyDescriptionShowsThatThereIsNone() {
        // An empty descript field makes the page show its no-description text in place of a blank.
        server.data.find("schools", "unitid", 2).addProperty("descript", "");
        open(2);

        assertEquals("暂无简介", text(R.id.school_info_description));
    }

    @Test
    public void tappingATeacherOpensTheTeachersPage() {
        open(1);
        ListView list = tab(1, R.id.school_teacher_listview, 2);

        list.performItemClick(null, 1, 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherActivity.class.getName(), next.getComponent().getClassName());
        // The teacher page receives the whole TeacherEntity as a serializable extra; position 1 is
        // the second teacher.
        TeacherEntity teacher = (TeacherEntity) next.getSerializableExtra("teacher");
        assertEquals("李老师", teacher.getUsername());
        assertEquals(1, server.last("100302").num("unitid", 0));
    }

    @Test
    public void tappingAVideoPlaysItAndKeepsTheTenNewestInTheHistory() {
        // Ten saved entries fill the history before the tap.
        for (int i = 1; i <= 10; i++) {
            RecordVideoEntity old = new RecordVideoEntity();
            old.setTitle("旧" + i);
            old.save();
        }
        open(1);
        ListView list = tab(2, R.id.school_video_listview, 6);

        list.performItemClick(null, 0, 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));
        List<RecordVideoEntity> history = new Select().from(RecordVideoEntity.class).execute();
        // The tap adds an eleventh entry and the oldest is dropped, so the count stays 10, the
        // second old entry is now first, and the played video is last.
        assertEquals(10, history.size());
        assertEquals("旧2", history.get(0).getTitle());
        assertEquals("认识拼音", history.get(9).getTitle());
    }

    @Test
    public void tappingADocumentOpensIt() {
        open(1);
        ListView list = tab(3, R.id.school_text_listview, 4);

        list.performItemClick(null, 1, 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), next.getComponent().getClassName());
        // Position 1 is the second document, opened with id 2.
        assertEquals(2, next.getIntExtra("id", 0));
    }

    @Test
    public void eachListLoadsItsNextPageAtTheEnd() {
        addToSchoolOne("teachers", "userid", 10);
        addToSchoolOne("films", "filmid", 10);
        addToSchoolOne("documents", "fileid", 10);
        open(1);
        // Each row holds the tab index, the list id, the request code, and the count after paging:
        // the 2 teachers, 6 films and 4 documents of school 1, plus 10 copies each.
        Object[][] tabs = {{1, R.id.school_teacher_listview, "100302", 12}, {2, R.id.school_video_listview, "100303", 16},
                {3, R.id.school_text_listview, "100304", 14}};
        for (Object[] t : tabs) {
            ListView list = tab((int) t[0], (int) t[1], 10);
            scrollToEnd(list, 2);
            Idle.until(() -> list.getCount() == (int) t[3]);
            // The next page goes out as pagenum 1, and the fragment at the tab's own index, read
            // by reflection, holds pageNum 1.
            assertEquals(1, server.last((String) t[2]).num("pagenum", -1));
            assertEquals(1, (int) ReflectionHelpers.getField(
                    ReflectionHelpers.<List<?>>getField(activity, "fragments").get((int) t[0]), "pageNum"));
        }
    }

    @Test
    public void aListStillPagesAfterComingBackFromAnotherScreen() {
        addToSchoolOne("films", "filmid", 10);
        open(1);
        ListView list = tab(2, R.id.school_video_listview, 10);
        list.performItemClick(null, 0, 0);
        assertEquals(PlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Going to the player and back runs the full pause-to-resume cycle before paging is tried.
        controller.pause().stop().restart().resume();

        scrollToEnd(list);
        // 16 rows are the 6 films of school 1 plus the 10 copies.
        Idle.until(() -> list.getCount() == 16);
    }
}
