/*
 * Each ad kind carries an explicit int, so reordering the constants keeps their numbers.
 */
package com.talratra.guang.adcore.global;

/** The kind of an ad the ad core delivers; {@link #type} is its number in reports. */
public enum AdSourceType {
    FEED(1), BANNER(2), REWARD_VIDEO(3);

    public final int type;

    AdSourceType(int type) {
        this.type = type;
    }
}
