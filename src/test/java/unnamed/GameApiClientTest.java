/*
 * Starts the game server on the port of ServerConfig's base URL and checks that fetchUserProfile
 * parses the profile into a DeviceRecord whose oasasFlag follows the server's subscription switch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class GameApiClientTest {
    private GameServer server;

    @Before
    public void startServer() {
        server = GameServer.start(Uri.parse(ServerConfig.getBaseUrl()).getPort());
    }

    @After
    public void stopServer() {
        GameServer.stop();
    }

    @Test
    public void userProfileIsParsedFromTheServer() throws InterruptedException {
        server.setSubscribed(true);
        Object[] result = fetchUserProfile();
        assertEquals(true, result[0]);
        DeviceRecord record = (DeviceRecord) result[1];
        assertTrue(record.oasasFlag);
        assertFalse(record.nickname.isEmpty());
        assertFalse(record.vipInfo.isVip());

        server.setSubscribed(false);
        assertFalse(((DeviceRecord) fetchUserProfile()[1]).oasasFlag);
    }

    private static Object[] fetchUserProfile() throws InterruptedException {
        // Slot 0 holds the success flag and slot 1 the data; a null in slot 0 means the callback
        // has not run yet.
        Object[] result = new Object[2];
        GameApiClient.fetchUserProfile((success, data, code, msg) -> {
            result[0] = success;
            result[1] = data;
        });
        long end = System.currentTimeMillis() + 10_000;
        // The callback may be posted to the main looper, so the loop idles it until the answer
        // arrives or ten seconds pass; on timeout both slots stay null.
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result;
    }
}
