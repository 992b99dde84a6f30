package app.network;

import android.os.Handler;

import anetwork.channel.NetworkListener;

import java.util.concurrent.Future;

/**
 * Three ways to issue a Request2: blocking sendSync, sendAsync returning a Future with its
 * callback on the given Handler, and send.
 */
public interface RequestSender {
    /**
     * 同步请求接口
     *
     * @param request      network 请求体
     * @param bizContext   用户上下文对象实例
     * @return network 请求返回, 通过{@link Response2#getStatusCode} 获取http返回码, {@link Response2#getData} 获得返回
     * body. <br>
     */
    public Response2 sendSync(Request2 request, Object bizContext);


    /**
     * 异步请求接口
     *
     * @param request              network 请求体
     * @param bizContext           用户上下文对象实例
     * @param successCallbackLooper 异步回调执行所在的Handler
     * @param callback             请求回调
     */
    public Future<Response2> sendAsync(Request2 request, Object bizContext, Handler successCallbackLooper,
                                           NetworkListener callback);


    /**
     * @param request  network 请求体
     * @param bizContext  用户上下文对象实例
     */
    public anetwork.channel.aidl.Connection send(Request2 request, Object bizContext);
}
