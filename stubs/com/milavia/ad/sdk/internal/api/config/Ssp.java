package com.milavia.ad.sdk.internal.api.config;

/** Stand-in for the ad aggregator SDK's placement configuration: no ad, no data, nothing sent. */
public class Ssp {

    public static class Pid {
        public String type;
        public String pid;
    }
}
