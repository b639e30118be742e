/*
 * Tests the personal-info screens reached from the Setting tab against the server's user record
 * for USER. The screens cover the profile, the avatar upload, changing the phone (old number
 * first, then new), the email, the password, the real name, and the about screen. Robolectric only
 * records starts, so each next screen is built by hand from the intent the previous one started.
 * Results are passed back with receiveResult or newIntent. Each test that changes the user record
 * sets the original value back so that later tests find the same data.
 */
package com.belvalin.supervisor.activitys.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TextView;

import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.AppTestBase;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.MainActivity;
import com.belvalin.supervisor.activitys.dialog.ConfirmDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import fdserver.Data;

public class SelfTest extends AppTestBase {
    /**
     * Kept by selfInfo() so that a later intent can be delivered to the info screen with
     * newIntent.
     */
    private ActivityController<SelfInfoActivity> self;

    /** Login → main screen → Setting tab → personal info, as the app joins them. */
    private SelfInfoActivity selfInfo() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        View info = main.findViewById(R.id.layout_self_info);
        // The row is clicked only after it reports clickable. An earlier click would not start the
        // info screen.
        waitFor(info::isClickable);
        info.performClick();
        self = Robolectric.buildActivity(SelfInfoActivity.class, nextStarted(main)).setup();
        return self.get();
    }

    /**
     * Clicks a view and builds whatever activity the started intent names. The caller's T must
     * match that class, or the assignment fails with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, int click) throws Exception {
        from.findViewById(click).performClick();
        Intent next = nextStarted(from);
        return (T) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void toast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * USER's record in the server data. Edits to it change what the server answers.
     */
    private static JsonObject user() {
        return server.data.find("users", "loginName", USER);
    }

    /** Taps the screen's code button and returns the code the server then sent to the phone. */
    private static String sendCode(Activity a, String phone) throws InterruptedException {
        // Old codes for this phone are deleted first, so the wait below ends only on the code sent
        // by this click.
        server.data.all("smsCodes").removeAll(server.data.where("smsCodes", "phone", phone));
        a.findViewById(R.id.text_code).performClick();
        waitFor(() -> server.data.find("smsCodes", "phone", phone) != null);
        return Data.str(server.data.find("smsCodes", "phone", phone), "code");
    }

    /** The new-phone screen as the old-phone screen opens it once the old phone is checked. */
    private static ModifyNewPhoneActivity newPhone() {
        // Built with an intent that has no extras.
        return Robolectric.buildActivity(ModifyNewPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyNewPhoneActivity.class)).setup().get();
    }

    @Test
    public void personalInfoShowsTheProfile() throws Exception {
        SelfInfoActivity info = selfInfo();
        assertEquals("zhangsan", text(info, R.id.text_user_name));
        assertEquals("张三", text(info, R.id.layout_selfUserName));
        assertEquals("城东监管所", text(info, R.id.layout_selfWorkingPoint));
        assertEquals("13800000001", text(info, R.id.layout_text_phone_));
        assertEquals("zhangsan@example.com", text(info, R.id.layout_text_email));
    }

    @Test
    public void avatarFromTheAlbumIsUploaded() throws Exception {
        SelfInfoActivity info = selfInfo();
        // Writes a 200×100 PNG to a temporary file to serve as the album picture.
        File picture = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The server refuses the upload of a session it no longer knows.
        String token = AppApplication.getInstance().getLoginData().getToken();
        // The token's owner is kept so the session can be put back after the refused upload.
        String owner = server.tokens.remove(token);
        pickFromAlbum(info, picture);
        toast("头像上传失败");
        server.tokens.put(token, owner);
        // The failed upload leaves the stored path at "/head/1.png".
        assertEquals("/head/1.png", Data.str(user(), "imagePath"));

        pickFromAlbum(info, picture);
        toast("头像上传成功");
        // A successful upload stores a new path starting with "/head/1-", and the server holds
        // non-empty bytes for it. The finally block restores the original path.
        String path = Data.str(user(), "imagePath");
        try {
            assertTrue(path.startsWith("/head/1-"));
            assertTrue(server.files.get(path).length > 0);
        } finally {
            user().addProperty("imagePath", "/head/1.png");
        }
    }

    /**
     * Opens the avatar popup and picks the album. It checks that the started request is
     * ACTION_GET_CONTENT, then answers it with RESULT_OK and the file's URI, as a gallery would.
     */
    private static void pickFromAlbum(SelfInfoActivity info, File picture) {
        info.findViewById(R.id.layout_head).performClick();
        shadowOf(info.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text_photo_album).performClick();
        ShadowActivity.IntentForResult album = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        shadowOf(info).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void oldPhoneIsCheckedByItsCodeBeforeTheNewOne() throws Exception {
        ModifyOldPhoneActivity old = open(selfInfo(), R.id.layout_phone);
        // The old-phone screen is filled with the current number.
        assertEquals("13800000001", text(old, R.id.edit_phone));
        String oldCode = sendCode(old, "13800000001");
        try {
            type(old, R.id.edit_code, "wrong");
            old.findViewById(R.id.button_submit).performClick();
            toast("验证码错误");
            type(old, R.id.edit_code, oldCode);
            old.findViewById(R.id.button_submit).performClick();
            assertEquals(ModifyNewPhoneActivity.class.getName(), nextStarted(old).getComponent().getClassName());
        } finally {
            // Removing phoneChecked returns the user record to its unchecked state for the other
            // phone tests.
            user().remove("phoneChecked");
        }
    }

    @Test
    public void newPhoneCodeIsSentAgainWhenTheCountdownEnds() throws Exception {
        login();
        ModifyNewPhoneActivity neu = newPhone();
        type(neu, R.id.edit_phone, "13900000009");
        String first = sendCode(neu, "13900000009");
        neu.secondsLeft = 0; // the countdown's end: the code button sends again
        // The code button is enabled again once the countdown reaches zero.
        waitFor(() -> neu.codeTextView.isEnabled());
        neu.codeTextView.performClick();
        // A new send restarts the countdown at 60 seconds.
        assertEquals("60秒后重新获取", neu.codeTextView.getText().toString());
        // The server must have stored a code different from the first one.
        waitFor(() -> !first.equals(Data.str(server.data.find("smsCodes", "phone", "13900000009"), "code")));
    }

    @Test
    public void newPhoneIsStoredAndShownInThePersonalInfo() throws Exception {
        SelfInfoActivity info = selfInfo();
        user().addProperty("phoneChecked", true); // as the old phone's check leaves it
        ModifyNewPhoneActivity neu = newPhone();
        type(neu, R.id.edit_phone, "13900000009");
        type(neu, R.id.edit_code, sendCode(neu, "13900000009"));
        neu.findViewById(R.id.button_submit).performClick();
        // The screen goes back with an intent. Delivering it through self.newIntent makes the info
        // screen show the new number.
        Intent back = nextStarted(neu);
        try {
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            assertEquals("13900000009", Data.str(user(), "mobilePhone"));
            self.newIntent(back);
            assertEquals("13900000009", text(info, R.id.layout_text_phone_));
            // Reopening the old-phone screen from the info screen shows the new number.
            assertEquals("13900000009", text(open(info, R.id.layout_phone), R.id.edit_phone));
        } finally {
            user().addProperty("mobilePhone", "13800000001");
            user().remove("phoneChecked");
        }
    }

    @Test
    public void emailChangeIsStored() throws Exception {
        SelfEmailChangeActivity email = open(selfInfo(), R.id.layout_email);
        type(email, R.id.edit_email, "new@example.com");
        email.findViewById(R.id.button_submit).performClick();
        // Submitting shows a confirmation dialog before the success toast.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        toast("修改成功");
        assertEquals("new@example.com", Data.str(user(), "email"));
        user().addProperty("email", "zhangsan@example.com");
    }

    @Test
    public void passwordChangeRefusedThenAccepted() throws Exception {
        SelfPasswordChangeActivity change = open(selfInfo(), R.id.text_password_change);
        type(change, R.id.edit_old_password, "wrong1");
        type(change, R.id.edit_new_password, "abcdef");
        type(change, R.id.edit_confirm_password, "abcdef");
        change.findViewById(R.id.button_submit).performClick();
        // "abcdef" has no digit, so the format rule refuses it before any request is sent.
        assertEquals("密码6-25字符必须包含数字和字母，可包含特殊字符，不能包含空格", ShadowToast.getTextOfLatestToast());
        type(change, R.id.edit_new_password, "abc12345");
        type(change, R.id.edit_confirm_password, "abc12345");
        change.findViewById(R.id.button_submit).performClick();
        // A valid new password with a wrong old one reaches the server and is refused.
        toast("原密码错误");
        type(change, R.id.edit_old_password, PASSWORD);
        change.findViewById(R.id.button_submit).performClick();
        toast("密码修改成功");
        try {
            assertTrue(change.isFinishing());
            // Logging in with the new password, and finding the stored password changed, shows
            // that the change was saved.
            login(USER, "abc12345");
            assertNotEquals(PASSWORD, Data.str(user(), "password"));
        } finally {
            user().addProperty("password", PASSWORD);
        }
    }

    @Test
    public void realNameChangeIsStoredAndShown() throws Exception {
        SelfInfoActivity info = selfInfo();
        info.findViewById(R.id.layout_selfUserName).performClick();
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        // The name screen is started for a result with request code 3, and its result is returned
        // to the info screen under that request.
        assertEquals(3, started.requestCode);
        ModifyUserNameActivity rename = Robolectric.buildActivity(ModifyUserNameActivity.class, started.intent).setup().get();
        type(rename, R.id.edit_user_name, "张小三");
        rename.findViewById(R.id.button_submit).performClick();
        waitFor(rename::isFinishing);
        try {
            assertEquals("张小三", Data.str(user(), "name"));
            // Passes the name screen's result code and data back to the info screen by hand.
            shadowOf(info).receiveResult(started.intent, shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
            assertEquals("张小三", text(info, R.id.layout_selfUserName));
        } finally {
            user().addProperty("name", "张三");
        }
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        login();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The about screen shows the version as "版本号 1.0".
        assertEquals("版本号 1.0", text(about, R.id.text_version));
    }
}
