/*
 * Describes one loaded ad. Its id, source type, price and source fields are immutable. The
 * rewarded flag starts false, and only classes in this package can change it, through the
 * package-private setter.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

/** What is known of a loaded ad: its id, kind, price (eCPM), source, and whether its reward was earned. */
public class AdInfo {
    private final String adId;
    private final AdSourceType sourceType;
    private final double ecpm;
    private final String sourceId;
    private final String sourceName;
    /**
     * Starts false, so an ad counts as unrewarded until setRewarded is called.
     */
    private boolean rewarded;

    public AdInfo(String adId, AdSourceType sourceType, double ecpm, String sourceId, String sourceName) {
        this.adId = adId;
        this.sourceType = sourceType;
        this.ecpm = ecpm;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
    }

    public String getAdId() {
        return adId;
    }

    /**
     * AdData.create reads this type's numeric code, so the type must not be null when an AdData is
     * built from this info.
     */
    public AdSourceType getSourceType() {
        return sourceType;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }
}
