/*
 * Checks that an exception thrown inside onSuccess reaches onFailed. The source emits "not json",
 * and parsing it throws JSONException.
 */
package com.sj33333.wisdomtown.lunjiao.network;

import com.sj33333.wisdomtown.lunjiao.PortalTest;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import static org.junit.Assert.assertTrue;

public class NetWorkTest extends PortalTest {

    @Test
    public void anExceptionThrownByOnSuccessEndsInOnFailed() {
        final List<Throwable> failures = new ArrayList<>();
        new NetWork().connect(Observable.just("not json"), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                new JSONObject(s);
            }

            @Override
            public void onFailed(Throwable e) {
                failures.add(e);
            }
        });
        // The check runs right after connect, so the callbacks must have run by then. If onFailed
        // never ran, get(0) throws and the test fails.
        assertTrue(failures.get(0) instanceof JSONException);
    }
}
