/*
 * Inflates the fragment_text_comment layout and binds ten views into the fields through
 * ButterKnife; loadArguments reads the file id from the fragment arguments into fileId.
 */
package com.sk.wkmk.skfile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;

public class TextCommentFragment extends Fragment {

    @BindView(R.id.ll)
    TextView ll;
    @BindView(R.id.sc)
    TextView sc;
    @BindView(R.id.xz)
    TextView xz;
    @BindView(R.id.pf)
    TextView pf;
    @BindView(R.id.cfz)
    TextView cfz;
    @BindView(R.id.slt)
    ImageView slt;
    @BindView(R.id.zz)
    TextView zz;
    @BindView(R.id.sn)
    TextView sn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.body)
    TextView body;

    /**
     * Holds the "id" argument after loadArguments runs; it is 0 before that.
     */
    private int fileId;

    public TextCommentFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_text_comment, container, false);
        // Binding happens before the view is returned, so the annotated fields are set only once
        // onCreateView has run.
        ButterKnife.bind(this, view);
        return view;
    }

    private void loadArguments(){
        // getArguments() is null if no Bundle was set, which makes this line throw; a missing "id"
        // key yields 0.
        fileId=getArguments().getInt("id");
    }

}
