package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.analytics.Action;
import com.xiaomi.analytics.Actions;
import com.xiaomi.analytics.AdAction;
import com.xiaomi.analytics.Analytics;
import com.xiaomi.analytics.EventAction;
import com.xiaomi.analytics.LogEvent;

public class AdAnalyticsReporter {
    public Context context;
    public String appId;
    public String ref;
    public Analytics analytics;

    public AdAnalyticsReporter(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.analytics = Analytics.getInstance(context);
        this.appId = appId;
    }

    public AdAnalyticsReporter(Context context, String appId, String ref) {
        this(context, appId);  // 调用另一个构造函数
        this.ref = ref;
    }

    public AdAction buildAdAction(String ext, ActionType eventType, TouchInfo touchInfo, String adId) {
        AdAction adAction;

        // 创建广告行为对象，如果ext为空，则只使用eventType
        if (TextUtils.isEmpty(ext)) {
            adAction = Actions.newAdAction(eventType.name());
        } else {
            adAction = Actions.newAdAction(ext, eventType.name());
        }

        // 添加通用参数
        addCommonParams(adAction);

        // 添加触摸信息（如果有）
        if (touchInfo != null) {
            adAction.addParam("downX", touchInfo.downX)
                    .addParam("downY", touchInfo.downY)
                    .addParam("upX", touchInfo.upX)
                    .addParam("upY", touchInfo.upY)
                    .addParam("width", touchInfo.width)
                    .addParam("height", touchInfo.height);
        }

        // 添加事件类型
        adAction.addParam("e", eventType.name());

        // 添加ex参数（如果有）
        if (!TextUtils.isEmpty(adId)) {
            adAction.addParam("ex", adId);
        }

        return adAction;
    }

    public EventAction buildEventAction(String type) {
        // 使用type创建事件行为对象
        EventAction eventAction = Actions.newEventAction(type);

        // 添加通用参数
        addCommonParams(eventAction);

        return eventAction;
    }

    public String getRef() {
        return ref;
    }

    public void addCommonParams(Action action) {
        String packageName = context.getPackageName();

        // 添加设备ID、应用包名、应用版本号、时间戳等参数
        action.addParam("n", DeviceIdUtil.getDeviceId(context))
                .addParam("pn", packageName)
                .addParam("avc", AppInfoUtil.getVersionCode(context))
                .addParam("avn", AppInfoUtil.getVersionName(context))
                .addParam("ts", System.currentTimeMillis());
    }

    public void trackAdAction(AdAction adAction) {
        // 获取追踪器并追踪广告行为
        analytics.getTracker(appId).track("sdk.union.mimo", adAction);
    }

    public String getAppId() {
        return appId;
    }

    public void trackAction(Action action) {
        // 获取追踪器并追踪通用行为
        analytics.getTracker(appId).track("sdk.union.mimo", action, LogEvent.IdType.TYPE_DEFAULT);
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

}
