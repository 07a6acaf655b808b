/*
 * A single callback that receives the result of device activation.
 */
package unnamed;

/** Outcome of {@link AppConfig#activateDevice}. */
public interface DeviceActivateCallback {
    void onActivated(DeviceInfo2 deviceInfo);
}
