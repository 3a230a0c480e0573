/*
 * Tests the teaching-choices screen, opened for userid "1", and its editor for one slot, both
 * against the seeded server. setUp waits for unitId to become "1" as the sign that the slot data
 * has loaded. Slot set1 holds a saved choice (teachingid 1) and set2 is empty. Opening a slot
 * passes its ids to the editor. In the editor, choosing a subject reloads the grades and choosing
 * a grade reloads the versions. determine sends a 300705 request, and the slots screen shows the
 * new choice once it resumes. tearDown drains the main looper before destroying the screen.
 */
package com.sk.wkmk.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.Ui;
import com.sk.wkmk.my.adapter.TeachSetListViewAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import butterknife.internal.DebouncingOnClickListener;

import standin.StandInServer;

/** Teaching choices (from the profile): the ten slots and the subject, grade and version editor of one. */
@RunWith(RobolectricTestRunner.class)
public class TeachSetActivityTest {

    private final StandInServer server = StandInServer.start();
    private ActivityController<TeachSetActivity> controller;
    private TeachSetActivity slots;

    @Before
    public void setUp() {
        server.reset();
        controller = Robolectric.buildActivity(TeachSetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachSetActivity.class).putExtra("userid", "1")).setup();
        slots = controller.get();
        // unitId is only filled in once the server's answer arrives, so this waits out the async
        // load.
        Idle.until(() -> "1".equals(slots.unitId));
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        // A click on a screen never shown leaves ButterKnife's click gate shut.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        controller.destroy();
    }

    /**
     * This clicks a slot and returns the intent the slots screen started from that click.
     */
    private Intent open(View slot) {
        Ui.click(slot);
        return Ui.started(slots);
    }

    private EditTeacherStageActivity editor(Intent intent) {
        EditTeacherStageActivity editor = Robolectric.buildActivity(EditTeacherStageActivity.class, intent).setup().get();
        // The version grid getting an adapter is used as the signal that the editor's lists are
        // loaded.
        Idle.until(() -> editor.gvBb.getAdapter() != null);
        return editor;
    }

    @Test
    public void showsTheSlotsAndOpensOneWithItsChoices() {
        assertEquals("语文 一年级 人教版", Ui.text(slots.set1).trim());
        Intent first = open(slots.set1);
        assertEquals(EditTeacherStageActivity.class.getName(), first.getComponent().getClassName());
        // A filled slot passes unitid, userid, its teachingid and its gradeid.
        assertEquals("1", first.getStringExtra("unitid"));
        assertEquals("1", first.getStringExtra("userid"));
        assertEquals(1, first.getIntExtra("teachingid", 0));
        assertEquals("1", first.getStringExtra("gradeid"));
        Intent empty = open(slots.set2);
        // An empty slot passes no teachingid.
        assertFalse(empty.hasExtra("teachingid"));
        // the list form of the same slots shows each row's choices
        View row = new TeachSetListViewAdapter(slots, slots.teachers, null).getView(0, null, new FrameLayout(slots));
        assertEquals("语文 一年级 人教版", Ui.text(row, R.id.xk) + " " + Ui.text(row, R.id.nj) + " " + Ui.text(row, R.id.bb));
    }

    @Test
    public void eachChoiceNarrowsTheNextAndIsSavedToTheSlot() {
        EditTeacherStageActivity editor = editor(open(slots.set1));
        assertEquals(Arrays.asList("语文", "数学"), Ui.rows(editor.gvXk));
        assertEquals(Arrays.asList("一年级", "七年级"), Ui.rows(editor.gvNj));
        assertEquals(Arrays.asList("人教版"), Ui.rows(editor.gvBb));

        // Picking 数学 reloads the grades to 二年级/八年级, selects the first grade (id 2) and then loads
        // versions. The wait is on versionId reaching 2 because that is the last step of the
        // chain.
        Ui.tap(editor.gvXk, 1);
        Idle.until(() -> editor.versionId == 2);
        assertEquals(Arrays.asList("二年级", "八年级"), Ui.rows(editor.gvNj));
        assertEquals(2, editor.gradeId);
        Ui.tap(editor.gvNj, 1);
        Idle.until(() -> editor.versionId == 2);
        // Picking 八年级 asks for versions with gradeid 8.
        assertEquals(8, server.last("300703").num("gradeid", 0));
        Ui.tap(editor.gvBb, 0);
        assertEquals(2, editor.versionId);

        editor.determine.performClick();
        Idle.until(editor::isFinishing);
        // The comparison is on the whole JSON string, so the field order and the types both count:
        // userid is a string, the rest are numbers.
        assertEquals("{\"userid\":\"1\",\"subjectid\":2,\"gradeid\":8,\"versionid\":2,\"teachingid\":1}",
                server.last("300705").params.toString());
        controller.pause().stop().restart().start().resume();
        // Resuming the slots screen reloads it, and set1 now shows the saved subject, grade and
        // version.
        Idle.until(() -> "数学 八年级 北师大版".equals(Ui.text(slots.set1).trim()));
    }

    @Test
    public void resetStartsOverFromTheFirstSubject() {
        EditTeacherStageActivity editor = editor(open(slots.set1));
        Ui.tap(editor.gvXk, 1);
        Idle.until(() -> editor.versionId == 2);
        editor.reset.performClick();
        // Reset goes back to the first subject and reloads the lists, leaving subject, grade and
        // version all at 1.
        Idle.until(() -> editor.subjectId == 1 && editor.versionId == 1);
        assertEquals(1, editor.gradeId);
    }

    @Test
    public void savingBeforeAnythingIsChosenIsRefused() {
        EditTeacherStageActivity editor = Robolectric.buildActivity(EditTeacherStageActivity.class,
                open(slots.set2)).create().get();
        editor.determine.performClick();
        Idle.until(() -> "学科/年级/教材不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // A 300705 request is still recorded, with subjectid -1. The teachings array keeps 2 rows
        // and the editor stays open.
        assertEquals(-1, server.last("300705").num("subjectid", 0));
        assertFalse(editor.isFinishing());
        assertEquals(2, server.data.array("teachings").size());
    }
}
