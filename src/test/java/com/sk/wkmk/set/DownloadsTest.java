/*
 * Seeds two finished downloads the way the player and the document screen make them: a
 * DownloadManager download plus an ActiveAndroid row, and for the video a thumbnail file. It then
 * checks My Downloads (XzActivity) and the plain download list over them. setUp empties the
 * manager first because DownloadManager.getInstance() is shared state that can outlive a test. It
 * then waits until both downloads report FINISHED. Deleting in My Downloads is expected to remove
 * the file, its row and its manager entry together.
 */
package com.sk.wkmk.set;

import static com.sk.wkmk.Ui.click;
import static com.sk.wkmk.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.activeandroid.query.Select;
import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.download.DownloadManager;
import com.sk.wkmk.download.DownloadState;
import com.sk.wkmk.set.activity.DownloadActivity;
import com.sk.wkmk.set.activity.SetActivity;
import com.sk.wkmk.set.activity.XzActivity;
import com.sk.wkmk.set.entity.TextDownInfoEntity;
import com.sk.wkmk.set.entity.VoidDownInfoEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

/** My downloads (XzActivity) and the plain download list, over downloads made as the player and the document screen make them. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    private final StandInServer server = StandInServer.start();
    /**
     * Files sit under the storage path SetActivity reports: videos in coursebox, documents in
     * wkmk.
     */
    private final String catalog = SetActivity.getExternalStoragePath();
    private final File video = new File(catalog + "/coursebox/认识拼音.mp4");
    /**
     * The thumbnail's name matches the title saved in the video row, which is what the delete
     * check relies on to remove both.
     */
    private final File thumbnail = new File(catalog + "/coursebox/1700000000000.png");
    private final File doc = new File(catalog + "/wkmk/拼音练习卷.pdf");

    @Before
    public void setUp() throws Exception {
        server.reset();
        DownloadManager manager = DownloadManager.getInstance();
        // Always removes index 0 until none remain, since each removal shifts the rest down.
        while (manager.getDownloadCount() > 0) {
            manager.removeDownload(manager.getDownloadInfo(0));
        }
        // player.PlayerActivity.xzResult: the video, its thumbnail and its row.
        manager.startDownload("http://files.example/video/lesson.mp4", "认识拼音", video.getPath(), true, false, null);
        thumbnail.getParentFile().mkdirs();
        // An empty file is enough; only its existence is checked after deletion.
        new FileOutputStream(thumbnail).close();
        VoidDownInfoEntity videoRow = new VoidDownInfoEntity();
        videoRow.setTitle("1700000000000");
        videoRow.save();
        // resources.activity.TextInfoActivity.xzResult: the document and its row.
        manager.startDownload("http://files.example/doc/sample.pdf", "拼音练习卷", doc.getPath(), true, false, null);
        TextDownInfoEntity docRow = new TextDownInfoEntity();
        docRow.setTitle("拼音练习卷");
        docRow.save();
        // Both downloads must be finished before any test, so the screens find complete files on
        // disk and in the manager.
        Idle.until(() -> manager.getDownloadCount() == 2
                && manager.getDownloadInfo(0).getState() == DownloadState.FINISHED
                && manager.getDownloadInfo(1).getState() == DownloadState.FINISHED);
    }

    @Test
    public void myDownloadsListsSelectsAndDeletesVideosAndDocuments() {
        XzActivity activity = Robolectric.buildActivity(XzActivity.class).setup().get();
        ListView videos = activity.findViewById(R.id.list);
        ListView docs = activity.findViewById(R.id.listview);
        Idle.until(() -> videos.getChildCount() == 1 && docs.getChildCount() == 1);
        assertEquals("认识拼音.mp4", text(videos.getChildAt(0), R.id.tv_file_name));
        assertEquals("拼音练习卷.pdf", text(docs.getChildAt(0), R.id.tv_file_name));
        // Outside manage mode, tapping a document opens it with a viewer intent typed by its MIME
        // type.
        docs.performItemClick(docs.getChildAt(0), 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/pdf", opened.getType());
        assertEquals(doc.getPath(), opened.getData().getPath());

        // Manage, select all and delete on the video tab remove the video, its thumbnail and its
        // row, and leave one manager entry: the document's.
        click(activity, R.id.tv_manage);
        click(activity, R.id.tv_select_all);
        click(activity, R.id.btnDelete);
        assertEquals(0, videos.getAdapter().getCount());
        assertFalse(video.exists() || thumbnail.exists());
        assertTrue(new Select().from(VoidDownInfoEntity.class).execute().isEmpty());
        assertEquals(1, DownloadManager.getInstance().getDownloadCount());

        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        click(activity, R.id.tv_manage);
        // The select boxes appear only once manage mode reaches the documents tab, so wait for
        // them before tapping.
        Idle.until(() -> docs.getChildAt(0).findViewById(R.id.cb_select).getVisibility() == View.VISIBLE);
        // In manage mode a tap toggles selection instead of opening the file, so no activity is
        // started.
        docs.performItemClick(docs.getChildAt(0), 0, 0);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        click(activity, R.id.btnDelete);
        assertEquals(0, docs.getAdapter().getCount());
        assertFalse(doc.exists());
        assertTrue(new Select().from(TextDownInfoEntity.class).execute().isEmpty());
        // Both downloads are now gone from the manager.
        assertEquals(0, DownloadManager.getInstance().getDownloadCount());
    }

    @Test
    public void theDownloadListShowsEachFileAndWhereItIs() {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.download_list_view);
        // One row per manager entry, video first; the second row shows the document's full path.
        Idle.until(() -> list.getChildCount() == 2);

        assertEquals("认识拼音.mp4", text(list.getChildAt(0), R.id.tv_download_name));
        assertEquals(doc.getPath(), text(list.getChildAt(1), R.id.tv_download_path));
    }
}
