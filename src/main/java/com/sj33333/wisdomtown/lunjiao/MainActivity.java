/*
 * Hosts three tabs in one container: the home page, the points shop page and the account tab. Each
 * fragment is added once and then only shown or hidden, so each keeps its loaded page while the
 * radio group switches tabs. A button's position in the radio group must match the tab's index in
 * fragments.
 */
package com.sj33333.wisdomtown.lunjiao;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.sj33333.wisdomtown.lunjiao.fragment.UserFragment;
import com.sj33333.wisdomtown.lunjiao.fragment.WebFragmenInt2;
import com.sj33333.wisdomtown.lunjiao.fragment.WebFragment;

/** The start: a tab bar over the home page, the points shop and the account tab. */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private static final String HOME = "https://town-portal.example/app";
    private Fragment[] fragments;
    private UserFragment userFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void intiView() {
        userFragment = new UserFragment();
        fragments = new Fragment[]{new WebFragment().setPage(HOME, "首页"),
                new WebFragmenInt2().setPage("https://town-portal.example/index.php/api/shop", "积分商城"), userFragment};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // Each fragment is added hidden, so only the show below decides which tab appears
            // first.
            transaction.add(R.id.fl_main, fragment).hide(fragment);
        }
        transaction.show(fragments[0]).commit();
        ((RadioGroup) findViewById(R.id.rg_main)).setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The index is the checked button's position among the group's children; for example, the
        // third button gives 2, which selects userFragment.
        int index = group.indexOfChild(group.findViewById(checkedId));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
        // Only the account tab gets clickUp when it is chosen.
        if (fragments[index] == userFragment) {
            userFragment.clickUp();
        }
    }

    public void openAppShare() {
        share(getString(R.string.app_name) + " " + HOME);
    }
}
