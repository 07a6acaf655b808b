/*
 * Turns the server's JSON objects into beans by hand, except GameRecommendPage, which goes through
 * the shared kotlinx Json instance. Every method returns null for a null input. BindAccountResult
 * and RankPageData are built empty, so any non-null object gives a bare instance.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.daltatix.yhyyb.utils.KotlinxSerializationUtils;

import org.json.JSONObject;

/**
 * Reads the game server's answers (JSON objects) into the beans that are not parsed by a serializer.
 */
public final class ResponseParser {
    private ResponseParser() {
    }

    @Nullable
    public static DeviceRecord parseDeviceRecord(@Nullable JSONObject json) {
        if (json == null) {
            return null;
        }
        DeviceRecord record = new DeviceRecord();
        record.source = json.optString("source", "");
        JSONObject extra = json.optJSONObject("extraJson");
        // A missing or non-object extraJson becomes an empty object, so readers of the record
        // never see null here.
        record.extraJson = extra != null ? extra : new JSONObject();
        record.ratio = json.optDouble("ratio", 0.0);
        // An absent score defaults to 1.0, unlike ratio, which defaults to 0.
        record.score = json.optDouble("score", 1.0);
        record.sequence = json.optLong("sequence", 0L);
        record.headPortrait = json.optString("headPortrait", "");
        record.nickname = json.optString("nickname", "");
        record.weixinOpenId = json.optString("weixinOpenId", "");
        record.weixinUnionId = json.optString("weixinUnionId", "");
        record.aliUserId = json.optString("aliUserId", "");
        record.embeddedPrdId = json.optString("embeddedPrdId", "");
        record.embeddedProductName = json.optString("embeddedProductName", "");
        JSONObject vip = json.optJSONObject("vipInfo");
        // Without a vipInfo object the record gets a default VipInfo; otherwise each absent field
        // falls back to false or 0.
        record.vipInfo = vip == null ? new VipInfo() : new VipInfo(vip.optBoolean("isVip", false), vip.optLong("leftTime", 0L),
                vip.optLong("remainFreeAdTime", 0L), vip.optInt("vipType", 0));
        record.auditSwitch = json.optBoolean("auditSwitch", false);
        record.appStoreAuditSwitch = json.optBoolean("appStoreAuditSwitch", false);
        record.oasasFlag = json.optBoolean("oasasFlag", false);
        return record;
    }

    @Nullable
    public static BindAccountResult parseBindAccountResult(@Nullable JSONObject json) {
        return json != null ? new BindAccountResult() : null;
    }

    @Nullable
    public static RankPageData parseRankPageData(@Nullable JSONObject json) {
        return json != null ? new RankPageData() : null;
    }

    @Nullable
    public static GameRecommendPage parseGameRecommendPage(@Nullable JSONObject json) {
        // The object is printed back to text and decoded again, so data the serializer rejects
        // throws an exception instead of returning null.
        return json != null ? KotlinxSerializationUtils.Companion.getJson().decodeFromString(GameRecommendPage.Companion.serializer(), json.toString()) : null;
    }
}
