package app.ui;

/** Points the user earns by cooling the CPU. */
public class RewardManager {

    private static final RewardManager instance = new RewardManager();

    public static RewardManager getInstance() {
        return instance;
    }

    public void grantReward(int points) {
        AppPrefs.getInstance().setRewardPoints(AppPrefs.getInstance().getRewardPoints() + points);
    }
}
