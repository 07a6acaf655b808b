package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.daltatix.yhyyb.bean.GameV2BannerBean;
import com.daltatix.yhyyb.bean.GameV2Bean;
import com.daltatix.yhyyb.bean.GameV2CategoryAreaResBean;
import com.daltatix.yhyyb.bean.GameV2CategoryResBean;
import com.daltatix.yhyyb.bean.GameV2CenterBean;
import com.daltatix.yhyyb.bean.GameV2ClassificationResBean;
import com.daltatix.yhyyb.bean.GameV2RecentPlayBean;
import com.daltatix.yhyyb.bean.GameV2SearchInfoBean;
import com.daltatix.yhyyb.bean.GameWidgetResBean;
import com.daltatix.yhyyb.bean.LastGameDetail;
import com.daltatix.yhyyb.bean.WelfareCenterNotificationBean;
import com.daltatix.yhyyb.bean.WelfareCenterWidgetBean;
import com.daltatix.yhyyb.utils.KotlinxSerializationUtils;
import com.talratra.guang.base.beans.ali.AliLoginResult;
import com.talratra.guang.base.beans.wx.WxLoginResult;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameApiClient {
    private static final String apiModule = StringDecoder.decode("");

    public static void bindAccount(String id, ResponseCallback<BindAccountResult> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), id);
        } catch (JSONException ignored) {
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (callback != null) {
                BindAccountResult result = ResponseParser.parseBindAccountResult(response);
                callback.onResult(result != null, result, result != null ? StringDecoder.decode("") : StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            if (callback != null) {
                String m = err != null ? err.getMessage() : "";
                callback.onResult(false, null, StringDecoder.decode(""), m);
            }
        }).build()).send();
    }

    public static void postSwitchStatus(boolean enabled, @NonNull ResponseCallback<SpeedPassPopData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), enabled ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, null, StringDecoder.decode(""), m);
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            SpeedPassPopData data = KotlinxSerializationUtils.Companion.getJson().decodeFromString(SpeedPassPopData.Companion.serializer(), raw);
            callback.onResult(true, data, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void loadRankPage(int page, int size, ResponseCallback<RankPageData> cb) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), page);
            body.put(StringDecoder.decode(""), size);
        } catch (JSONException ignored) {
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (cb != null) {
                RankPageData result = ResponseParser.parseRankPageData(response);
                cb.onResult(result != null, result, result != null ? StringDecoder.decode("") : StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            if (cb != null) {
                String m = err != null ? err.getMessage() : "";
                cb.onResult(false, null, StringDecoder.decode(""), m);
            }
        }).retryPolicy(new DefaultRetryPolicy(10_000, 1, 1.0f)).build()).send();
    }

    public static void fetchStartupConfig(@NonNull ResponseCallback<TiktokListResponse> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            TiktokListResponse cfg = KotlinxSerializationUtils.Companion.getJson().decodeFromString(TiktokListResponse.Companion.serializer(), raw);
            callback.onResult(true, cfg, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchHomeConfig(@NonNull ResponseCallback<GuildsConfigData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            GuildsConfigData cfg = KotlinxSerializationUtils.Companion.getJson().decodeFromString(GuildsConfigData.Companion.serializer(), raw);
            callback.onResult(true, cfg, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void submitReport(GameShowcase info, @NonNull ResponseCallback<Boolean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), info.getGameId());
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, false, StringDecoder.decode(""), m);
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> callback.onResult(true, Boolean.TRUE, StringDecoder.decode(""), "")).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, false, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchTaskList(@NonNull ResponseCallback<OutsideSearchInfo> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            OutsideSearchInfo out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(OutsideSearchInfo.Companion.serializer(), raw);
            callback.onResult(true, out, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchBannerList(@NonNull ResponseCallback<BannerListData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            BannerListData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(BannerListData.Companion.serializer(), raw);
            callback.onResult(true, out, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void loadRankPageSimple(int page, int size, ResponseCallback<RankPageData> cb) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), page);
            body.put(StringDecoder.decode(""), size);
        } catch (Exception e) {
            e.printStackTrace();
            if (cb != null) {
                String m = e.getMessage();
                cb.onResult(false, null, StringDecoder.decode(""), m);
            }
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (cb != null) {
                RankPageData result = ResponseParser.parseRankPageData(response);
                cb.onResult(result != null, result, result != null ? StringDecoder.decode("") : StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            if (cb != null) {
                String m = err != null ? err.getMessage() : "";
                cb.onResult(false, null, StringDecoder.decode(""), m);
            }
        }).retryPolicy(new DefaultRetryPolicy(10_000, 1, 1.0f)).build()).send();
    }

    public static void bindAliAccount(AliLoginResult info, ResponseCallback<String> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        if (info != null) {
            try {
                body.put(StringDecoder.decode(""), info.getAliUserId());
            } catch (JSONException ignored) {
            }
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (callback != null) {
                callback.onResult(response != null, null, response != null ? StringDecoder.decode("") : StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            if (callback != null) {
                String m = err != null ? err.getMessage() : "";
                callback.onResult(false, null, StringDecoder.decode(""), m);
            }
        }).build()).send();
    }

    public static void fetchCoinBalance(@NonNull ResponseCallback<Long> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            long bal = 0L;
            if (response != null) {
                bal = response.optLong(StringDecoder.decode(""), 0L);
            }
            callback.onResult(true, bal, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, 0L, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void reportGameLaunch(String data) {
        if (UserDataStore.getInstance().hasSeenFlag()) {
            return;
        }
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), data);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> UserDataStore.getInstance().markHasSeenFlag()).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + m);
        }).build()).send();
    }

    public static void fetchTokenByUserId(long uid, ResponseCallback<String> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), uid);
        } catch (JSONException ignored) {
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (callback != null) {
                String token = response != null ? response.optString(StringDecoder.decode(""), "") : "";
                boolean ok = !TextUtils.isEmpty(token);
                callback.onResult(ok, token, ok ? StringDecoder.decode("") : StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            if (callback != null) {
                String m = err != null ? err.getMessage() : "";
                callback.onResult(false, null, StringDecoder.decode(""), m);
            }
        }).retryPolicy(new DefaultRetryPolicy(10_000, 1, 1.0f)).build()).send();
    }

    public static void fetchSignCode(ResponseCallback<String> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.GET).body(body).onSuccess(response -> {
            if (callback != null) {
                callback.onResult(response != null, null, response != null ? StringDecoder.decode("") : StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            if (callback != null) {
                String m = err != null ? err.getMessage() : "";
                callback.onResult(false, null, StringDecoder.decode(""), m);
            }
        }).retryPolicy(new DefaultRetryPolicy(10_000, 1, 1.0f)).build()).send();
    }

    public static void fetchSearchHotWords(@NonNull ResponseCallback<GameV2SearchInfoBean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameV2SearchInfoBean res = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, GameV2SearchInfoBean.class);
            callback.onResult(true, res, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void reportSearchEvent(String term) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + term);
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), term);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + term)).onError(err -> {
            String em = err != null ? err.getMessage() : "";
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + em + StringDecoder.decode("") + term);
        }).build()).send();
    }

    public static void fetchSearchHistory(@NonNull ResponseCallback<GameV2SearchInfoBean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameV2SearchInfoBean res = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, GameV2SearchInfoBean.class);
            callback.onResult(true, res, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void sendHeartbeat() {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
        }).onError(err -> {
        }).build()).send();
    }

    public static void fetchMessageList(@NonNull ResponseCallback<Boolean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (response != null && response.length() > 0) {
                String raw = response.toString();
                boolean data = response.optBoolean(StringDecoder.decode(""), false);
                callback.onResult(true, data, StringDecoder.decode(""), "");
            } else {
                callback.onResult(false, null, StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchUserProfile(@NonNull ResponseCallback<DeviceRecord> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            DeviceRecord data = ResponseParser.parseDeviceRecord(response);
            callback.onResult(data != null, data, data != null ? StringDecoder.decode("") : StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void markTaskDone(@NonNull ResponseCallback<Boolean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> callback.onResult(true, Boolean.TRUE, StringDecoder.decode(""), "")).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, false, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void bindWxAccount(WxLoginResult info, ResponseCallback<String> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        if (info != null) {
            try {
                body.put(StringDecoder.decode(""), info.getOpenId());
                body.put(StringDecoder.decode(""), info.getUnionId());
                if (info.getUserInfo() != null) {
                    body.put(StringDecoder.decode(""), info.getUserInfo().getIconUrl());
                    body.put(StringDecoder.decode(""), info.getUserInfo().getNickName());
                }
            } catch (JSONException ignored) {
            }
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (callback != null) {
                callback.onResult(response != null, null, response != null ? StringDecoder.decode("") : StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            if (callback != null) {
                String m = err != null ? err.getMessage() : "";
                callback.onResult(false, null, StringDecoder.decode(""), m);
            }
        }).retryPolicy(new DefaultRetryPolicy(10_000, 1, 1.0f)).build()).send();
    }

    public static void updateUserProfile(boolean gender, String signature, ResponseCallback<DeviceRecord> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), gender ? 1 : 0);
            body.put(StringDecoder.decode(""), signature);
        } catch (JSONException ignored) {
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (callback != null) {
                DeviceRecord data = ResponseParser.parseDeviceRecord(response);
                callback.onResult(data != null, data, data != null ? StringDecoder.decode("") : StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            if (callback != null) {
                String m = err != null ? err.getMessage() : "";
                callback.onResult(false, null, StringDecoder.decode(""), m);
            }
        }).retryPolicy(new DefaultRetryPolicy(10_000, 1, 1.0f)).build()).send();
    }

    public static void submitAccountInfo(String name, String addr, String phone, ResponseCallback<String> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), name);
            body.put(StringDecoder.decode(""), addr);
            body.put(StringDecoder.decode(""), phone);
        } catch (Exception ignored) {
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (callback != null) {
                callback.onResult(response != null, null, response != null ? StringDecoder.decode("") : StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            if (callback != null) {
                String m = err != null ? err.getMessage() : "";
                callback.onResult(false, null, StringDecoder.decode(""), m);
            }
        }).retryPolicy(new DefaultRetryPolicy(10_000, 1, 1.0f)).build()).send();
    }

    public static void fetchGameRecommendPage(ResponseCallback<GameRecommendPage> cb) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), 1);
            body.put(StringDecoder.decode(""), 20);
        } catch (Exception e) {
            e.printStackTrace();
            if (cb != null) {
                String m = e.getMessage();
                cb.onResult(false, null, StringDecoder.decode(""), m);
            }
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (cb != null) {
                GameRecommendPage data = ResponseParser.parseGameRecommendPage(response);
                cb.onResult(data != null, data, data != null ? StringDecoder.decode("") : StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            if (cb != null) {
                String m = err != null ? err.getMessage() : "";
                cb.onResult(false, null, StringDecoder.decode(""), m);
            }
        }).build()).send();
    }

    public static void fetchUserExtra(Long userId, @NonNull ResponseCallback<JSONObject> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), userId);
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> callback.onResult(true, response, StringDecoder.decode(""), "")).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchGameCenter(int page, int type, int alphabetical, ResponseCallback<GameV2CenterBean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            if (alphabetical != 1) {
                body.put(StringDecoder.decode(""), page);
                body.put(StringDecoder.decode(""), type);
            }
            body.put(StringDecoder.decode(""), alphabetical);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                String m = e.getMessage();
                callback.onResult(false, null, StringDecoder.decode(""), m);
            }
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameV2CenterBean g = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, GameV2CenterBean.class);
            callback.onResult(true, g, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchRawConfig(@NonNull ResponseCallback<JSONObject> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (response != null) {
                callback.onResult(true, response.optJSONObject(StringDecoder.decode("")), StringDecoder.decode(""), "");
            } else {
                callback.onResult(true, null, StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchSubscribeList(@NonNull ResponseCallback<AllowCreateData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (response != null && response.length() > 0) {
                String raw = response.toString();
                AllowCreateData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(AllowCreateData.Companion.serializer(), raw);
                callback.onResult(true, out, StringDecoder.decode(""), "");
            } else {
                callback.onResult(false, null, StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchRawStatus(@NonNull ResponseCallback<JSONObject> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> callback.onResult(true, response, StringDecoder.decode(""), "")).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchRecommendList(@NonNull ResponseCallback<GuildsApplyAuditData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (response != null && response.length() > 0) {
                String raw = response.toString();
                GuildsApplyAuditData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(GuildsApplyAuditData.Companion.serializer(), raw);
                callback.onResult(true, out, StringDecoder.decode(""), "");
            } else {
                callback.onResult(false, null, StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchWelfareNotification(@NonNull ResponseCallback<WelfareCenterNotificationBean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            WelfareCenterNotificationBean res = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, WelfareCenterNotificationBean.class);
            callback.onResult(true, res, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchItemDetail(Long id, String title, @NonNull ResponseCallback<JoinGuildData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), id);
            body.put(StringDecoder.decode(""), title);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(false, null, StringDecoder.decode(""), "");
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (response != null && response.length() > 0) {
                String raw = response.toString();
                JoinGuildData det = KotlinxSerializationUtils.Companion.getJson().decodeFromString(JoinGuildData.Companion.serializer(), raw);
                callback.onResult(true, det, StringDecoder.decode(""), "");
            } else {
                callback.onResult(false, null, StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchWelfareWidget(@NonNull ResponseCallback<WelfareCenterWidgetBean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            WelfareCenterWidgetBean res = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, WelfareCenterWidgetBean.class);
            callback.onResult(true, res, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchByIds(List<Long> ids, @NonNull ResponseCallback<GuildApplyInfoData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            JSONArray arr = new JSONArray();
            for (int i = 0; i < ids.size(); i++) {
                arr.put(ids.get(i));
            }
            body.put(StringDecoder.decode(""), arr);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(false, null, StringDecoder.decode(""), "");
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (response != null && response.length() > 0) {
                String raw = response.toString();
                GuildApplyInfoData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(GuildApplyInfoData.Companion.serializer(), raw);
                callback.onResult(true, out, StringDecoder.decode(""), "");
            } else {
                callback.onResult(false, null, StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchUpdateInfo(@NonNull ResponseCallback<EmbedWinningPopData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            EmbedWinningPopData res = KotlinxSerializationUtils.Companion.getJson().decodeFromString(EmbedWinningPopData.Companion.serializer(), s);
            callback.onResult(true, res, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchCategoryList(@NonNull ResponseCallback<GuildsRecommendData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (response != null && response.length() > 0) {
                String raw = response.toString();
                GuildsRecommendData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(GuildsRecommendData.Companion.serializer(), raw);
                callback.onResult(true, out, StringDecoder.decode(""), "");
            } else {
                callback.onResult(false, null, StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchRankList(int page, int size, @NonNull ResponseCallback<GuildPageResponse> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), page);
            body.put(StringDecoder.decode(""), size);
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, null, StringDecoder.decode(""), m);
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (response != null && response.length() > 0) {
                String raw = response.toString();
                GuildPageResponse out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(GuildPageResponse.Companion.serializer(), raw);
                callback.onResult(true, out, StringDecoder.decode(""), "");
            } else {
                callback.onResult(false, null, StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchByKeyword(String kw, @NonNull ResponseCallback<GuildList> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), kw);
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, null, StringDecoder.decode(""), m);
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GuildList out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(GuildList.Companion.serializer(), s);
            callback.onResult(true, out, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchFilteredList(int page, int size, String keyword, @NonNull ResponseCallback<PageState> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), keyword);
            body.put(StringDecoder.decode(""), page);
            body.put(StringDecoder.decode(""), size);
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, null, StringDecoder.decode(""), m);
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            PageState ps = KotlinxSerializationUtils.Companion.getJson().decodeFromString(PageState.Companion.serializer(), s);
            callback.onResult(true, ps, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchDiscoverList(@NonNull ResponseCallback<DiscoverListData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            DiscoverListData res = KotlinxSerializationUtils.Companion.getJson().decodeFromString(DiscoverListData.Companion.serializer(), s);
            callback.onResult(true, res, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void submitGameScore(String sourceId, double score, String sessionId, String sceneId, String positionId, ResponseCallback<String> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), score);
            body.put(StringDecoder.decode(""), positionId);
            body.put(StringDecoder.decode(""), sessionId);
            body.put(StringDecoder.decode(""), sourceId);
            body.put(StringDecoder.decode(""), sceneId);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                String m = e.getMessage();
                callback.onResult(false, null, StringDecoder.decode(""), m);
            }
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (callback != null) {
                callback.onResult(response != null, null, response != null ? StringDecoder.decode("") : StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            if (callback != null) {
                String m = err != null ? err.getMessage() : "";
                callback.onResult(false, null, StringDecoder.decode(""), m);
            }
        }).retryPolicy(new DefaultRetryPolicy(10_000, 1, 1.0f)).build()).send();
    }

    public static void sendAdEvent(String data, ResponseCallback<Boolean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), data);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            callback.onResult(true, Boolean.TRUE, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + m);
            callback.onResult(false, false, StringDecoder.decode(""), "");
        }).build()).send();
    }

    public static void reportTaskProgress(int progress, ResponseCallback<Boolean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), progress);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                String m = e.getMessage();
                callback.onResult(false, null, StringDecoder.decode(""), m);
            }
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + progress + StringDecoder.decode(""));
            callback.onResult(true, Boolean.TRUE, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + progress + StringDecoder.decode("") + m);
            callback.onResult(false, false, StringDecoder.decode(""), "");
        }).build()).send();
    }

    public static void reportPageView(String data) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), 1);
            body.put(StringDecoder.decode(""), data);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
        }).onError(err -> {
        }).build()).send();
    }

    public static void fetchClassification(@NonNull ResponseCallback<GameV2ClassificationResBean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameV2ClassificationResBean res = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, GameV2ClassificationResBean.class);
            callback.onResult(true, res, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchCurrentGameId(ResponseCallback<String> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (response != null) {
                callback.onResult(true, response.optString(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""), "");
            } else {
                callback.onResult(false, "", StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + m);
            callback.onResult(false, "", StringDecoder.decode(""), "");
        }).build()).send();
    }

    /** The link that shares a video, built by the server from the encrypted payload; "" when none. */
    public static void requestShareUrl(String payload, @NonNull ResponseCallback<String> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), payload);
        } catch (JSONException ignored) {
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String link = response != null ? response.optString("shareUrl", "") : "";
            callback.onResult(!link.isEmpty(), link, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, "", StringDecoder.decode(""), m);
        }).build()).send();
    }

    /** The newest version of the app and how to take it (VersionUpgradeVo.upgradeType). */
    public static void fetchVersionUpgrade(@NonNull ResponseCallback<VersionUpgradeVo> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            VersionUpgradeVo out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(VersionUpgradeVo.Companion.serializer(), raw);
            callback.onResult(true, out, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchVipInfo(@NonNull ResponseCallback<VipInfo> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            VipInfo res = KotlinxSerializationUtils.Companion.getJson().decodeFromString(VipInfo.Companion.serializer(), s);
            callback.onResult(true, res, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchTabContent(int page, int type, @NonNull ResponseCallback<GameSearchData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), page);
            body.put(StringDecoder.decode(""), type);
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, null, StringDecoder.decode(""), m);
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameSearchData res = KotlinxSerializationUtils.Companion.getJson().decodeFromString(GameSearchData.Companion.serializer(), s);
            callback.onResult(true, res, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchLastGameDetail(String id, @NonNull ResponseCallback<LastGameDetail> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            if (!StringUtils.isEmpty(id)) {
                body.put(StringDecoder.decode(""), id);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, null, StringDecoder.decode(""), m);
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (response != null && response.length() > 0) {
                String s = response.toString();
                LastGameDetail obj = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, LastGameDetail.class);
                callback.onResult(true, obj, StringDecoder.decode(""), "");
            } else {
                callback.onResult(true, null, StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchHasNewMessage(@NonNull ResponseCallback<Boolean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            boolean has = response != null && response.optBoolean(StringDecoder.decode(""), false);
            callback.onResult(true, has, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchBoxList(@NonNull ResponseCallback<MineGuildsData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (response != null && response.length() > 0) {
                String raw = response.toString();
                MineGuildsData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(MineGuildsData.Companion.serializer(), raw);
                callback.onResult(true, out, StringDecoder.decode(""), "");
            } else {
                callback.onResult(false, null, StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchSwitchState(@NonNull ResponseCallback<Boolean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (response != null) {
                boolean val = response.optBoolean(StringDecoder.decode(""), false);
                callback.onResult(true, val, StringDecoder.decode(""), "");
            } else {
                callback.onResult(false, Boolean.FALSE, StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, false, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchGameTags(@NonNull ResponseCallback<WelfarePopData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (response != null) {
                String raw = response.toString();
                WelfarePopData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(WelfarePopData.Companion.serializer(), raw);
                callback.onResult(true, out, StringDecoder.decode(""), "");
            } else {
                callback.onResult(true, null, StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchSubBanner(@NonNull ResponseCallback<CplGuidePopData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            CplGuidePopData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(CplGuidePopData.Companion.serializer(), raw);
            callback.onResult(true, out, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchHotTopics(@NonNull ResponseCallback<HotTopicsData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (response != null) {
                String raw = response.toString();
                HotTopicsData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(HotTopicsData.Companion.serializer(), raw);
                callback.onResult(true, out, StringDecoder.decode(""), "");
            } else {
                callback.onResult(true, null, StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void markAsRead(String id, @NonNull ResponseCallback<Boolean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), id);
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> callback.onResult(true, Boolean.TRUE, StringDecoder.decode(""), "")).onError(err -> {
            if (err != null) {
                err.getMessage();
            }
            callback.onResult(false, false, StringDecoder.decode(""), "");
        }).build()).send();
    }

    public static void fetchCouponList(@NonNull ResponseCallback<ClassifyListData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            ClassifyListData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(ClassifyListData.Companion.serializer(), raw);
            callback.onResult(true, out, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchGameListByTag(@NonNull ResponseCallback<TaggedGameList> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (response != null && response.length() > 0) {
                String raw = response.toString();
                TaggedGameList out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(TaggedGameList.Companion.serializer(), raw);
                callback.onResult(true, out, StringDecoder.decode(""), "");
            } else {
                callback.onResult(false, null, StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchGiftList(@NonNull ResponseCallback<GiftListData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            GiftListData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(GiftListData.Companion.serializer(), raw);
            callback.onResult(true, out, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchAdConfig(@NonNull ResponseCallback<WelfareEnterPopData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            if (response != null) {
                String raw = response.toString();
                WelfareEnterPopData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(WelfareEnterPopData.Companion.serializer(), raw);
                callback.onResult(true, out, StringDecoder.decode(""), "");
            } else {
                callback.onResult(true, null, StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchGameComments(long gameId, int page, int size, @NonNull String keyword, @NonNull ResponseCallback<GameCommentsData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), gameId);
            body.put(StringDecoder.decode(""), page);
            body.put(StringDecoder.decode(""), size);
            if (!StringUtils.isEmpty(keyword)) {
                body.put(StringDecoder.decode(""), keyword);
            }
            body.put(StringDecoder.decode(""), false);
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, null, StringDecoder.decode(""), m);
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            GameCommentsData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(GameCommentsData.Companion.serializer(), raw);
            callback.onResult(true, out, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchCardList(@NonNull ResponseCallback<CardListData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            CardListData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(CardListData.Companion.serializer(), raw);
            callback.onResult(true, out, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchBalanceAmount(@NonNull ResponseCallback<Double> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            double val = 0.0d;
            if (response != null) {
                val = response.optDouble(StringDecoder.decode(""), 0.0d);
            }
            callback.onResult(true, val, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchCategoryDetail(ResponseCallback<GameV2CategoryResBean> cb) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), 1);
            body.put(StringDecoder.decode(""), 1);
        } catch (Exception e) {
            e.printStackTrace();
            if (cb != null) {
                String m = e.getMessage();
                cb.onResult(false, null, StringDecoder.decode(""), m);
            }
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameV2CategoryResBean res = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, GameV2CategoryResBean.class);
            cb.onResult(true, res, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            cb.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchCategoryArea(@NonNull ResponseCallback<CategoryAreaData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), 1);
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, null, StringDecoder.decode(""), m);
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            CategoryAreaData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(CategoryAreaData.Companion.serializer(), raw);
            callback.onResult(true, out, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchHotRecommendArea(long classifyId, String areaKey, @NonNull ResponseCallback<CategoryAreaData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), classifyId);
            body.put(StringDecoder.decode(""), areaKey);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(false, null, StringDecoder.decode(""), e.getMessage());
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            CategoryAreaData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(CategoryAreaData.Companion.serializer(), raw);
            callback.onResult(true, out, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchActiveNewMore(String cursor, @NonNull ResponseCallback<CategoryAreaData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), cursor);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(false, null, StringDecoder.decode(""), e.getMessage());
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            CategoryAreaData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(CategoryAreaData.Companion.serializer(), raw);
            callback.onResult(true, out, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchGameCategoryArea(ResponseCallback<GameV2CategoryAreaResBean> cb) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameV2CategoryAreaResBean res = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, GameV2CategoryAreaResBean.class);
            cb.onResult(true, res, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            cb.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchSpeedPassPop(@NonNull ResponseCallback<SpeedPassPopData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            SpeedPassPopData data = KotlinxSerializationUtils.Companion.getJson().decodeFromString(SpeedPassPopData.Companion.serializer(), raw);
            callback.onResult(true, data, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchGameCenterFiltered(int page, int size, int cat, int sortType, ResponseCallback<GameV2CenterBean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), page);
            body.put(StringDecoder.decode(""), size);
            body.put(StringDecoder.decode(""), cat);
            body.put(StringDecoder.decode(""), sortType);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                String m = e.getMessage();
                callback.onResult(false, null, StringDecoder.decode(""), m);
            }
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameV2CenterBean g = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, GameV2CenterBean.class);
            callback.onResult(true, g, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchGameDetail(String id, @NonNull ResponseCallback<GameV2Bean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), id);
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameV2Bean g = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, GameV2Bean.class);
            callback.onResult(true, g, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchCategoryDefault(ResponseCallback<GameV2CategoryResBean> cb) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameV2CategoryResBean res = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, GameV2CategoryResBean.class);
            cb.onResult(true, res, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            cb.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchGameCenterSorted(int groupId, int page, int size, int sortType, @NonNull String keyword, @NonNull ResponseCallback<GameV2CenterBean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), groupId);
            body.put(StringDecoder.decode(""), page);
            body.put(StringDecoder.decode(""), size);
            body.put(StringDecoder.decode(""), sortType);
            body.put(StringDecoder.decode(""), keyword);
            body.put(StringDecoder.decode(""), 1);
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, null, StringDecoder.decode(""), m);
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameV2CenterBean g = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, GameV2CenterBean.class);
            callback.onResult(true, g, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchGameCenterByTag(int page, int size, @Nullable String tag, boolean checkIn, ResponseCallback<GameV2CenterBean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), page);
            body.put(StringDecoder.decode(""), size);
            if (!StringUtils.isEmpty(tag)) {
                body.put(StringDecoder.decode(""), tag);
            }
            if (checkIn) {
                body.put(StringDecoder.decode(""), 1);
            } else {
                body.put(StringDecoder.decode(""), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, null, StringDecoder.decode(""), m);
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameV2CenterBean g = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, GameV2CenterBean.class);
            callback.onResult(true, g, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchValidateToken(ResponseCallback<String> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.GET).body(body).onSuccess(response -> {
            if (callback != null) {
                boolean ok = false;
                if (response != null) {
                    int code = response.optInt(StringDecoder.decode(""), -1);
                    String payload = response.optString(StringDecoder.decode(""));
                    if (code > 0 && !TextUtils.isEmpty(payload)) {
                        ok = true;
                    }
                }
                callback.onResult(ok, ok ? response.toString() : null, ok ? StringDecoder.decode("") : StringDecoder.decode(""), "");
            }
        }).onError(err -> {
            if (callback != null) {
                String m = err != null ? err.getMessage() : "";
                callback.onResult(false, null, StringDecoder.decode(""), m);
            }
        }).retryPolicy(new DefaultRetryPolicy(10_000, 1, 1.0f)).build()).send();
    }

    public static void fetchRecentPlay(ResponseCallback<GameV2RecentPlayBean> cb) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), 1);
            body.put(StringDecoder.decode(""), 10);
        } catch (Exception e) {
            e.printStackTrace();
            if (cb != null) {
                String m = e.getMessage();
                cb.onResult(false, null, StringDecoder.decode(""), m);
            }
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameV2RecentPlayBean res = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, GameV2RecentPlayBean.class);
            cb.onResult(true, res, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            cb.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchTaskSwitch(ResponseCallback<Boolean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            boolean flag = false;
            if (response != null) {
                int type = response.optInt(StringDecoder.decode(""), 1);
                if (type == 2) {
                    flag = response.optBoolean(StringDecoder.decode(""), false);
                }
            }
            callback.onResult(true, flag, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, false, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchBannerConfig(ResponseCallback<GameV2BannerBean> cb) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameV2BannerBean res = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, GameV2BannerBean.class);
            cb.onResult(true, res, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            cb.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchGameCenterByKeyword(int page, int size, String keyword, @NonNull ResponseCallback<GameV2CenterBean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), keyword);
            body.put(StringDecoder.decode(""), page);
            body.put(StringDecoder.decode(""), size);
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, null, StringDecoder.decode(""), m);
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameV2CenterBean g = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, GameV2CenterBean.class);
            callback.onResult(true, g, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchGuideInfo(ResponseCallback<GuideInfo> cb) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            GuideInfo out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(GuideInfo.Companion.serializer(), raw);
            cb.onResult(true, out, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            cb.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchGameOrder(int page, int size, String keyword, @NonNull ResponseCallback<GameOrderData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), keyword);
            body.put(StringDecoder.decode(""), page);
            body.put(StringDecoder.decode(""), size);
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, null, StringDecoder.decode(""), m);
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameOrderData res = KotlinxSerializationUtils.Companion.getJson().decodeFromString(GameOrderData.Companion.serializer(), s);
            callback.onResult(true, res, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchGameWidget(ResponseCallback<GameWidgetResBean> cb) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String s = response.toString();
            GameWidgetResBean res = new GsonBuilder().registerTypeAdapterFactory(new BeanTypeAdapterFactory(new Gson())).create().fromJson(s, GameWidgetResBean.class);
            cb.onResult(true, res, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            cb.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchInstalledGames(@NonNull ResponseCallback<ShieldAdConfBean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            List<String> installed = InstalledAppHelper.Companion.getPackageNames(AppConfig.getContext());
            JSONArray arr = new JSONArray();
            for (int i = 0; i < installed.size(); i++) {
                arr.put(installed.get(i));
            }
            body.put(StringDecoder.decode(""), arr);
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, null, StringDecoder.decode(""), m);
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            ShieldAdConfBean out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(ShieldAdConfBean.Companion.serializer(), raw);
            callback.onResult(true, out, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchFieldByName(@NonNull String name, @NonNull ResponseCallback<String> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), name);
        } catch (Exception e) {
            e.printStackTrace();
            String m = e.getMessage();
            callback.onResult(false, "", StringDecoder.decode(""), m);
            return;
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String val = "";
            if (response != null && !response.isNull(StringDecoder.decode(""))) {
                val = response.optString(StringDecoder.decode(""), "");
            }
            callback.onResult(true, val, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, "", StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void fetchNoticeList(@NonNull ResponseCallback<SignUpPopData> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            SignUpPopData out = KotlinxSerializationUtils.Companion.getJson().decodeFromString(SignUpPopData.Companion.serializer(), raw);
            callback.onResult(true, out, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).build()).send();
    }

    public static void activateDevice(String deviceId, String extra, @NonNull ResponseCallback<DeviceInfo2> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), deviceId);
            body.put(StringDecoder.decode(""), extra);
        } catch (JSONException ignored) {
        }
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            String raw = response.toString();
            DeviceInfo2 info = KotlinxSerializationUtils.Companion.getJson().decodeFromString(DeviceInfo2.Companion.serializer(), raw);
            callback.onResult(true, info, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, null, StringDecoder.decode(""), m);
        }).retryPolicy(new DefaultRetryPolicy(10_000, 1, 1.0f)).build()).send();
    }

    public static void queryCplReward(@NonNull ResponseCallback<Boolean> callback) {
        String url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        ((ApiRequest) ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body).onSuccess(response -> {
            boolean has = response != null && response.optBoolean(StringDecoder.decode(""), false);
            callback.onResult(true, has, StringDecoder.decode(""), "");
        }).onError(err -> {
            String m = err != null ? err.getMessage() : "";
            callback.onResult(false, false, StringDecoder.decode(""), m);
        }).build()).send();
    }
}
