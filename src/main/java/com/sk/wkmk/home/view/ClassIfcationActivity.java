/*
 * Hosts ClassIficationFragment: copies the wkflag and wkdlid extras from the launching Intent into
 * a Bundle with isback set true, then puts the fragment into the R.id.fragment container through a
 * replace transaction.
 */
package com.sk.wkmk.home.view;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;

public class ClassIfcationActivity extends BaseActivity{

    private ClassIficationFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_ifcation);
        ButterKnife.bind(this);
        String flag = getIntent().getStringExtra("wkflag");
        String dlId = getIntent().getStringExtra("wkdlid");

        // isback true makes the fragment show its back icon, which finishes this activity; a
        // missing extra is stored as null, and the fragment's getString then falls back to "0".
        Bundle bundle = new Bundle();
        bundle.putBoolean("isback", true);
        bundle.putString("wkflag", flag);
        bundle.putString("wkdlid", dlId);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragment  = new ClassIficationFragment();
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.fragment, fragment);
        fragmentTransaction.commit();
    }
}
