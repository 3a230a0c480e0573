/*
 * Base fragment in which xUtils inflates the layout and binds annotated fields and events, using
 * the inflater in onCreateView.
 */
package com.sk.wkmk;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.xutils.x;

/**
 * 基类Fragment
 */
public class BaseFragment extends Fragment {

    private boolean viewInjected = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewInjected = true;
        return x.view().inject(this, inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag stays false only when a subclass's onCreateView skipped this one, so injection
        // then binds the existing view.
        if (!viewInjected) {
            x.view().inject(this, getView());
        }
    }
}
