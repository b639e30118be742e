/*
 * Tests the Setting tab of the main screen against the server's data: the user card, logout, and
 * three results of the version check. These are a newer version that downloads, a download that
 * fails, and an app that is already current. settingTab() must run first in each test because it
 * logs in, builds MainActivity, switches to the Setting tab and sets the main field that later
 * steps read. Tests that edit the server's appVersions records put them back in a finally block so
 * that other tests see the original entries.
 */
package com.belvalin.supervisor.activitys.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TextView;

import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.AppTestBase;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.MainActivity;
import com.belvalin.supervisor.activitys.dialog.TipsDialog;
import com.belvalin.supervisor.activitys.dialog.UpdateDialog;
import com.belvalin.supervisor.activitys.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends AppTestBase {
    /**
     * Set only by settingTab(). Tests read it afterwards to get the started intents and the
     * Setting fragment.
     */
    private MainActivity main;

    /** Logs in, opens the main screen on its Setting tab and waits for the user card. */
    private View settingTab() throws Exception {
        login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("我的").getView();
        // The user name appears only after the server's answer arrives, so waiting for it keeps
        // later asserts from reading an unfilled card.
        waitFor(() -> text(tab, R.id.text_user_name).equals("用户名：zhangsan"));
        return tab;
    }

    /**
     * Reads the text of the TextView with this id under parent. A wrong id or a view that is not a
     * TextView fails with a NullPointerException or a ClassCastException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void tabShowsTheServersUserAndLogsOut() throws Exception {
        View tab = settingTab();
        assertEquals("姓名：张三", text(tab, R.id.text_real_name));
        tab.findViewById(R.id.button_logout).performClick();
        // Logout must start LoginActivity, save the login data as logged out and finish the main
        // screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertFalse(AppApplication.getInstance().getLoginData().isLogin());
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionDownloadsTheApk() throws Exception {
        // The download is written to external storage, so the storage is reported as mounted
        // before the tab is built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        View tab = settingTab();
        // The version badge becomes visible once the check has found a newer version. Clicking
        // earlier would not open the update dialog this test expects.
        waitFor(() -> tab.findViewById(R.id.text_version_state).getVisibility() == View.VISIBLE);
        tab.findViewById(R.id.layout_version_update).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog);
        assertEquals("检测到最新版本1.1", text(dialog.getWindow().getDecorView(), R.id.text_dialog_content));
        dialog.findViewById(R.id.text_dialog_ok).performClick();
        Intent install = nextStarted(main);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file handed to the installer must match, byte for byte, the APK the server holds for
        // version 1.1.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/files/apk/supervisor-1.1.apk").toPath()),
                Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        // The progress popup is the application's latest popup window, and it must end at 100%.
        assertEquals("下载进度：100%", text(shadowOf(main.getApplication()).getLatestPopupWindow()
                .getContentView(), R.id.textview_size));
    }

    @Test
    public void failedDownloadIsToasted() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The record with version "2" is the newest. Pointing its file at a path the server does
        // not hold makes the download fail.
        JsonObject latest = server.data.find("appVersions", "version", "2");
        latest.addProperty("file", "/apk/missing.apk");
        try {
            View tab = settingTab();
            waitFor(() -> tab.findViewById(R.id.text_version_state).getVisibility() == View.VISIBLE);
            tab.findViewById(R.id.layout_version_update).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog_ok).performClick();
            waitFor(() -> "下载更新包失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Puts the real file path back for the other tests.
            latest.addProperty("file", "/apk/supervisor-1.1.apk");
        }
    }

    @Test
    public void latestVersionShowsTips() throws Exception {
        List<JsonObject> versions = server.data.all("appVersions");
        // Removing the entry at index 1 leaves only the older version, so the check reports the
        // app as current. The finally block appends it back at the end of the list, not at index
        // 1.
        JsonObject latest = versions.remove(1);
        try {
            View tab = settingTab();
            SettingFragment setting = (SettingFragment) main.getSupportFragmentManager().findFragmentByTag("我的");
            // Waits until the fragment's versionType field is 1, the value this test pairs with
            // the "already latest" tips dialog, so the click comes after the check's answer.
            waitFor(() -> setting.versionType == 1);
            tab.findViewById(R.id.layout_version_update).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof TipsDialog);
            assertEquals("已经是最新版本", text(dialog.getWindow().getDecorView(), R.id.text_dialog_content));
            // With no newer version, the badge stays hidden.
            assertEquals(View.GONE, tab.findViewById(R.id.text_version_state).getVisibility());
        } finally {
            versions.add(latest);
        }
    }
}
