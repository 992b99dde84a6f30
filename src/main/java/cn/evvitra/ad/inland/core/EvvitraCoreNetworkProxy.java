/*
 * Turns a raw HTTP response into an EvvitraServiceConfig and forwards the outcome to the wrapped
 * HttpCallBack. Transport failures pass straight through. A successful body is parsed with Gson,
 * and a null result, a code other than 200, or malformed JSON each become an onFail with its own
 * error. The wrapped callback therefore only gets onSuccess with a config whose code is 200.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.network.EvvitraHttpCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.javabean.EvvitraServiceConfig;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 网络请求
 */
public final class EvvitraCoreNetworkProxy implements EvvitraHttpCallBack {

	/**
	 * May be null; every forward checks it first, so a null callback means responses are only
	 * logged.
	 */
	public final HttpCallBack callback;

	public EvvitraCoreNetworkProxy(HttpCallBack callback) {
		this.callback = callback;
	}

	@Override
	public void onFail(EvvitraAdBaseError error) {
		LogEvvitra.e(LogBuilderUtil.createLogBuilder("EvvitraCoreNetWorkProxy onFailure: ")
				.append(error.getErrorMessage())
				.toString());
		if (callback != null) {
			callback.onFail(error);
		}
	}

	@Override
	public void onSuccess(String s) {
		LogEvvitra.e("EvvitraCoreNetWorkProxy onSuccess: " + s);

		try {
			Gson gson = new Gson();
			EvvitraServiceConfig serviceConfig = gson.fromJson(s, EvvitraServiceConfig.class);
			LogEvvitra.e("EvvitraCoreNetWorkProxy (null == evvitraServiceConfig)=" + (null == serviceConfig));

			if (serviceConfig == null) {
				if (callback != null) {
					callback.onFail(EvvitraAdBaseError.SERVER_DATA_JSON_IS_NULL);
				}
				return;
			}

			if (serviceConfig.getCode() != 200) {
				LogEvvitra.e("EvvitraCoreNetWorkProxy default: " + serviceConfig.getCode());

				if (callback != null) {
					// For example, code 500 with message "busy" gives error 10000 with the text
					// "code =500message=busy".
					EvvitraAdBaseError configError = new EvvitraAdBaseError(10000, "code =" + serviceConfig.getCode() + "message=" + serviceConfig.getMessage());
					callback.onFail(configError);
				}
			} else {
				if (callback != null) {
					callback.onSuccess(serviceConfig);
				}
			}

		} catch (JsonSyntaxException e) {
			LogEvvitra.e(LogBuilderUtil.createLogBuilder("EvvitraCoreNetWorkProxy JsonSyntaxException: ")
					.append(e.getMessage()).toString());
			if (callback != null) {
				callback.onFail(new EvvitraAdBaseError(10002, e.getMessage()));
			}
		}
	}
}
