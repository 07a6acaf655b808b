package unnamed;

import org.json.JSONObject;

/**
 * 事件上报入口。
 *
 * <p>常量为编码后的事件名 / 参数名，运行时经 {@link StringDecoder#decode} 解码。
 * 可通过 {@link EventBuilder#putInt} / {@link EventBuilder#putString} 等追加业务参数。
 */
public class EventLogger {

    public static final String GS_AD_SHOW = StringDecoder.decode("");
    public static final String GS_AD_CLICK = StringDecoder.decode("");
    public static final String GS_AD_SHOW_FAILED = StringDecoder.decode("");
    public static final String GS_AD_START = StringDecoder.decode("");
    public static final String GS_AD_START_SHOW_FAILED = StringDecoder.decode("");
    public static final String GS_INIT_SUCCESS = StringDecoder.decode("");
    public static final String GS_PV = StringDecoder.decode("");
    public static final String GS_AD_HEALTH_CHECK = StringDecoder.decode("");
    public static final String GS_AD_LAYERS = StringDecoder.decode("");
    public static final String GS_AD_LAYERS_V2 = StringDecoder.decode("");
    public static final String GS_SHOW_LAYOUT_CHANGE = StringDecoder.decode("");
    public static final String GS_LOG_INVITE_CODE = StringDecoder.decode("");
    public static final String GS_AD_CONFIG_CHANGE = StringDecoder.decode("");
    public static final String GS_SNAPSHOT = StringDecoder.decode("");
    public static final String GS_CHANGE = StringDecoder.decode("");
    public static final String GS_AD_CONFIG_TYPE = StringDecoder.decode("");
    public static final String GS_AD_TASK_ADD = StringDecoder.decode("");
    public static final String GS_ALL_LOAD_EMPTY_GIVE_UP = StringDecoder.decode("");
    public static final String GS_CURRENT_LOAD = StringDecoder.decode("");
    public static final String GS_LIST_TYPE = StringDecoder.decode("");
    public static final String GS_KEY_021 = StringDecoder.decode("");
    public static final String GS_AD_LOAD_START = StringDecoder.decode("");
    public static final String GS_CREATE_BUILD_AD_CONFIG_AD_INFO = StringDecoder.decode("");
    public static final String GS_KEY_024 = StringDecoder.decode("");
    public static final String GS_KEY_025 = StringDecoder.decode("");
    public static final String GS_KEY_026 = StringDecoder.decode("");
    public static final String GS_KEY_027 = StringDecoder.decode("");
    public static final String GS_KEY_028 = StringDecoder.decode("");
    public static final String GS_KEY_029 = StringDecoder.decode("");
    public static final String GS_KEY_030 = StringDecoder.decode("");
    public static final String GS_KEY_031 = StringDecoder.decode("");
    public static final String GS_KEY_032 = StringDecoder.decode("");
    public static final String GS_KEY_033 = StringDecoder.decode("");
    public static final String GS_KEY_034 = StringDecoder.decode("");
    public static final String GS_KEY_035 = StringDecoder.decode("");
    public static final String GS_KEY_036 = StringDecoder.decode("");
    public static final String GS_KEY_037 = StringDecoder.decode("");
    public static final String GS_KEY_038 = StringDecoder.decode("");
    public static final String GS_KEY_039 = StringDecoder.decode("");
    public static final String GS_KEY_040 = StringDecoder.decode("");
    public static final String GS_KEY_041 = StringDecoder.decode("");
    public static final String GS_KEY_042 = StringDecoder.decode("");
    public static final String GS_KEY_043 = StringDecoder.decode("");
    public static final String GS_KEY_044 = StringDecoder.decode("");
    public static final String GS_KEY_045 = StringDecoder.decode("");
    public static final String GS_KEY_046 = StringDecoder.decode("");
    public static final String GS_KEY_047 = StringDecoder.decode("");
    public static final String GS_KEY_048 = StringDecoder.decode("");
    public static final String GS_KEY_049 = StringDecoder.decode("");
    public static final String GS_KEY_050 = StringDecoder.decode("");
    public static final String GS_KEY_051 = StringDecoder.decode("");
    public static final String GS_KEY_052 = StringDecoder.decode("");
    public static final String GS_KEY_053 = StringDecoder.decode("");
    public static final String GS_KEY_054 = StringDecoder.decode("");
    public static final String GS_KEY_055 = StringDecoder.decode("");
    public static final String GS_KEY_056 = StringDecoder.decode("");
    public static final String GS_KEY_057 = StringDecoder.decode("");
    public static final String GS_KEY_058 = StringDecoder.decode("");
    public static final String GS_KEY_059 = StringDecoder.decode("");
    public static final String GS_KEY_060 = StringDecoder.decode("");
    public static final String GS_KEY_061 = StringDecoder.decode("");
    public static final String GS_KEY_062 = StringDecoder.decode("");
    public static final String GS_KEY_063 = StringDecoder.decode("");
    public static final String GS_KEY_064 = StringDecoder.decode("");
    public static final String GS_KEY_065 = StringDecoder.decode("");
    public static final String GS_KEY_066 = StringDecoder.decode("");
    public static final String GS_KEY_067 = StringDecoder.decode("");
    public static final String GS_KEY_068 = StringDecoder.decode("");
    public static final String GS_KEY_069 = StringDecoder.decode("");
    public static final String GS_KEY_070 = StringDecoder.decode("");
    public static final String GS_KEY_071 = StringDecoder.decode("");
    public static final String GS_KEY_072 = StringDecoder.decode("");
    public static final String GS_KEY_073 = StringDecoder.decode("");
    public static final String GS_KEY_074 = StringDecoder.decode("");
    public static final String GS_KEY_075 = StringDecoder.decode("");
    public static final String GS_KEY_076 = StringDecoder.decode("");
    public static final String GS_KEY_077 = StringDecoder.decode("");
    public static final String GS_KEY_078 = StringDecoder.decode("");
    public static final String GS_KEY_079 = StringDecoder.decode("");
    public static final String GS_KEY_080 = StringDecoder.decode("");
    public static final String GS_KEY_081 = StringDecoder.decode("");
    public static final String GS_KEY_082 = StringDecoder.decode("");
    public static final String GS_KEY_083 = StringDecoder.decode("");
    public static final String GS_KEY_084 = StringDecoder.decode("");
    public static final String GS_KEY_085 = StringDecoder.decode("");
    public static final String GS_KEY_086 = StringDecoder.decode("");
    public static final String GS_KEY_087 = StringDecoder.decode("");
    public static final String GS_KEY_088 = StringDecoder.decode("");
    public static final String GS_KEY_089 = StringDecoder.decode("");
    public static final String GS_KEY_090 = StringDecoder.decode("");
    public static final String GS_KEY_091 = StringDecoder.decode("");
    public static final String GS_KEY_092 = StringDecoder.decode("");
    public static final String GS_KEY_093 = StringDecoder.decode("");
    public static final String GS_KEY_094 = StringDecoder.decode("");
    public static final String GS_KEY_095 = StringDecoder.decode("");
    public static final String GS_KEY_096 = StringDecoder.decode("");
    public static final String GS_KEY_097 = StringDecoder.decode("");
    public static final String GS_KEY_098 = StringDecoder.decode("");
    public static final String GS_KEY_099 = StringDecoder.decode("");
    public static final String GS_KEY_100 = StringDecoder.decode("");
    public static final String GS_KEY_101 = StringDecoder.decode("");
    public static final String GS_KEY_102 = StringDecoder.decode("");
    public static final String GS_KEY_103 = StringDecoder.decode("");
    public static final String GS_KEY_104 = StringDecoder.decode("");
    public static final String GS_NETWORK_CHANGE = StringDecoder.decode("");
    public static final String GS_KEY_106 = StringDecoder.decode("");
    public static final String GS_KEY_107 = StringDecoder.decode("");
    public static final String GS_KEY_108 = StringDecoder.decode("");
    public static final String GS_CACHE_NUM = StringDecoder.decode("");
    public static final String GS_KEY_110 = StringDecoder.decode("");
    public static final String GS_KEY_111 = StringDecoder.decode("");
    public static final String GS_KEY_112 = StringDecoder.decode("");
    public static final String GS_KEY_113 = StringDecoder.decode("");
    public static final String GS_KEY_114 = StringDecoder.decode("");
    public static final String GS_KEY_115 = StringDecoder.decode("");
    public static final String GS_KEY_116 = StringDecoder.decode("");
    public static final String GS_KEY_117 = StringDecoder.decode("");
    public static final String GS_KEY_118 = StringDecoder.decode("");
    public static final String GS_KEY_119 = StringDecoder.decode("");
    public static final String GS_KEY_120 = StringDecoder.decode("");
    public static final String GS_KEY_121 = StringDecoder.decode("");
    public static final String GS_KEY_122 = StringDecoder.decode("");
    public static final String GS_KEY_123 = StringDecoder.decode("");
    public static final String GS_KEY_124 = StringDecoder.decode("");
    public static final String GS_KEY_125 = StringDecoder.decode("");
    public static final String GS_KEY_126 = StringDecoder.decode("");
    public static final String GS_KEY_127 = StringDecoder.decode("");
    public static final String GS_KEY_128 = StringDecoder.decode("");
    public static final String GS_KEY_129 = StringDecoder.decode("");
    public static final String GS_KEY_130 = StringDecoder.decode("");
    public static final String GS_KEY_131 = StringDecoder.decode("");
    public static final String GS_KEY_132 = StringDecoder.decode("");
    public static final String GS_KEY_133 = StringDecoder.decode("");
    public static final String GS_KEY_134 = StringDecoder.decode("");
    public static final String GS_KEY_135 = StringDecoder.decode("");
    public static final String GS_KEY_136 = StringDecoder.decode("");
    public static final String GS_KEY_137 = StringDecoder.decode("");
    public static final String GS_KEY_138 = StringDecoder.decode("");
    public static final String GS_KEY_139 = StringDecoder.decode("");
    public static final String GS_SDK_VERSION_KEY = StringDecoder.decode("");
    public static final String GS_KEY_141 = StringDecoder.decode("");
    public static final String GS_KEY_142 = StringDecoder.decode("");
    public static final String GS_KEY_143 = StringDecoder.decode("");
    public static final String GS_KEY_144 = StringDecoder.decode("");
    public static final String GS_KEY_145 = StringDecoder.decode("");
    public static final String GS_KEY_146 = StringDecoder.decode("");
    public static final String GS_KEY_147 = StringDecoder.decode("");
    public static final String GS_KEY_148 = StringDecoder.decode("");
    public static final String GS_KEY_149 = StringDecoder.decode("");
    public static final String GS_KEY_150 = StringDecoder.decode("");
    public static final String GS_KEY_151 = StringDecoder.decode("");
    public static final String GS_KEY_152 = StringDecoder.decode("");
    public static final String GS_KEY_153 = StringDecoder.decode("");
    public static final String GS_KEY_154 = StringDecoder.decode("");
    public static final String GS_KEY_155 = StringDecoder.decode("");
    public static final String GS_KEY_156 = StringDecoder.decode("");
    public static final String GS_KEY_157 = StringDecoder.decode("");
    public static final String GS_KEY_158 = StringDecoder.decode("");
    public static final String GS_KEY_159 = StringDecoder.decode("");
    public static final String GS_KEY_160 = StringDecoder.decode("");
    public static final String GS_KEY_161 = StringDecoder.decode("");
    public static final String GS_KEY_162 = StringDecoder.decode("");
    public static final String GS_KEY_163 = StringDecoder.decode("");
    public static final String GS_KEY_164 = StringDecoder.decode("");
    public static final String GS_KEY_165 = StringDecoder.decode("");
    public static final String GS_TOGGLE = StringDecoder.decode("");
    public static final String GS_OPPO_SDK_CALLBACK = StringDecoder.decode("");
    public static final String GS_SDK_CALLBACK = StringDecoder.decode("");
    public static final String GS_KEY_169 = StringDecoder.decode("");
    public static final String GS_KEY_170 = StringDecoder.decode("");
    public static final String GS_KEY_171 = StringDecoder.decode("");
    public static final String GS_KEY_172 = StringDecoder.decode("");
    public static final String GS_KEY_173 = StringDecoder.decode("");
    public static final String GS_KEY_174 = StringDecoder.decode("");
    public static final String GS_KEY_175 = StringDecoder.decode("");
    public static final String GS_KEY_176 = StringDecoder.decode("");
    public static final String GS_KEY_177 = StringDecoder.decode("");
    public static final String GS_KEY_178 = StringDecoder.decode("");
    public static final String GS_KEY_179 = StringDecoder.decode("");
    public static final String GS_KEY_180 = StringDecoder.decode("");
    public static final String GS_KEY_181 = StringDecoder.decode("");
    public static final String GS_KEY_182 = StringDecoder.decode("");
    public static final String GS_KEY_183 = StringDecoder.decode("");
    public static final String GS_KEY_184 = StringDecoder.decode("");
    public static final String GS_KEY_185 = StringDecoder.decode("");
    public static final String GS_KEY_186 = StringDecoder.decode("");
    public static final String GS_KEY_187 = StringDecoder.decode("");
    public static final String GS_KEY_188 = StringDecoder.decode("");
    public static final String GS_KEY_189 = StringDecoder.decode("");
    public static final String GS_KEY_190 = StringDecoder.decode("");
    public static final String GS_KEY_191 = StringDecoder.decode("");
    public static final String GS_KEY_192 = StringDecoder.decode("");
    public static final String GS_KEY_193 = StringDecoder.decode("");
    public static final String GS_KEY_194 = StringDecoder.decode("");
    public static final String GS_KEY_195 = StringDecoder.decode("");
    public static final String GS_KEY_196 = StringDecoder.decode("");
    public static final String GS_KEY_197 = StringDecoder.decode("");
    public static final String GS_KEY_198 = StringDecoder.decode("");
    public static final String GS_KEY_199 = StringDecoder.decode("");
    public static final String GS_KEY_200 = StringDecoder.decode("");
    public static final String GS_KEY_201 = StringDecoder.decode("");
    public static final String GS_KEY_202 = StringDecoder.decode("");
    public static final String GS_KEY_203 = StringDecoder.decode("");
    public static final String GS_KEY_204 = StringDecoder.decode("");
    public static final String GS_KEY_205 = StringDecoder.decode("");
    public static final String GS_KEY_206 = StringDecoder.decode("");
    public static final String GS_KEY_207 = StringDecoder.decode("");
    public static final String GS_KEY_208 = StringDecoder.decode("");
    public static final String GS_KEY_209 = StringDecoder.decode("");
    public static final String GS_KEY_210 = StringDecoder.decode("");
    public static final String GS_KEY_211 = StringDecoder.decode("");
    public static final String GS_KEY_212 = StringDecoder.decode("");
    public static final String GS_KEY_213 = StringDecoder.decode("");
    public static final String GS_KEY_214 = StringDecoder.decode("");
    public static final String GS_KEY_215 = StringDecoder.decode("");
    public static final String GS_KEY_216 = StringDecoder.decode("");
    public static final String GS_KEY_217 = StringDecoder.decode("");
    public static final String GS_KEY_218 = StringDecoder.decode("");
    public static final String GS_KEY_219 = StringDecoder.decode("");
    public static final String GS_KEY_220 = StringDecoder.decode("");
    public static final String GS_KEY_221 = StringDecoder.decode("");
    public static final String GS_KEY_222 = StringDecoder.decode("");
    public static final String GS_KEY_223 = StringDecoder.decode("");
    public static final String GS_KEY_224 = StringDecoder.decode("");
    public static final String GS_KEY_225 = StringDecoder.decode("");
    public static final String GS_KEY_226 = StringDecoder.decode("");
    public static final String GS_KEY_227 = StringDecoder.decode("");
    public static final String GS_KEY_228 = StringDecoder.decode("");
    public static final String GS_KEY_229 = StringDecoder.decode("");

    public static void log(String eventName, JSONObject params) {
        dispatch(eventName, params);
    }

    public static EventBuilder event(String eventName) {
        return new EventBuilder(eventName);
    }

    public static EventBuilder builder(String eventName) {
        return event(eventName);
    }

    public static void track(String eventName, JSONObject params) {
        log(eventName, params);
    }

    public static void track(String message) {
        reportMessage(message);
    }

    /** Reports a game page's scene status with the game and its count of plays today. */
    public static void reportSceneStatus(String status, String gameId, String gameName, int todayCount) {
        event(status).putString(StringDecoder.decode(""), gameId).putString(StringDecoder.decode(""), gameName)
                .putInt(StringDecoder.decode(""), todayCount).report();
    }

    public static void log(String message) {
        reportMessage(message);
    }

    /** 打印日志并以单个字符串参数上报该消息。 */
    public static void reportMessage(String message) {
        Logger2.log(StringDecoder.decode(""), message);
        event(StringDecoder.decode("")).putString(StringDecoder.decode(""), message).report();
    }

    private static void dispatch(String eventName, JSONObject params) {
        EventReporter.getInstance().report(eventName, params);
    }

    /** 链式构建事件参数，调用 {@link #report()} 上报。 */
    public static final class EventBuilder {
        private final String eventName;
        private final JSONObject params;

        public EventBuilder(String eventName) {
            this.eventName = eventName;
            params = new JSONObject();
        }

        public EventBuilder putDouble(String key, double value) {
            try {
                params.put(key, value);
            } catch (Exception e) {
                // 忽略单个参数写入失败
            }
            return this;
        }

        public EventBuilder putInt(String key, int value) {
            try {
                params.put(key, value);
            } catch (Exception e) {
                // 忽略单个参数写入失败
            }
            return this;
        }

        public EventBuilder putLong(String key, long value) {
            try {
                params.put(key, value);
            } catch (Exception e) {
                // 忽略单个参数写入失败
            }
            return this;
        }

        public EventBuilder putString(String key, String value) {
            try {
                params.put(key, value);
            } catch (Exception e) {
                // 忽略单个参数写入失败
            }
            return this;
        }

        public EventBuilder put(String key, Object value) {
            try {
                params.put(key, value);
            } catch (Exception e) {
                // 忽略单个参数写入失败
            }
            return this;
        }

        public EventBuilder dispatch(String key, Object value) {
            return put(key, value);
        }

        public EventBuilder track(String key, Object value) {
            return put(key, value);
        }

        public EventBuilder addString(String key, String value) {
            return putString(key, value);
        }

        public EventBuilder addInt(String key, int value) {
            return putInt(key, value);
        }

        public EventBuilder addLong(String key, long value) {
            return putLong(key, value);
        }

        public void report() {
            EventLogger.log(eventName, params);
        }

        public void send() {
            report();
        }

        public void commit() {
            report();
        }

        public void track() {
            report();
        }
    }
}
