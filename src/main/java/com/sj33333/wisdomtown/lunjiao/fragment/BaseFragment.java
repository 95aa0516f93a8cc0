/*
 * Common frame for the fragments. onCreateView inflates the subclass's layout, binds it, takes the
 * host activity as context and then calls initView, so the views and context are ready there.
 * onDestroyView clears requests held in compositeDisposable before releasing the bindings.
 */
package com.sj33333.wisdomtown.lunjiao.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sj33333.wisdomtown.lunjiao.network.NetWork;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected NetWork netWork = new NetWork();
    private Unbinder unbinder;

    protected abstract int setResourceId();

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setResourceId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // context is the host activity; it stays null until the view is created.
        context = getActivity();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        compositeDisposable.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    protected boolean isNetworkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, which counts as offline.
        return info != null && info.isConnected();
    }
}
