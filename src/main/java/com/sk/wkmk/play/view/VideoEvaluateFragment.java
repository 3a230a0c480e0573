/*
 * Lists paged comments on an item, lets a logged-in user post one, and sends likes. initArguments
 * reads the film and user ids and picks source type "2" when hosted by TextInfoActivity, "1"
 * otherwise. It then adds an end-of-list scroll loader and requests page 1 with 100406. Page 1
 * builds a new adapter, and later pages append to it. Posting with 100407 first pauses the player
 * under PlayVideoActivity and opens a bottom dialog; on success it resumes the player and reloads
 * page 1. submitScore sends 100408 with a random id kept in the "tip" preferences.
 */
package com.sk.wkmk.play.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.api.ResponseMapper;
import com.sk.wkmk.play.PlayVideoActivity;
import com.sk.wkmk.play.adapter.VideoEvaluateAdapter;
import com.sk.wkmk.play.bean.VideoEvaluateEntity;
import com.sk.wkmk.skfile.TextInfoActivity;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import java.util.List;
import java.util.UUID;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A simple {@link Fragment} subclass.
 */
public class VideoEvaluateFragment extends Fragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.comment)
    TextView comment;
    /**
     * Created anew on each page-1 reply; later pages append to it, and the scroll check on a
     * non-null adapter ensures it exists first.
     */
    VideoEvaluateAdapter commentAdapter;
    int pageNo = 1;
    /**
     * Set when a request starts and cleared in onCompleted; while it is true, a scroll stop loads
     * no further page.
     */
    boolean requesting;
    private int filmId;
    private String userId;
    /**
     * Chosen once in initArguments and sent with both the list and post requests.
     */
    private String sourceType;

    public VideoEvaluateFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_video_evaluate, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initArguments();
    }

    /**
     * The dialog last shown; submitComment's success handler dismisses it, so it must have been
     * shown first.
     */
    AlertDialog dialog;

    private void initArguments() {
        filmId = getArguments().getInt("filmid", 0);
        // A missing "userid" reads as empty, which the comment button treats as logged out.
        userId = getArguments().getString("userid", "");
        if (getActivity() instanceof TextInfoActivity) {
            sourceType = "2";
        } else {
            sourceType = "1";
        }
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only an idle stop with the last row visible and no request running advances
                // pageNo; with 10 rows loaded, stopping with index 9 visible requests page 2.
                if (scrollState == SCROLL_STATE_IDLE && view.getAdapter() != null) {
                    if (view.getLastVisiblePosition() == view.getAdapter().getCount() - 1 && !requesting) {
                        pageNo++;
                        loadComments();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // The empty view shows while the list has no adapter or no rows.
        listView.setEmptyView(empty);
        loadComments();
    }

    @OnClick(R.id.comment)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment:
                try {
                    // Pauses a playing video before the dialog opens by clicking the player's
                    // start button, which toggles it. Only PlayVideoActivity hosts a player, so only
                    // there is the button clicked. An IllegalStateException
                    // from the player is caught, and the comment dialog still opens.
                    MediaPlayer mediaPlayer = JCMediaManager.instance().mediaPlayer;
                    if (mediaPlayer != null && mediaPlayer.isPlaying() && getActivity() instanceof PlayVideoActivity) {
                        ((PlayVideoActivity) getActivity()).videoplayer.startButton.performClick();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                // Login is checked after the pause, so a tap by a logged-out user still pauses the
                // video.
                if (!"".equals(userId)) {
                    showCommentDialog();
                } else {
                    Toast.makeText(getActivity(), "您还没有登陆", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    final void loadComments() {
        requesting = true;
        ApiClient.getInstance().getService()
                .post("100406", RequestBuilder
                        .buildDiscussListRequest(String.valueOf(filmId), pageNo, sourceType))
                .map(new ResponseMapper<>(VideoEvaluateEntity.DiscusslistBean.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<List<VideoEvaluateEntity.DiscusslistBean>>(getActivity()) {
                    @Override
                    public void onNext(List<VideoEvaluateEntity.DiscusslistBean> discussInfoListEntities) {
                        // Page 1 replaces the adapter, which also drops rows from later pages when
                        // a post reloads the list.
                        if (pageNo == 1) {
                            commentAdapter = new VideoEvaluateAdapter(discussInfoListEntities, getActivity(), new DiscussActionListener(VideoEvaluateFragment.this));
                            listView.setAdapter(commentAdapter);
                        } else {
                            commentAdapter.appendItems(discussInfoListEntities);
                        }
                    }

                    // requesting is cleared only on completion, after onNext has applied the page.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        requesting = false;
                    }
                });
    }

    /**
     * The window is configured after show(), so the custom layout replaces the AlertDialog's own
     * content, sized to full width and placed at the bottom.
     */
    private void showCommentDialog() {
        dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        WindowManager windowManager = getActivity().getWindowManager();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setContentView(R.layout.fragment_video_evaluate_popwindow);
        window.setGravity(Gravity.BOTTOM);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in this custom content take the
        // keyboard, which SOFT_INPUT_STATE_ALWAYS_VISIBLE then opens at once.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


        TextView submit = (TextView) window.findViewById(R.id.submit);
        final EditText et = (EditText) window.findViewById(R.id.et);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank text is refused, while non-blank text is sent untrimmed.
                if (!"".equals(et.getText().toString().trim())) {
                    submitComment(et.getText().toString());
                } else {
                    Toast.makeText(getActivity(), "评论内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Counterpart of the pause in onClick: it clicks the start button only when a player exists,
     * is not playing, and the host is PlayVideoActivity.
     */
    private void resumeVideoIfPaused() {
        MediaPlayer mediaPlayer = JCMediaManager.instance().mediaPlayer;
        if (mediaPlayer != null && getActivity() instanceof PlayVideoActivity) {
            try {
                if (!mediaPlayer.isPlaying()) {
                    ((PlayVideoActivity) getActivity()).videoplayer.startButton.performClick();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the user, film, text and source type, and dismisses the dialog only on success.
     */
    final void submitComment(String description) {
        ApiClient.getInstance().getService()
                .post("100407", RequestBuilder
                        .buildDiscussPostRequest(userId, filmId, description, sourceType))
                .map(new ResponseMapper<>(String.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<String>(getActivity()) {
                    @Override
                    public void onNext(String s) {
                        // The dialog closes and the video resumes before the list reloads from
                        // page 1.
                        dialog.dismiss();
                        resumeVideoIfPaused();
                        Toast.makeText(getActivity(), "操作成功！", Toast.LENGTH_SHORT).show();
                        pageNo = 1;
                        loadComments();
                    }
                });
    }

    final void submitScore(int score) {
        SharedPreferences sp = getActivity().getSharedPreferences("tip", Context.MODE_PRIVATE);
        String tipId = sp.getString("uuid", "");
        // The first call creates a random UUID and stores it with apply(); later calls read back
        // the same id, since apply updates the in-memory values at once.
        if ("".equals(tipId)) {
            tipId = UUID.randomUUID().toString();
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("uuid", tipId);
            edit.apply();
        }
        // Request 100408 likes the comment "score" (its discussion id) together with that stored id.
        ApiClient.getInstance().getService()
                .post("100408", RequestBuilder
                        .buildDiscussDeleteRequest(score, tipId))
                .map(new EvaluateTipMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EvaluateTipSubscriber(this, getActivity(), score));
    }
}
