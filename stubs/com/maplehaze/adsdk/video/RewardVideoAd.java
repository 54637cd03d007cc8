package com.maplehaze.adsdk.video;

/** Stand-in for the MapleHaze ad SDK's reward video ad (the type only): no ad, no data, nothing sent. */
public class RewardVideoAd {
}
