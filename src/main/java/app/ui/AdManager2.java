package app.ui;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class AdManager2 {
  public static final String DEFAULT_CHANNEL = StringDecoder.decode("");

  public static final String CACHE_DIR_NAME = StringDecoder.decode("");

  public static final String CONFIG_NAME = StringDecoder.decode("");

  private static Context appContext = null;

  private static String appId = null;

  private static String channel = null;

  private static String secret = null;

  public static Context getContext() {
    return appContext;
  }

  public static SyncedResource createLoader(LoadRequest.Marker marker) {
    return SyncHandler.selectTask(marker);
  }

  public static String getFilePath(String url,String type) {
      if (TextUtils.isEmpty(url)) {
          return null;
      }
      String fileId = HashUtils.hashString(url);
      String fileName = null;
    SyncedResource resource =
        getAdInfo(type);
    if (resource.isCacheType() && (url.endsWith(StringDecoder.decode("")) || url.endsWith(StringDecoder.decode("")))) {
      fileName = fileId + StringDecoder.decode("");
    } else {
      fileName = fileId;
    }
    boolean location = false;
    ResourceLocation loc = resource.location;
    if (loc != null) { location = resource.location.isTemp(); }
    File dir = StorageDirs.getTempDir(location,type);
    return new File(dir, fileName).getAbsolutePath();
  }

  public static void init(AdManager2.InitConfig config) {
    if (config != null && config.isValid()) {
      AppConstants.debugMatched = config.debug;
      AppConstants.debugEnabled = config.debug;
      AppConstants.CHANNEL_NAME = config.sdkVersion;
      appContext = config.context.getApplicationContext();
      appId = config.appId;
      channel = config.channel;
      if (config.secret != null && config.secret.length() > 0) {
        secret = config.secret;
        StorageDirs.init();
        CacheFiles.init(appContext);
        CheckerRegistry.init(appContext);
        BroadcastHub.init(appContext, null);
        SyncHandler.getInstance();
      } else {
        throw new IllegalArgumentException(StringDecoder.decode(""));
      }
    }
  }

  public static boolean registerListener(LoadRequest.Marker marker, final AdManager2.LoadCallback callback) {
    SyncHandler.getInstance().requestSelect(marker, callback);
    return true;
  }

  public static boolean isLoaded(String placementId) {
    return ListenerRegistry.unregister(placementId);
  }

  public static boolean showAd(String placementId, AdStore presenter) {
    boolean success = ListenerRegistry.register(placementId, presenter);
    return success;
  }

  public static boolean setListener(String resourceId, AdManager2.EventListener listener) {
    boolean success = CallbackRegistry.register(resourceId, listener);
    return success;
  }

  public static boolean requestLoad(String resourceId, AdCallback callback) {
    return ProgressReporter.getInstance().load(resourceId, callback);
  }

  public static boolean addRecord(String resourceId, String placementId, String presenterName,
      AdCallback listener) {
    SyncHandler.SyncRequest request = new SyncHandler.SyncRequest();
    request.packageName = resourceId;
    request.type = placementId;
    request.path = presenterName;
    request.value = placementId;
    request.config = listener;
    SyncHandler.getInstance().sendInstall(request);
    return true;
  }

  public static AdStore getRecord(String placementId) {
    return ListenerRegistry.get(placementId);
  }

  public static String getChannel() {
    return appId;
  }

  public static void setCallback(String name, AdManager2.EventListener listener) {
    if (!TextUtils.isEmpty(name) && listener != null) {
      SyncHandler.getInstance().sendCallback(name,listener);
    }
  }

  public static boolean requestAd(String channelName, AdCallback callback) {
    return ProgressReporter.getInstance().request(channelName, callback);
  }

  public static String getDefaultChannel() {
    return channel == null ? CONFIG_NAME : channel;
  }

  public static boolean checkFlag(String placementId) {
    return CallbackRegistry.remove(placementId);
  }

  public static SyncedResource getAdInfo(String placementId) {
    return ConfigCache.getInstance().getResource(placementId);
  }

  public static String getAppSecret() {
    return secret;
  }

  public static String getCachedUrl(String key) {
    String value = null;
    if (!TextUtils.isEmpty(key)) {
      value = ConfigCache.getInstance().getUrl(key);
    }
    return value;
  }

  public static final class InitConfig {
    public Context context;

    public String appId;

    public boolean debug = false;

    public String sdkVersion = StringDecoder.decode("");

    public String channel = StringDecoder.decode("");

    public String secret = null;

    public boolean isValid() {
      return context != null && channel != null;
    }
  }

  public interface LoadCallback {
    void onLoaded(SyncedResource resource);
  }

  public interface AdStore {
    boolean putValue(String method, String presenter);

    boolean hasKey(String token);

    String getToken();
  }

  public interface EventListener {
    void onEvent(String name, String data);
  }

  public interface AdCallback {
    void onResult(RecycledEntry response);
  }
}
