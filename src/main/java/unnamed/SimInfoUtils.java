package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The device's SIM card. */
public final class SimInfoUtils {
    private SimInfoUtils() {
    }

    /** The operator (MCC and MNC) of a ready SIM card; "" without one. */
    public static String getSimInfo(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null || manager.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return "";
        }
        String operator = manager.getSimOperator();
        return operator == null ? "" : operator;
    }
}
