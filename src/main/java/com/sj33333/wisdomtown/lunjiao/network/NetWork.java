package com.sj33333.wisdomtown.lunjiao.network;

import org.json.JSONException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/** Runs a request on the io thread and hands its result, or what went wrong, to the main thread. */
public class NetWork {

    public interface OnConnectCallBack<T> {
        void onSuccess(T t) throws JSONException;

        void onFailed(Throwable e);
    }

    /** An exception thrown by onSuccess ends in onFailed too. */
    public <T> Disposable connect(Observable<T> observable, final OnConnectCallBack<T> callBack) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        callBack.onSuccess(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        callBack.onFailed(e);
                    }
                });
    }
}
