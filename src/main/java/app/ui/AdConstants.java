package app.ui;

public class AdConstants {

    public static class TrackingKeys {

        private TrackingKeys() {
        }

        public final static String SYSTEM_AD_LOG_ID = "systemadsolution_sdkdiagnosislog";

        public final static String MIUI_AD_SOLUTION_PACKAGE = "com.miui.systemAdSolution";

        public final static String LOAD = "LOAD";

        public final static String LOAD_SUCCESS = "load_success";

        public final static String REQUEST = "REQUEST";

        public final static String SDK_REQUEST = "SDK_REQUEST";

        public final static String REQUEST_SUCCESS = "request_success";

        public final static String REQUEST_TIMEOUT = "request_timeout";

        public final static String REQUEST_ERROR = "request_error";

        public final static String REQUEST_FAIL = "request_fail";

        public final static String REQUEST_EXCEPTION = "request_exception";

        public final static String NO_NETWORK = "noNetwork";

        public final static String CRASH_MORE_THAN_MAX_TIME = "crashMoreThenMaxTime";

        public final static String DOWNLOAD = "DOWNLOAD";

        public final static String DOWNLOAD_SUCCESS = "download_success";

        public final static String READ_LOCAL_FAIL = "read_local_fail";

        public final static String CACHE = "CACHE";

        public final static String CACHE_HIT = "cache_hit";

        public final static String CACHE_FAIL = "cache_fail";

        public final static String DOWNLOAD_HIT = "download_hit";

        public final static String DOWNLOAD_TIMEOUT = "download_timeout";

        public final static String DOWNLOAD_FAIL = "download_fail";

        public final static String SOCKET_TIMEOUT_EXCEPTION = "SocketTimeoutException";

        public final static String TIMEOUT = "Timeout";

        public final static String INVALID_RESPONSE = "invalid_response";

        public final static String HTTP_ERROR = "http_error";

        public final static String HTTP_CONNECTION_ESTABLISH_FAILED = "HttpConnectionEstablishFailed";

        public final static String MD5_MISMATCHED = "MD5_mismatched";

        public final static String AD_INFO_EMPTY = "adInfoEmpty";

        public final static String AD_INFO_NULL = "adInfo_null";

        public final static String URL_EMPTY = "url_empty";

        public final static String AD_ID = "adId";
        public final static String TAG_ID = "tagId";
        public final static String NETWORK_TYPE = "n";
        public final static String AD_SOURCE = "as";
        public final static String VERSION = "ver";
        public final static String UP_ID = "upId";
        public final static String PACKAGE_NAME = "pn";
        public final static String BIZ = "biz";
        public final static String TEMPLATE = "template";
        public final static String URL = "url";
        public final static String MSG = "msg";
        public final static String EVENT_TYPE = "e";
        public final static String RESULT_TYPE = "r";
        public final static String OPEN = "open";
        public final static String CLOSE = "close";
        public final static String SUCCESS = "success";

        public final static String DOWNLOAD_FAIL_EXISTENT = "fail_existent";
        public final static String DOWNLOAD_FAIL_NONEXISTENT = "fail_nonexistent";
        public final static String CREATE_VIEW_FAIL_WINDOW = "create_view_fail";
        public final static String CREATE_VIEW_FAIL = "create_view_fail";

        public final static String EXISTED = "existed";
        public final static String IMPRESS_TRUE = "impress_true";
        public final static String IMPRESS_CLICK_IGNORE = "impress_click_ignore";
        public final static String IMPRESS_HALF_AREA = "impress_half_area";
        public final static String IMPRESS_WINDOW_FOCUS = "impress_window_focus";
        public final static String IMPRESS_1P = "impress_1p";
        public final static String POPUP_WINDOW = "POPUP_WINDOW";
        public final static String END_PAGE_VIEW = "END_PAGE_VIEW";
        public final static String FULL_SCREEN = "fs";
        public final static String A_KEY = "aKey";
        public final static String IMPRESS = "IMPRESS";
        public final static String TRACE_ID = "traceId";
        public final static String MIMO = "mimo";
        public final static String TEMPLATE_URL_EMPTY = "templateUrlEmpty";
        public final static String TEMPLATE_ACHIEVE_FAIL = "templateAchieveFail";
        public final static String RESOURCE = "resource";
        public final static String RESOURCE_ACHIEVE_FAIL = "resourceAchieveFail";
        public final static String AD_VIEW_NULL = "adViewNull";
        public final static String VIEW_A = "view_a";
        public final static String VIEW_B = "view_b";
        public final static String TRIGGER_A = "trigger_a";
        public final static String TRIGGER_B = "trigger_b";
        public final static String PLUGIN_VERSION = "pver";

        public static final String CREATE_VIEW_FAILED = "createViewFailed";
        public static final String DOWNLOAD_FAILED = "downloadFailed";
        public static final String MOVE_PLUGIN_FAILED = "movePluginFailed";
        public static final String VERIFY_SIGNATURE_FAILED = "verifySignatureFailed";
        public static final String HTTP_UNAUTHORIZED = "httpUnauthorized";
        public static final String NO_PLUGIN_NAME = "noPluginName";
        public static final String NO_LAUNCH_IN_PLUGIN = "noLaunchInPlugin";
        public static final String RESPONSE_ERROR = "responseError";
        public static final String RESPONSE_CODE_ERROR = "responseCodeError";
        public static final String PLUGIN_ALREADY_EXIST = "pluginAlreadyExist";
        public static final String LOW_VERSION_PLUGIN_DOWNLOAD = "lowVersionPluginDownload";
        public static final String RECOURSE_KEY_NULL = "recourse_key_null";

        // for plugin
        public static final String PLUGIN_INIT = "PLUGIN_INIT";
        public static final String PLUGIN_UPDATE = "PLUGIN_UPDATE";

        public static final String POPUP_REWARD_JUMP = "popup_reward_jump";
        public static final String POPUP_REWARD_QUIT = "popup_reward_quit";
        public static final String POPUP_REWARD_CONTINUE = "popup_reward_continue";

        public final static String AT = "at";
        public final static String DLATITUDE = "dlat";
        public final static String LATITUDE = "lat";
    }

    public static final String AD_FEEDBACK_LOG = "mimosdk_adfeedback";
    public static final String SAMPLING_ANALYSIS_LOG = "mimosdk_samplinganalysis";
    public static final String SDK_PACKAGE_NAME = "sdk.union.mimo";
    public static final String KEY_NETWORK = "n";
    public static final String KEY_TIMESTAMP = "ts";
    public static final String KEY_EVENT = "e";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";
    public static final String KEY_DOWN_X = "downX";
    public static final String KEY_DOWN_Y = "downY";
    public static final String KEY_UP_X = "upX";
    public static final String KEY_UP_Y = "upY";
    public static final String KEY_EXTRA = "ex";
    public static final String KEY_PACKAGE_NAME = "pn";
    public static final String KEY_AVC = "avc";
    public static final String KEY_AVN = "avn";
}
