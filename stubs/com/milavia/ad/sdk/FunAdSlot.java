package com.milavia.ad.sdk;

/** Stand-in for the ad aggregator SDK's slot description: no ad, no data, nothing sent. */
public final class FunAdSlot {

    private final String sid;

    private FunAdSlot(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }

    public static final class Builder {
        private String sid;

        public Builder setSid(String sid) {
            this.sid = sid;
            return this;
        }

        public Builder setExpressHeight(int expressHeight) {
            return this;
        }

        public Builder setExpressWidth(int expressWidth) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public FunAdSlot build() {
            return new FunAdSlot(sid);
        }
    }
}
