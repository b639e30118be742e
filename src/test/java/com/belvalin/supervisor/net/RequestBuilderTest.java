/*
 * Drives RequestBuilder against the test server from AppTestBase and checks how each reply reaches
 * the callback. Each onSuccess adds "ok" and each onError adds its message to the shared got list,
 * which the tests poll with waitFor. The cases are a good reply, a server error message, an empty
 * file, a stale token that logs the user out, and failed or timed-out connections.
 */
package com.belvalin.supervisor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.AppTestBase;
import com.belvalin.supervisor.activitys.login.LoginActivity;
import com.belvalin.supervisor.activitys.self.AboutUsActivity;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.AppData;
import com.belvalin.supervisor.entity.FdResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RequestBuilderTest extends AppTestBase {
    private static final String API = "https://api.example/fdAppSupervisor/security/";
    private final List<String> got = new ArrayList<>();

    private RequestBuilder<FdResponse> builder() {
        RequestBuilder<FdResponse> b = new RequestBuilder<>();
        b.setResponseType(FdResponse.class);
        b.setCallback(new ResponseCallback<FdResponse>() {
            @Override
            public void onSuccess(FdResponse response) {
                got.add("ok");
            }

            @Override
            public void onError(String errorMsg) {
                got.add(errorMsg);
            }
        });
        return b;
    }

    @Test
    public void routesRepliesByStatus() throws Exception {
        login();
        RequestBuilder<FdResponse> b = builder();
        b.execute(Request.Method.GET, API + "systemUser/user");
        // Each request on the shared builder waits for got to grow by one before the next is sent,
        // so the entries stay in request order.
        waitFor(() -> got.size() == 1);
        // A wrong current password makes the server reply with its own error text, and that text
        // is what onError receives.
        b.getParams().put("changeData", "{\"currentPassword\":\"wrong\",\"newPassword\":\"abc123\"}");
        b.execute(Request.Method.POST, API + "systemUser/changePassword");
        waitFor(() -> got.size() == 2);
        // An empty body registered on the test server gives the builder's generic failure message
        // rather than a call to onSuccess.
        server.files.put("/empty", new byte[0]);
        b.execute(Request.Method.GET, "https://image.example/fdWebFile/empty");
        waitFor(() -> got.size() == 3);
        assertEquals(Arrays.asList("ok", "原密码错误", "获取数据失败！"), got);
    }

    @Test
    public void staleTokenLogsOut() throws Exception {
        login();
        AppApplication app = AppApplication.getInstance();
        AppData data = app.getLoginData();
        // Saving a token the server does not know makes the next request take the login-timeout
        // path.
        data.setToken("stale");
        app.saveLoginData(data);
        // An activity is opened first so the test can check that the logout finishes it.
        AboutUsActivity open = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        builder().execute(Request.Method.GET, API + "systemUser/user");
        waitFor(() -> !app.getLoginData().isLogin());
        assertTrue(open.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录超时，请重新登录", ShadowToast.getTextOfLatestToast());
        // On the logout path neither callback runs, so got stays empty.
        assertTrue(got.isEmpty());
    }

    @Test
    public void mapsConnectionErrors() throws Exception {
        // Pointing the supervisor.server property at port 1 on localhost makes the connection fail
        // before any reply arrives.
        System.setProperty("supervisor.server", "http://127.0.0.1:1");
        RequestBuilder<FdResponse> b = builder();
        b.execute(Request.Method.GET, API + "initApp");
        waitFor(() -> got.size() == 1);
        // Instead of waiting for a real timeout, the error listener is handed a TimeoutError
        // directly to check the message it maps to.
        new BuilderErrorListener(b).onErrorResponse(new TimeoutError());
        assertEquals(Arrays.asList("网络未连接！", "网络连接超时！"), got);
    }
}
