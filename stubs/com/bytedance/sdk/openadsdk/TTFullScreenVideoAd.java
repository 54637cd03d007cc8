package com.bytedance.sdk.openadsdk;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the Pangle ad SDK's full-screen video ad: no ad, no data, nothing sent. */
public interface TTFullScreenVideoAd {

    default Map<String, Object> getMediaExtraInfo() {
        return Collections.emptyMap();
    }
}
