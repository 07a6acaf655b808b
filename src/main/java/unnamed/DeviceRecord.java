/*
 * A plain holder of the game server's user profile, with public mutable fields and no logic;
 * fields never set stay null, 0 or false.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The user of this device as the game server knows it (answer of the profile requests).
 */
public class DeviceRecord {
    public String source;
    public JSONObject extraJson;
    public double ratio;
    public double score;
    public long sequence;
    public String headPortrait;
    public String nickname;
    public String weixinOpenId;
    public String weixinUnionId;
    public String aliUserId;
    public String embeddedPrdId;
    public String embeddedProductName;
    public VipInfo vipInfo;
    public boolean auditSwitch;
    public boolean appStoreAuditSwitch;
    public boolean oasasFlag;
}
