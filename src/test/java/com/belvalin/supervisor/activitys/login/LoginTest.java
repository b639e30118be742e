/*
 * Tests the login screen and the forgotten-password screens by typing into their fields and
 * clicking their buttons. The results are checked against toasts, the saved login data and the
 * server's records. Robolectric records activity starts without launching them, so each next
 * screen is built by hand from the intent the previous one started. Tests that change lisi's
 * password restore it in finally.
 */
package com.belvalin.supervisor.activitys.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.AppTestBase;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.MainActivity;
import com.belvalin.supervisor.entity.AppData;
import com.belvalin.supervisor.util.CaptchaGenerator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import fdserver.Data;

public class LoginTest extends AppTestBase {

    /**
     * Sets the text directly, without a keyboard. EditTexts are TextViews, so this fills input
     * fields too.
     */
    private static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Waits for a toast whose text arrives after a server answer. Checks that run synchronously on
     * the click read the latest toast at once instead.
     */
    private static void toast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Fills in the name and password, then clicks login. It returns the same activity so that
     * calls can chain from open().
     */
    private static LoginActivity submit(LoginActivity login, String name, String password) {
        View screen = login.getWindow().getDecorView();
        type(screen, R.id.edit_name, name);
        type(screen, R.id.edit_password, password);
        login.findViewById(R.id.button_login).performClick();
        return login;
    }

    private static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void rightPasswordSavesLoginAndOpensMain() throws Exception {
        // USER and PASSWORD log in successfully. The saved data must be marked logged in, carry
        // user id 1 and hold a token the server has issued.
        LoginActivity login = submit(open(), USER, PASSWORD);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        AppData data = AppApplication.getInstance().getLoginData();
        assertTrue(data.isLogin());
        assertEquals(1, data.getUserId());
        assertTrue(server.tokens.containsKey(data.getToken()));
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        // A name made of one space counts as empty. An empty password is then refused even with a
        // valid name.
        LoginActivity login = submit(open(), " ", "x");
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        submit(login, USER, "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void threeWrongPasswordsAskForTheCaptcha() throws Exception {
        LoginActivity login = open();
        // Each of three wrong tries toasts the error and clears the password field. The toast is
        // reset so that the next wait matches a new toast, not the old one.
        for (int i = 0; i < 3; i++) {
            submit(login, USER, "wrong");
            toast("用户名或密码错误");
            ShadowToast.reset();
            assertEquals("", ((TextView) login.findViewById(R.id.edit_password)).getText().toString());
        }
        // The fourth try is stopped even with the right password: the captcha row appears and a
        // prompt is toasted.
        submit(login, USER, PASSWORD);
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_authcode).getVisibility());
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String code = CaptchaGenerator.getInstance().getCode();
        // Clicking the image makes a new code, so the code saved before the click is stale and
        // must be refused.
        login.findViewById(R.id.code_image).performClick();
        assertNotEquals(code, CaptchaGenerator.getInstance().getCode());
        type(login.getWindow().getDecorView(), R.id.edit_authcode, code);
        submit(login, USER, PASSWORD);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The current code is accepted and the main screen opens.
        type(login.getWindow().getDecorView(), R.id.edit_authcode, CaptchaGenerator.getInstance().getCode());
        submit(login, USER, PASSWORD);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    /**
     * Returns the view of the first attached fragment of the given class. The test fails if there
     * is none.
     */
    private static View page(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    public void phonePageCodeLeadsToPasswordReset() throws Exception {
        LoginActivity login = open();
        login.findViewById(R.id.text_forget_password).performClick();
        // The forget screen is built from the intent that the login screen's link started.
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, nextStarted(login)).setup().get();
        View phone = page(forget, PhonePasswordBackFragment.class);
        type(phone, R.id.edit_phone, "13800000002");
        phone.findViewById(R.id.text_code).performClick();
        toast("验证码已发送");
        // The code is read from the server's smsCodes record for this phone, as the user would
        // read it from the SMS.
        type(phone, R.id.edit_code, Data.str(server.data.find("smsCodes", "phone", "13800000002"), "code"));
        phone.findViewById(R.id.button_submit).performClick();
        LoginPasswordChangeActivity reset = Robolectric.buildActivity(LoginPasswordChangeActivity.class,
                nextStarted(forget)).setup().get();
        View screen = reset.getWindow().getDecorView();
        type(screen, R.id.edit_new_password, "newpass1");
        type(screen, R.id.edit_confirm_password, "newpass1");
        reset.findViewById(R.id.button_submit).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(reset).getComponent().getClassName());
        assertEquals("密码重置成功，请登录", ShadowToast.getTextOfLatestToast());
        try {
            // Logging in with the new password shows that the reset reached the server. The
            // finally block sets lisi's password back to "654321".
            login("lisi", "newpass1");
        } finally {
            server.data.find("users", "loginName", "lisi").addProperty("password", "654321");
        }
    }

    @Test
    public void phonePageLeftBeforeTheCodeIsCheckedOpensNothing() throws Exception {
        // The controller is kept so that the activity can be destroyed after the submit, while the
        // code check is still pending.
        ActivityController<ForgetPasswordActivity> controller = Robolectric.buildActivity(ForgetPasswordActivity.class).setup();
        View phone = page(controller.get(), PhonePasswordBackFragment.class);
        type(phone, R.id.edit_phone, "13800000002");
        phone.findViewById(R.id.text_code).performClick();
        toast("验证码已发送");
        type(phone, R.id.edit_code, Data.str(server.data.find("smsCodes", "phone", "13800000002"), "code"));
        phone.findViewById(R.id.button_submit).performClick();
        // The screen is gone before the answer arrives. The success toast still appears, but no
        // password screen may be started.
        controller.pause().stop().destroy();
        toast("验证成功，请设置新密码");
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void emailPageSendsTheTypedAddressAfterALogout() throws Exception {
        login();
        AppData data = AppApplication.getInstance().getLoginData();
        data.setLogin(false); // as the Setting tab's logout saves it
        AppApplication.getInstance().saveLoginData(data);
        // Opens the forget screen after the saved logout and uses its email page.
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        View email = page(forget, EmailPasswordBackFragment.class);
        type(email, R.id.edit_email, "lisi@example.com");
        email.findViewById(R.id.button_submit).performClick();
        toast("重置密码的邮件已发送到lisi@example.com");
        // The stored email is unchanged: the mail goes to the typed address, not to the account's
        // own address.
        assertEquals("zhangsan@example.com", Data.str(server.data.find("users", "loginName", USER), "email"));
    }
}
