/*
 * On each tab change, hides all five tab fragments in one transaction and then shows or lazily
 * adds the one for the checked button. Buttons map to tags as rb1 to "tab1" (home), rb2 to "tab2"
 * (school), rb3 to "tab3" (course), rb4 to "tab4" (my) and rb5 to "tab5" (classify). Fragments are
 * found by tag rather than through the activity's fields, so fragments the manager restored after
 * recreation are reused instead of being added twice. A newly added fragment is stored back into
 * the matching activity field, which onRestart later uses.
 */
package com.sk.wkmk.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.sk.wkmk.R;
import com.sk.wkmk.course.CourseFragment;
import com.sk.wkmk.home.view.ClassIficationFragment;
import com.sk.wkmk.home.view.HomeFragment;
import com.sk.wkmk.my.MyFragment;
import com.sk.wkmk.school.view.SchoolFragment;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final HomeActivity activity;

    TabCheckedListener(HomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        // Tags are the only link to existing fragments, so the tag strings below must match the
        // ones used in add.
        Fragment tab1 = activity.fragmentManager.findFragmentByTag("tab1");
        Fragment tab2 = activity.fragmentManager.findFragmentByTag("tab2");
        Fragment tab3 = activity.fragmentManager.findFragmentByTag("tab3");
        Fragment tab4 = activity.fragmentManager.findFragmentByTag("tab4");
        Fragment tab5 = activity.fragmentManager.findFragmentByTag("tab5");

        // 隐藏所有的Fragment
        if (tab1 != null) {
            // Hiding everything first leaves only the selected fragment visible, because a
            // fragment hidden and then shown in the same transaction ends up shown.
            transaction.hide(tab1);
        }
        if (tab2 != null) {
            transaction.hide(tab2);
        }
        if (tab3 != null) {
            transaction.hide(tab3);
        }
        if (tab4 != null) {
            transaction.hide(tab4);
        }
        if (tab5 != null) {
            transaction.hide(tab5);
        }

        // 根据用户选择的RadioButton显示相应的Fragment
        switch (checkedId) {
            case R.id.rb1:
                // The performClick in initFragments reaches this branch with no tab1 yet, so the
                // first HomeFragment is added here, replacing the one built in initFragments.
                if (tab1 == null) {
                    activity.homeFragment = new HomeFragment();
                    transaction.add(R.id.fragment, activity.homeFragment, "tab1");

                } else {
                    // Coming back to the home tab also reloads the user info each time.
                    transaction.show(tab1);
                    //  refresh first tab
                    ((HomeFragment) tab1).loadUserInfo();
                }
                break;
            case R.id.rb5:
                if (tab5 == null) {
                    activity.classifyFragment = new ClassIficationFragment();
                    // Arguments hold only wkflag "0" and isback false, fewer keys than the shared
                    // bundle in initFragments.
                    Bundle bundle = new Bundle();
                    bundle.putString("wkflag", "0");
                    bundle.putBoolean("isback",false);
                    activity.classifyFragment.setArguments(bundle);
                    transaction.add(R.id.fragment, activity.classifyFragment, "tab5");

                } else {
                    transaction.show(tab5);
                }
                break;
            case R.id.rb2:
                if (tab2 == null) {
                    activity.schoolFragment = new SchoolFragment();
                    transaction.add(R.id.fragment, activity.schoolFragment, "tab2");
                } else {
                    transaction.show(tab2);
                }
                break;
            case R.id.rb3:
                if (tab3 == null) {
                    activity.courseFragment = new CourseFragment();
                    // Same keys and values as the bundle in initFragments, except that isback is
                    // not set here.
                    Bundle bundle = new Bundle();
                    bundle.putString("wkdlid", "0");
                    bundle.putString("wkflag", "0");
                    bundle.putString("keywords", "");
                    bundle.putInt("fb", 0);
                    activity.courseFragment.setArguments(bundle);
                    transaction.add(R.id.fragment, activity.courseFragment, "tab3");
                } else {
                    transaction.show(tab3);

                }
                break;

            case R.id.rb4:
                if (tab4 == null) {
                    activity.myFragment = new MyFragment();
                    transaction.add(R.id.fragment, activity.myFragment, "tab4");
                } else {
                    transaction.show(tab4);
                }
                break;

            // Any other id shows nothing, yet every fragment is still hidden.
            default:
                break;
        }
        // 提交事务
        transaction.commit();
    }
}
