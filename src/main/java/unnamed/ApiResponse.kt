package unnamed

import com.bytedance.bdtracker.j3
import org.json.JSONObject

class ApiResponse<T : ResponseData> {
    companion object {
        fun <T : ResponseData> parse(data: String?, clazz: Class<T>): ApiResponse<T> {
            val json = JSONObject(data)
            val resp = ApiResponse<T>()
            resp.code = json.optInt("code")
            resp.message = json.optString("message")
            resp.data = ResponseData.parse(json.optJSONObject("data"), clazz)
            return resp
        }

        fun <T : ResponseData> fromThrowable(throwable: Throwable): ApiResponse<T> {
            val resp = ApiResponse<T>()
            resp.message = when (throwable) {
                is j3 -> "DDL request timeout"
                else -> throwable.toString() + " message:" + throwable.message
            }
            return resp
        }
    }

    var code: Int? = null
    var message: String? = null
    var data: T? = null
}
