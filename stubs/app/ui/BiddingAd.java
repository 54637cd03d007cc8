package app.ui;

/** Stand-in for the ad aggregator SDK's bidding interface, kept in app.ui where the app implements it: no ad, no data, nothing sent. */
public interface BiddingAd {
    String getEcpmLevel();

    void sendBiddingSuccess(String secondPrice);

    void sendBiddingFail(String adnId);
}
