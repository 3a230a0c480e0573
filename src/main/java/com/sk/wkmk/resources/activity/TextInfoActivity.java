/*
 * Detail screen for one document, opened from TextActivity's menu. It has a details tab, a
 * comments tab and a bottom bar for sharing, rating, commenting, downloading and favoriting. Each
 * action builds a request whose JSON params are encoded by ParamEncoder and sends it through
 * RequestSender with an empty result entity. The reply is handled in the EventBus subscriber for
 * that entity type: playerResult for SuccessOrFail, scResult for PlayerScEntity and xzResult for
 * PlayerXzEntity. Ratings and comments both answer with SuccessOrFail, so mode is set before each
 * is sent to let playerResult tell which one replied. The logged-in user id comes from the "user"
 * preferences and is empty when nobody is logged in.
 */
package com.sk.wkmk.resources.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.download.DownloadManager;
import com.sk.wkmk.player.entity.SuccessOrFail;
import com.sk.wkmk.resources.entity.PlayerScEntity;
import com.sk.wkmk.resources.entity.PlayerXzEntity;
import com.sk.wkmk.resources.entity.TextContentEntity;
import com.sk.wkmk.resources.fragment.TextCommentFragment;
import com.sk.wkmk.resources.fragment.TextInfoFragment;
import com.sk.wkmk.set.activity.SetActivity;
import com.sk.wkmk.set.entity.TextDownInfoEntity;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.content_text_info)
public class TextInfoActivity extends BaseActivity implements View.OnLayoutChangeListener{

    @ViewInject(R.id.tabs)
    private TabLayout tabLayout;
    @ViewInject(R.id.container)
    private ViewPager viewPager;
    @ViewInject(R.id.header)
    View headerView;
    @ViewInject(R.id.footer)
    View footerView;
    @ViewInject(R.id.comment_input)
    private EditText commentInput;
    @ViewInject(R.id.input)
    private View inputPanel;
    @ViewInject(R.id.rate)
    private RatingBar ratingBar;
    @ViewInject(R.id.root)
    private View rootLayout;
    @ViewInject(R.id.submit)
    private TextView submitButton;
    @ViewInject(R.id.menu)
    private TextView menuButton;
    private TextInfoFragment infoFragment;
    private TextCommentFragment commentFragment;

    List<String> tabTitles=new ArrayList<>();
    List<Fragment> fragments=new ArrayList<>();

    int mode=0;   //0: 评分  1: 评论
    TextContentEntity textContent;
    private int fileId;
    private String userId;
    private InputMethodManager inputMethodManager;
    /**
     * initViews sets this to one third of the display height, and onLayoutChange uses it as the
     * minimum jump of the bottom edge that counts.
     */
    private int halfScreenHeight;
    /**
     * Only the favorite button turns this on, and nothing turns it off, so scResult ignores
     * favorite replies until the user has tapped it on this screen.
     */
    Boolean favorited=false;

    /**
     * Rating request: the RatingBar value goes as "score", together with the file id.
     */
    private RequestParams buildScoreParams(float score){
        RequestParams requestParams=new RequestParams("http://www.courses.example/api/app/appService.action");
        requestParams.addBodyParameter("module","100503");
        JSONObject paramObject=new JSONObject();
        try {
            paramObject.put("score",score);
            paramObject.put("fileid",fileId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.addBodyParameter("params", ParamEncoder.encode(paramObject.toString()));
        return requestParams;
    }

    /**
     * Download and favorite both use this builder: onClickBottom passes type 2 for download and
     * type 1 for favorite, with filetype 1 in both cases.
     */
    private RequestParams buildActionParams(int type,int filetype){
        RequestParams requestParams=new RequestParams("http://www.courses.example/api/app/appService.action");
        requestParams.addBodyParameter("module","100211");
        JSONObject paramObject=new JSONObject();
        try {
            paramObject.put("userid", userId);
            paramObject.put("fileid", fileId);
            paramObject.put("type", type);
            paramObject.put("filetype", filetype);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.addBodyParameter("params",ParamEncoder.encode(paramObject.toString()));
        return requestParams;
    }

    private void initViews(){
        SharedPreferences data=getSharedPreferences("user",MODE_PRIVATE);
        // An empty string marks a user who is not logged in. The rating, comment, download and
        // favorite actions check for it.
        userId=data.getString("userid","");

        // The "bundle" extra comes from TextActivity's menu. entity can be null if that menu was
        // tapped before loading, so share and xzResult both check it before use.
        Bundle bundle=getIntent().getBundleExtra("bundle");
        fileId=bundle.getInt("id");
        textContent=(TextContentEntity)bundle.getSerializable("entity");

        menuButton.setVisibility(View.GONE);
        tabTitles.add("详情");
        tabTitles.add("评论");

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(1)));

        Bundle infoBundle=new Bundle();
        infoBundle.putInt("id",fileId);
        infoFragment=new TextInfoFragment();
        infoFragment.setArguments(infoBundle);
        commentFragment=new TextCommentFragment();
        commentFragment.setArguments(infoBundle);
        fragments.add(infoFragment);
        fragments.add(commentFragment);

        rootLayout.addOnLayoutChangeListener(this);
        halfScreenHeight=getWindowManager().getDefaultDisplay().getHeight()/3;
        inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

        // The tab titles and fragments are filled before the adapter is built with this activity.
        TextInfoPagerAdapter viewPagerAdapter=new TextInfoPagerAdapter(this,getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(viewPagerAdapter);

        viewPager.addOnPageChangeListener(new TextPageChangeListener(this));
    }

    final void hideBars(){
        headerView.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);
    }

    /**
     * Comment request: the file id goes under "filmid", the EditText's current text goes as
     * "content", and discusstype is fixed at 2.
     */
    private RequestParams buildCommentParams(){
        RequestParams requestParams=new RequestParams("http://www.courses.example/api/app/appService.action");
        requestParams.addBodyParameter("module", "100204");
        JSONObject paramObject=new JSONObject();
        try {
            paramObject.put("userid",userId);
            paramObject.put("filmid",fileId);
            paramObject.put("discusstype",2);
            paramObject.put("content",commentInput.getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.addBodyParameter("params", ParamEncoder.encode(paramObject.toString()));
        return requestParams;
    }

    private void hideKeyboard(){
        // The keyboard is hidden only when the window's soft input mode is not already the hidden
        // state and some view has focus, because hiding it needs that view's window token.
        if (this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (this.getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Event({R.id.share,R.id.submit,R.id.comment,R.id.cancel1,R.id.cancel2,R.id.xiazai,R.id.sc,R.id.home})
    private void onClickBottom(View v){
        switch (v.getId()){
            case R.id.share:
                share();
                break;
            // cancel1 submits the rating and closes the input panel, while cancel2 only closes the
            // panel.
            case R.id.cancel1:
                if(userId.equals("")){
                    Toast.makeText(TextInfoActivity.this,"请您先登录！",Toast.LENGTH_SHORT).show();
                }else {
                    mode=0;
                    RequestSender.post(buildScoreParams(ratingBar.getRating()), new SuccessOrFail());
                    inputPanel.setVisibility(View.GONE);
                }
                break;
            case R.id.cancel2:
                inputPanel.setVisibility(View.GONE);
                break;
            case R.id.submit:
                if(userId.equals("")){
                    Toast.makeText(TextInfoActivity.this,"请您先登录！",Toast.LENGTH_SHORT).show();
                }else{
                    // The panel stays open here. playerResult clears the input and hides the
                    // keyboard only when the comment succeeds.
                    mode=1;
                    RequestSender.get(buildCommentParams(),new SuccessOrFail());
                }
                break;
            case R.id.comment:
                inputPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.xiazai:
                if(userId.equals("")){
                    Toast.makeText(TextInfoActivity.this,"请您先登录！",Toast.LENGTH_SHORT).show();
                }else{
                    // The download itself starts only in xzResult, after the server replies with
                    // result "1".
                    RequestSender.get(buildActionParams(2,1),new PlayerXzEntity());
                }
                break;
            case R.id.sc:
                if(userId.equals("")){
                    Toast.makeText(TextInfoActivity.this,"请您先登录！",Toast.LENGTH_SHORT).show();
                }else{
                    favorited=true;
                    RequestSender.post(buildActionParams(1,1), new PlayerScEntity());
                }
                break;
            case R.id.home:
                finish();
                break;
        }
    }

    public void share(){
        if(textContent==null){
            return;
        }
        // ShareSDK is initialized before the share sheet is built. The document's share link fills
        // the title link, the main link and the site link, and its title fills both the title and
        // the text.
        cn.sharesdk.framework.ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(textContent.getTitle());
        oks.setTitleUrl(textContent.getShare());
        oks.setText(textContent.getTitle());
        oks.setUrl(textContent.getShare());
        oks.setComment("我分享了微课慕课网课程");
        oks.setSite(this.getString(R.string.app_name));
        oks.setSiteUrl(textContent.getShare());

        oks.setShareContentCustomizeCallback(new ShareContentCallback(this));
        oks.show(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A drop of the root's bottom edge by more than the threshold is treated as the keyboard
        // opening and turns the submit text blue. A rise by more than the threshold turns it back
        // to black. With a 1920-pixel display the threshold is 640, so bottom moving from 1800 to
        // 1000 (a drop of 800) turns the text blue, while 1800 to 1500 changes nothing. Zero
        // bottoms, as on the first layout, are ignored.
        if ((oldBottom != 0 && bottom != 0 && (oldBottom - bottom > halfScreenHeight))) {
            submitButton.setTextColor(Color.argb(255, 64, 169, 255));
        } else if ((oldBottom != 0 && bottom != 0 && (bottom - oldBottom > halfScreenHeight))) {
            submitButton.setTextColor(Color.BLACK);
        }
    }

    @Subscribe
    public void playerResult(SuccessOrFail entity) {
        // Only result 1 counts as success, and any other value is ignored without a message.
        if (entity.getResult()==1) {
            if(mode==1){
                // A successful comment reloads the comment list, clears the input box and hides
                // the keyboard.
                commentFragment.reload();
                commentInput.setText("");
                hideKeyboard();
            }else if(mode==0){
                Toast.makeText(this,"评分成功！",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe
    public void scResult(PlayerScEntity entity) {
        if (entity.getResult().equals("1")&&favorited) {
            Toast.makeText(TextInfoActivity.this,"收藏成功",Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void xzResult(PlayerXzEntity entity) {
        if (entity.getResult().equals("1")) {
            SharedPreferences sharedPreferences=getSharedPreferences("setting",MODE_PRIVATE);
            // The save folder is the "Catalog" setting, falling back to SetActivity's external
            // storage path.
            String savePath=sharedPreferences.getString("Catalog", SetActivity.getExternalStoragePath());
            if (textContent==null) {
                return;
            }
            // The file is named after the document title, so a title with path segments could
            // resolve elsewhere, and the check below stops in that case. With savePath /sdcard,
            // the title a gives /sdcard/wkmk/a.pdf and passes, while ../b resolves to
            // /sdcard/b.pdf and the method returns without a message.
            String targetPath=savePath+"/wkmk/"+textContent.getTitle()+".pdf";
            if (!isInsideFolder(savePath+"/wkmk", targetPath)) {
                return;
            }
            Toast.makeText(TextInfoActivity.this,"开始下载",Toast.LENGTH_SHORT).show();
            try {
                // The record is saved only if startDownload returns without a DbException. A
                // failure in either step is only logged.
                DownloadManager.getInstance().startDownload(textContent.getPdfpath(), textContent.getTitle(),targetPath, true, false, null);
                TextDownInfoEntity info = new TextDownInfoEntity();
                info.setUsername(textContent.getUsername());
                info.setTitle(textContent.getTitle());
                info.setFileext("pdf");
                info.save();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links, against the folder plus a
     * trailing separator, so a sibling such as wkmk2 does not count as inside. If canonicalizing
     * fails, the path is treated as outside.
     */
    private static boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

}
