/*
 * Robolectric tests for CourseDetailsActivity opened with filmid 1 and a title. They cover the
 * header, filled from request 100401, and the four tab fragments holding the chapters, the
 * description, the teachers and the attached files. setUp builds the activity and waits until all
 * four fragments exist and each list in them has an adapter, so every test starts from loaded
 * data. view and list look up a fragment by class in the support fragment manager and then a view
 * inside it. The attachment tests also go through the storage permission, a download to disk, and
 * the preview or viewer screen that an item opens.
 */
package com.sk.wkmk.course.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.sk.wkmk.Ui.text;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.play.PlayVideoActivity;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.StandInServer;

/** CourseDetailsActivity (opened with filmid and title by every course grid) and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsActivityTest {

    private final StandInServer server = StandInServer.start();
    private CourseDetailsActivity activity;

    @Before
    public void setUp() {
        server.reset();
        activity = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class)
                        .putExtra("filmid", 1).putExtra("title", "微课详情")).setup().get();
        // The chapter view is cast only to AdapterView because under the shared listView id that
        // fragment holds a GridView, not a ListView.
        Idle.until(() -> activity.getSupportFragmentManager().getFragments().size() == 4
                && list(CourseDetailsDataFragment.class) != null && list(CourseDetailsTeacherFragment.class) != null
                && ((android.widget.AdapterView<?>) view(CourseDetailsChapterFragment.class)).getAdapter() != null);
    }

    /**
     * Returns the view with that id from the first fragment that is an instance of type. If no
     * fragment matches, the test fails with an AssertionError naming the class. The fragment's
     * view must already be created.
     */
    private View view(Class<? extends Fragment> type, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError(type);
    }

    /**
     * All four tab fragments put their main list under R.id.listView.
     */
    private View view(Class<? extends Fragment> type) {
        return view(type, R.id.listView);
    }

    /**
     * The cast to ListView suits only the data and teacher fragments; the chapter fragment's view
     * is a GridView.
     */
    private ListAdapter list(Class<? extends Fragment> type) {
        return ((ListView) view(type)).getAdapter();
    }

    @Test
    public void showsTheCourseAndItsFourTabs() {
        assertEquals("微课详情", text(activity, R.id.title));
        assertEquals("认识拼音", text(activity, R.id.tv1));
        assertEquals("张老师", text(activity, R.id.tv2));
        assertEquals("第一实验小学", text(activity, R.id.tv3));
        TabLayout tabs = activity.findViewById(R.id.mTab);
        assertEquals(4, tabs.getTabCount());
        assertEquals("承建教师", tabs.getTabAt(3).getText().toString());
        // The header comes from request 100401, which carries the filmid from the intent as a
        // number.
        assertEquals(1, server.last("100401").num("filmid", 0));
    }

    @Test
    public void aChapterPlaysInTheVideoPlayer() {
        android.widget.GridView chapters = (android.widget.GridView) view(CourseDetailsChapterFragment.class);
        assertEquals(2, chapters.getAdapter().getCount());
        assertEquals("认识拼音（2）", text(chapters.getAdapter().getView(1, null, chapters), R.id.title));

        // Tapping the second chapter starts PlayVideoActivity with that chapter's filmletid as a
        // String and the course's filmid as an int.
        chapters.performItemClick(null, 1, 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("filmletid"));
        assertEquals(1, next.getIntExtra("filmid", 0));
    }

    @Test
    public void theInfoTabShowsTheCourseDescription() {
        // The description is loaded into the WebView as a URL with encoded content, so it is
        // decoded before the course name is looked for.
        String url = shadowOf((WebView) view(CourseDetailsInfoFragment.class, R.id.kcInfo)).getLastLoadedUrl();
        assertTrue(url, Uri.decode(url).contains("《认识拼音》微课"));
    }

    @Test
    public void theTeacherTabListsTheTeachersOfTheCourse() {
        ListView teachers = (ListView) view(CourseDetailsTeacherFragment.class);
        assertEquals(2, teachers.getAdapter().getCount());
        View first = teachers.getAdapter().getView(0, null, teachers);
        assertEquals("张老师", text(first, R.id.name));
        assertEquals("第一实验小学", text(first, R.id.school));
    }

    @Test
    public void aPhotoAttachmentOpensThePreview() {
        ListView files = (ListView) view(CourseDetailsDataFragment.class);
        // Of the three attachments, position 1 is a photo.
        assertEquals(3, files.getAdapter().getCount());
        assertEquals("课堂照片", text(files.getAdapter().getView(1, null, files), R.id.title));

        files.performItemClick(null, 1, 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewNetActivity.class.getName(), next.getComponent().getClassName());
        // The preview is built from the very intent the tap produced, so its extras are the ones
        // the data tab sent.
        ImagePreviewNetActivity preview = Robolectric.buildActivity(ImagePreviewNetActivity.class, next).setup().get();
        TextView title = preview.findViewById(R.id.title);
        // The title counts pages as current/total and follows the ViewPager: 1/2 on opening, 2/2
        // after moving to index 1.
        assertEquals("1/2", title.getText().toString());
        ((ViewPager) preview.findViewById(R.id.mViewPager)).setCurrentItem(1);
        assertEquals("2/2", title.getText().toString());
    }

    @Test
    public void aFileAttachmentIsDownloadedOnceAndOpenedWithTheAppForItsType() {
        // With WRITE_EXTERNAL_STORAGE granted in advance, the tap goes straight to the download
        // and no permission screen appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ListView files = (ListView) view(CourseDetailsDataFragment.class);

        // Position 0 is a PDF. The viewer starts only after the download, so the test waits for a
        // started activity before reading it.
        files.performItemClick(null, 0, 0);
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The VIEW intent carries the MIME type matching the file's extension, and a path to a
        // file that already has content.
        assertEquals("application/pdf", open.getType());
        File file = new File(open.getData().getPath());
        assertEquals("wkmk.pdf", file.getName());
        assertTrue(file.length() > 0);

        // Setting the timestamp to 0 marks the file: if the second tap downloaded it again,
        // lastModified would change. The second intent is read without waiting, so opening a file
        // that already exists must start the viewer at once.
        file.setLastModified(0);
        files.performItemClick(null, 0, 0);
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(open.getData(), again.getData());
        assertEquals(0, file.lastModified());
    }

    @Test
    public void withoutAnAppForTheFileTheUserIsTold() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // checkActivities(true) makes Robolectric's startActivity fail when nothing resolves the
        // intent. That is how the third attachment ends up with no app to open it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ListView files = (ListView) view(CourseDetailsDataFragment.class);

        files.performItemClick(null, 2, 2);
        Idle.until(() -> "您没有可以打开文件的程序".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void onceRefusedTheRationaleIsShownAndAnotherRefusalIsToldToTheUser() {
        // Asking for a rationale imitates a user who refused the permission before, so
        // PermissionActivity explains before asking again.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        ListView files = (ListView) view(CourseDetailsDataFragment.class);

        files.performItemClick(null, 0, 0);
        // The permission library does its work in PermissionActivity. Creating it from the intent
        // that was started is what brings up the rationale dialog.
        Robolectric.buildActivity(PermissionActivity.class, shadowOf(activity).getNextStartedActivity()).create();

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您已拒绝过权限申请，是否重新赋予权限",
                text(dialog.getWindow().getDecorView(), android.R.id.message));
        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Idle.until(() -> "没有权限,请您先设置权限".equals(ShadowToast.getTextOfLatestToast()));
    }
}
