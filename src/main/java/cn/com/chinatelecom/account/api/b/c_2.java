/*
 * Holds one request's id, time budget, context, app id, app key and callback, and answers three
 * interface calls by forwarding result codes to b_2.a. Two of the calls send the fixed codes 80800
 * and 80801, and the third continues the request with the time left.
 */
package cn.com.chinatelecom.account.api.b;

import android.content.Context;
import android.net.Network;

import cn.com.chinatelecom.account.api.report.f;
import cn.com.chinatelecom.account.api.report.k_2;

final class c_2 implements cn.com.chinatelecom.account.api.c.e_2 {
    private Context c;
    private String d;
    private String e;
    private a_2 f_3;
    private b_2 g;
    private String a;
    private int b;

    public c_2(b_2 owner, String reqId, int timeoutMs, Context context, String appId, String appKey, a_2 callback) {
        this.g = owner;
        this.a = reqId;
        this.b = timeoutMs;
        this.c = context;
        this.d = appId;
        this.e = appKey;
        this.f_3 = callback;
    }

    @Override
    public final void a() {
        b_2.a(g);
        b_2.a(g, 80800, cn.com.chinatelecom.account.api.a.d_2.a(k_2.h), a, 2500L, "", this.f_3);
    }

    @Override
    public final void a(long costTime) {
        b_2.a(g);
        b_2.a(g, 80801, cn.com.chinatelecom.account.api.a.d_2.a(k_2.i), a, costTime, "", this.f_3);
    }


    @Override
    public final void a(Network network, long fillTime) {
        f.a(a).a(fillTime);
        // Example: a budget of 3000 with fillTime 1000 leaves 2000, so the request continues. A
        // fillTime of 2950 leaves 50, which is at most 100, so code 80000 is sent.
        long restTime = this.b - fillTime;
        if (restTime > 100L) {
            b_2.a(g, this.c, this.d, this.e, network, restTime, this.a, "preCodeByJs", this.f_3);
            return;
        }
        b_2.a(g);
        b_2.a(g, 80000, cn.com.chinatelecom.account.api.a.d_2.a(k_2.a), a, fillTime, "", this.f_3);
    }
}
