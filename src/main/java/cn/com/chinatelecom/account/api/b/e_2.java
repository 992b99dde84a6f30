/*
 * Runs one request as an n_2 task with a timeout and delivers its outcome through the callback:
 * a() calls b_2.a for a JSON result and sends it with reqId added, while b() sends code 80000.
 * Both paths check c() and call a(true) under this object's lock before delivering. Both also call
 * b_2.a(h) afterwards whenever a network was given.
 */
package cn.com.chinatelecom.account.api.b;

import android.content.Context;
import android.net.Network;

import cn.com.chinatelecom.account.api.c.n_2;
import cn.com.chinatelecom.account.api.report.f;
import cn.com.chinatelecom.account.api.report.k_2;

import org.json.JSONException;
import org.json.JSONObject;

final class e_2 extends n_2 {
    private b_2 h;
    private Context a;
    private String b;
    private String c;
    private Network d;
    private String e;
    private String f_3;
    private a_2 g;

    public e_2(b_2 owner, long timeout, Context context, String appId, String appKey, Network network, String reqId, String tag, a_2 callback) {
        super(timeout);
        this.h = owner;
        this.a = context;
        this.b = appId;
        this.c = appKey;
        this.d = network;
        this.e = reqId;
        this.f_3 = tag;
        this.g = callback;
    }

    @Override
    public final void a() {
        // Called before taking the lock, so b() can enter its synchronized block while this call
        // is still running.
        JSONObject result = b_2.a(this.h, this.a, this.b, this.c, this.d, this.e, this.f_3);
        synchronized (this) {
            if (!c()) {
                a(true);
                d();
                if (this.g != null) {
                    try {
                        // If adding reqId fails, the stack trace is printed and the result is sent
                        // without it.
                        result.put("reqId", this.e);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    this.g.callbackPreCode(result.toString());
                }
                f.c(this.e);
            }
        }
        if (this.d != null) {
            b_2.a(this.h);
        }
    }

    @Override
    public final void b() {
        super.b();
        synchronized (this) {
            if (!c()) {
                a(true);
                b_2.a(this.h, 80000, cn.com.chinatelecom.account.api.a.d_2.a(k_2.a), this.e, 0L, "", this.g);
            }
        }
        if (this.d != null) {
            b_2.a(this.h);
        }
    }
}
