/*
 * Gathers the authentication SDK's shared constants and its process-wide mutable state in static
 * fields. These cover task tags, carrier agreement links and titles, carrier codes, event codes,
 * payload keys, endpoint URLs and run-time switches. Every timestamp field is read once, when the
 * class is first initialized, so it marks class loading rather than any later call. The mutable
 * fields are public and unguarded. Only the volatile timestamp and the atomic flags and counter
 * have cross-thread visibility built in.
 */
package sdk.auth;

import android.os.SystemClock;

import logging.ActivityLifecycleLogger;
import logging.ExceptionLogger;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class AuthConfig {
    public static final String TASK_EXCEPTION = "ExceptionShanYanTask";
    public static final String TASK_LOG_INFO = "LogInfoShanYanTask";
    public static final String TASK_CHECK_AUTH_ENABLE = "CheckAuthEnableShanYanTask";
    public static final String TASK_NETWORK_LOGGER = "NetworkShanYanLogger";
    public static final String TASK_PROCESS_LOGGER = "ProcessShanYanLogger";
    public static final String TASK_CHECK_PERMISSION = "CheckPermissionShanYanTask";
    public static final String TASK_PREFETCH_DNS = "PreFetchDnsShanYanTask";
    public static final String TASK_UI = "UIShanYanTask";
    public static final String TASK_ACTIVITY_LIFECYCLE = "ActivityLifecycleShanYanTask";

    /**
     * Agreement URLs and titles come in per-carrier pairs matched by name prefix, so keep a pair
     * consistent when editing either string.
     */
    public static final String TELECOM_AGREEMENT_URL ="https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
    public static final String TELECOM_AGREEMENT_TITLE = "天翼服务及隐私协议";
    public static final String CMCC_AGREEMENT_URL = "https://wap.cmpassport.com/resources/html/contract.html";
    public static final String CMCC_TERMS_TITLE = "中国移动认证服务条款";
    public static final String UNICOM_PROTOCOL_URL = "https://auth.wosms.cn/html/oauth/protocol2.html";
    public static final String UNICOM_AGREEMENT_TITLE = "中国联通认证服务协议";
    public static final String UNICOM_PROVIDER_TITLE = "中国联通提供认证服务";
    public static final String TIANYI_PROVIDER_TITLE = "天翼账号提供认证服务";
    public static final String CMCC_PROVIDER_TITLE = "中国移动提供认证服务";
    public static final String PLEASE_CHECK_AGREEMENT_TIP = "请勾选协议";

    public static final int SIM_TYPE_1 = 1;
    public static final int SIM_TYPE_2 = 2;
    public static final int SIM_TYPE_3 = 3;
    public static final int SIM_TYPE_4 = 4;
    public static final int SIM_TYPE_11 = 11;

    public static final String CARRIER_UNKNOWN_NAME = "Unknown_Operator";
    public static final String CARRIER_CMCC_NAME = "CMCC";
    public static final String CARRIER_CUCC_NAME = "CUCC";
    public static final String CARRIER_CTCC_NAME = "CTCC";

    /**
     * EVENT_CODE_A, EVENT_CODE_B and EVENT_CODE_J all hold "1", so comparing a received code with
     * them by value cannot tell them apart. DEFAULT_CODE "0" is the only code outside the range 1
     * to 8.
     */
    public static final String EVENT_CODE_A = "1";
    public static final String EVENT_CODE_B = "1";
    public static final String EVENT_CODE_C = "2";
    public static final String EVENT_CODE_D = "3";
    public static final String EVENT_CODE_E = "4";
    public static final String EVENT_CODE_F = "5";
    public static final String EVENT_CODE_G = "6";
    public static final String EVENT_CODE_H = "7";
    public static final String EVENT_CODE_I = "8";
    public static final String DEFAULT_CODE = "0";
    public static final String EVENT_CODE_J = "1";

    public static final String JC_TAG = "JC";
    public static final String SDK_VERSION_NAME = "2.3.3.9";

    /**
     * The wall-clock fields are set in declaration order during class initialization, so they
     * start nearly equal. The uptime fields read SystemClock.uptimeMillis, which excludes deep
     * sleep and ignores user clock changes, so the difference between two uptime values measures
     * elapsed time without clock jumps.
     */
    public static long startTimeMillis = System.currentTimeMillis();

    public static boolean enabledFlag = true;

    public static final String KEY_INNER_CODE = "innerCode";
    public static final String KEY_INNER_DESC = "innerDesc";

    public static final String KEY_DEVICE_IMEI1 = "deviceImei1";
    public static final String KEY_DEVICE_IMEI2 = "deviceImei2";
    public static final String KEY_DEVICE_MAC = "deviceMac";

    /**
     * maxRetry starts at 4 and, like retryCount (default 0), is a plain mutable static, so a write
     * from one thread carries no visibility guarantee for another.
     */
    public static int maxRetry = 4;

    public static long initTimeMillis = System.currentTimeMillis();

    /**
     * This is the only volatile field. A write from any thread is seen by later reads on other
     * threads without locking, but read-modify-write on it is still not atomic.
     */
    public static volatile long lastUptimeMillis = SystemClock.uptimeMillis();

    public static long lastWallMillis = System.currentTimeMillis();

    public static long lastCheckUptime = SystemClock.uptimeMillis();

    public static long cacheTimeMillis = System.currentTimeMillis();

    public static long cacheUptime = SystemClock.uptimeMillis();
    public static long startUptime = SystemClock.uptimeMillis();

    public static boolean stopped = false;

    public static int counter = 0;

    public static final String KEY_MESSAGE = "message";
    public static final String BASE_URL = "https://sy.cl2009.com/";
    public static final String SYSDK_BASE_URL = "https://sysdk.cl2009.com/";
    public static final String PATH_ACCOUNT_INIT_V3 = "/flash/accountInit/v3";

    /**
     * Built once at class initialization by concatenating BASE_URL and the path. It is non-final,
     * so code may repoint it at runtime, whereas FDR_V3_URL is final and a compile-time constant.
     */
    public static String accountInitUrl = BASE_URL + PATH_ACCOUNT_INIT_V3;

    public static final String PATH_ACCOUNT_INIT_V4 = "/flash/accountInit/v4";
    public static String accountInitV4Url = BASE_URL + PATH_ACCOUNT_INIT_V4;

    public static final String PATH_FDR_V3 = "/flash/fdr/v3";
    public static final String FDR_V3_URL = SYSDK_BASE_URL + PATH_FDR_V3;

    /**
     * These path segments and prefixes are non-final, so they are not inlined into other classes
     * at compile time and can be replaced at runtime.
     */
    public static String PATH_JM_I = "/jm_i/";
    public static String PATH_JM_I2 = "/jm_i2/";
    public static String PATH_JM_M = "/jm_m/";

    public static String PREFIX_I = "i_";
    public static String PREFIX_I2 = "i2_";
    public static String PREFIX_M = "m_";

    /**
     * These switches default to true, while preloadDone and tokenFetched below default to false.
     * The two logger fields stay null until assigned.
     */
    public static boolean logEnabled = true;

    public static boolean cacheEnabled = true;

    public static boolean dnsEnabled = true;

    public static boolean traceEnabled = true;

    public static boolean retryEnabled = true;

    public static boolean preloadDone;
    public static boolean tokenFetched;

    public static ExceptionLogger exceptionLogger;

    public static ActivityLifecycleLogger activityLifecycleLogger;

    public static int retryCount;

    /**
     * initialized starts true and the other flags start false. AtomicBoolean.compareAndSet lets
     * exactly one of several racing threads flip a flag, and activeCallCount, starting at 0,
     * supports atomic increment and decrement.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(true);
    public static AtomicBoolean preloading = new AtomicBoolean(false);
    public static AtomicBoolean authInProgress = new AtomicBoolean(false);
    public static AtomicBoolean tokenRequested = new AtomicBoolean(false);
    public static AtomicBoolean dnsPrefetched = new AtomicBoolean(false);
    public static AtomicBoolean permissionChecked = new AtomicBoolean(false);
    public static AtomicInteger activeCallCount = new AtomicInteger(0);

    /**
     * Same string as SdkConfig.PUBLIC_KEY, so keep the two in sync.
     */
    public static final String PUBLIC_KEY = "0MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJaqWkyQhbQ6EbYBFaxhfblDc3wmzSV27D/CncV6b1dG9DW/9rPqKLP9TvpcxA8OTgQR/WZ1YKwtcHJurR83spkCAwEAAQ==";
}
