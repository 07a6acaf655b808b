/*
 * Holds one verified flag, fixed at construction; no other state is kept.
 */
package unnamed;

/** The end of a reward video: whether the ad network granted the reward. */
public class AdRewardInfo {
    private final boolean verified;

    public AdRewardInfo(boolean verified) {
        this.verified = verified;
    }

    public boolean isVerified() {
        return verified;
    }
}
