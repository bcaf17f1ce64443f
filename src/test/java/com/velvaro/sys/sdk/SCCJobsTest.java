/*
 * Robolectric tests that run the SDK against a local stub server, started once per JVM as a child
 * process whose first output line is its base address. Each test instance points scc.api at that
 * address and registers a built activity with ElvoViaVSDK. One test walks the permission dialog
 * into a login. The other logs in and runs the pay task through success, a rejected token and an
 * unreachable server. Callbacks are posted to the main looper, so await keeps idling it while it
 * polls.
 */
package com.velvaro.sys.sdk;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.elvovia.rh.sdk.aa.ElvoViaVSDK;
import com.velvaro.sys.sdk.activity.SCCPermissionsActivity;
import com.velvaro.sys.sdk.bean.SCPayFKBean;
import com.velvaro.sys.sdk.listener.SCCPayFKListener;
import com.velvaro.sys.sdk.task.SCCPayFKTast;
import com.velvaro.sys.sdk.utils.ResourceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SCCJobsTest implements SCCPayFKListener {
    /**
     * Static, so only the first instance starts the server; JUnit builds a new instance for every
     * test.
     */
    private static String api;
    private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();
    private Object result;

    public SCCJobsTest() throws Exception {
        if (api == null) {
            Process server = new ProcessBuilder("java", "stubs/SccServer.java", "0").start();
            // Destroys the child process at JVM exit so the server does not outlive the tests.
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            api = new Scanner(server.getInputStream()).nextLine();
        }
        System.setProperty("scc.api", api);
        ElvoViaVSDK.getInstance().setActivity(game);
    }

    private static void await(BooleanSupplier done) throws Exception {
        // Up to 1000 rounds of 10 ms, about ten seconds. Idling the main looper runs the callbacks
        // SCCHttpUtils posted there.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private SCCPermissionsActivity agree() {
        SCCPermissionsActivity dialog = Robolectric.buildActivity(SCCPermissionsActivity.class).setup().get();
        TextView explanation = dialog.findViewById(ResourceUtils.getId(dialog, "scc_permissions_tv"));
        assertTrue(explanation.getText().toString().contains("存储权限"));
        dialog.findViewById(ResourceUtils.getId(dialog, "scc_permissions_bt")).performClick();
        return dialog;
    }

    @Test
    public void permissionDialogGoesOnToLogin() throws Exception {
        // Only storage is granted, so READ_PHONE_STATE is still missing and the dialog has to
        // request it with code 69008.
        shadowOf(game.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        SCCPermissionsActivity dialog = agree();
        assertEquals(69008, shadowOf(game).getLastRequestedPermission().requestCode);
        // The dialog must stay open on back while the request is pending.
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        String before = SConsts.CUR_TOKEN;
        // Even an empty result closes the dialog and starts a login, which shows up as a changed
        // token.
        dialog.onRequestPermissionsResult(69008, new String[0], new int[0]);
        assertTrue(dialog.isFinishing());
        await(() -> !SConsts.CUR_TOKEN.equals(before));

        String first = SConsts.CUR_TOKEN;
        // With all three granted, clicking the button finishes at once and still logs in again.
        shadowOf(game.getApplication()).grantPermissions(READ_PHONE_STATE);
        assertTrue(agree().isFinishing());
        await(() -> !SConsts.CUR_TOKEN.equals(first));
    }

    public void onPaySuccess(SCPayFKBean bean) { result = bean; }

    public void onPayFailure() { result = "failure"; }

    public void onPayCancelOrError() { result = "error"; }

    private Object pay() throws Exception {
        result = null;
        new SCCPayFKTast(game, new HashMap<>(), this).start();
        await(() -> result != null);
        return result;
    }

    @Test
    public void payTaskGetsANewOrderForTheSignedInUser() throws Exception {
        // Clearing the token first lets the wait detect the fresh login.
        SConsts.CUR_TOKEN = "";
        com.elvovia.fuses.sdk.ElvoViaCenterSDK.getInstance().channelLToLogin();
        await(() -> !SConsts.CUR_TOKEN.isEmpty());
        SCPayFKBean first = (SCPayFKBean) pay();
        SCPayFKBean second = (SCPayFKBean) pay();
        assertNotEquals(first.orderID, second.orderID);
        assertTrue(first.url.contains(first.orderID) && second.bindUrl.contains(second.orderID));

        // An unknown token gets code 401, which maps to onPayFailure. Port 0 cannot be connected
        // to, so the request throws and maps to onPayCancelOrError.
        SConsts.CUR_TOKEN = "made-up";
        assertEquals("failure", pay());
        System.setProperty("scc.api", "http://localhost:0");
        assertEquals("error", pay());
    }
}
