/* Part of the stand-in supervision backend (see FdServer): login, the user's own profile, the app version and password recovery. */
package fdserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Random;

final class CoreApi {
    /** The fields of a user that the app sees (the password and check marks stay here). */
    private static final String[] PROFILE = {"id", "imagePath", "loginName", "name", "companyName", "jobRole",
            "region", "workLoc", "mobilePhone", "email"};
    private static final Random RANDOM = new Random();

    static void register(FdServer s) {
        s.open("POST", "security/systemUser/login", r -> {
            JsonObject login = json(need(r, "loginUser"));
            JsonObject user = s.data.find("users", "loginName", Data.str(login, "loginName"));
            if (user == null || !Data.str(user, "password").equals(Data.str(login, "password"))) {
                throw new FdServer.Fail("用户名或密码错误");
            }
            JsonObject body = version(s, r);
            body.addProperty("token", s.issueToken(Data.str(user, "id")));
            body.add("loginUser", profile(user));
            return body;
        });
        s.get("security/initApp", r -> {
            s.tokens.remove(r.token);
            return s.issueToken(r.userId);
        });
        s.get("security/systemUser/user", r -> profile(user(s, r)));
        s.get("security/aboutAppVersion", r -> version(s, r));
        s.post("security/systemUser/changePassword", r -> {
            JsonObject change = json(need(r, "changeData"));
            JsonObject user = user(s, r);
            if (!Data.str(user, "password").equals(Data.str(change, "currentPassword"))) {
                throw new FdServer.Fail("原密码错误");
            }
            user.addProperty("password", Data.str(change, "newPassword"));
            return null;
        });
        s.post("security/systemUser/editUser", r -> {
            user(s, r).addProperty("name", Data.str(json(need(r, "user")), "realName"));
            r.message = "修改成功";
            return null;
        });
        s.post("security/systemUser/updateHeadLogo", r -> {
            byte[] image = r.parts.get("images");
            if (image == null) {
                throw new FdServer.Fail("没有上传图片");
            }
            String path = "/head/" + r.userId + "-" + System.currentTimeMillis() + ".png";
            s.files.put(path, image);
            user(s, r).addProperty("imagePath", path);
            return path;
        });
        // Signed in: the user's new address; signed out (forgot password): a reset mail to a known address.
        s.open("POST", "security/systemUser/updateEmail", r -> {
            String email = need(r, "email");
            JsonObject user = signedIn(s, r);
            if (user != null) {
                user.addProperty("email", email);
                r.message = "修改成功";
            } else if (s.data.find("users", "email", email) == null) {
                throw new FdServer.Fail("该邮箱未注册");
            } else {
                r.message = "重置密码的邮件已发送到" + email;
            }
            return null;
        });
        // Stands in for the SMS gateway: the code is kept in the data and shown in the server's log.
        s.open("POST", "security/systemUser/newPhoneNumAndSendSMS", r -> {
            String phone = need(r, "phone");
            if (signedIn(s, r) == null && s.data.find("users", "mobilePhone", phone) == null) {
                throw new FdServer.Fail("该手机号未注册");
            }
            s.data.all("smsCodes").removeAll(s.data.where("smsCodes", "phone", phone));
            JsonObject sms = new JsonObject();
            sms.addProperty("phone", phone);
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            s.data.all("smsCodes").add(sms);
            System.out.println("[sms] " + phone + ": " + Data.str(sms, "code"));
            r.message = "验证码已发送";
            return null;
        });
        // The current phone first marks it checked; a new phone then replaces it.
        s.post("security/systemUser/checkCode", r -> {
            String phone = need(r, "phone");
            JsonObject user = user(s, r);
            checkCode(s, r, phone);
            if (phone.equals(Data.str(user, "mobilePhone"))) {
                user.addProperty("phoneChecked", true);
            } else if (user.remove("phoneChecked") == null) {
                throw new FdServer.Fail("请先验证原手机号");
            } else {
                user.addProperty("mobilePhone", phone);
                r.message = "修改成功";
            }
            return null;
        });
        // Forgot password: a right code gives a reset ticket in a cookie, which resetPassword takes.
        s.open("POST", "security/systemUser/checkPhoneNumAndSendSMS", r -> {
            String phone = need(r, "phone");
            JsonObject user = s.data.find("users", "mobilePhone", phone);
            if (user == null) {
                throw new FdServer.Fail("该手机号未注册");
            }
            checkCode(s, r, phone);
            String ticket = Long.toHexString(RANDOM.nextLong());
            user.addProperty("resetTicket", ticket);
            r.setCookie = "reset=" + ticket;
            r.message = "验证成功，请设置新密码";
            return null;
        });
        s.open("POST", "security/systemUser/resetPassword", r -> {
            String cookie = r.header("Cookie");
            int at = cookie == null ? -1 : cookie.indexOf("reset=");
            JsonObject user = at < 0 ? null : s.data.find("users", "resetTicket", cookie.substring(at + 6).split(";")[0]);
            if (user == null) {
                throw new FdServer.Fail("请先验证手机号");
            }
            user.addProperty("password", need(r, "newPassword"));
            user.remove("resetTicket");
            r.message = "密码重置成功，请登录";
            return null;
        });
    }

    /** The version check: the app's appVersion header against the newest release of the data. */
    private static JsonObject version(FdServer s, Req r) {
        JsonObject latest = null;
        for (JsonObject v : s.data.all("appVersions")) {
            if (latest == null || v.get("version").getAsInt() > latest.get("version").getAsInt()) {
                latest = v;
            }
        }
        int app;
        try {
            app = Integer.parseInt(r.header("appVersion"));
        } catch (RuntimeException e) {
            app = 0;
        }
        JsonObject own = s.data.find("appVersions", "version", String.valueOf(app));
        int newest = latest.get("version").getAsInt();
        JsonObject b = new JsonObject();
        b.addProperty("downloadURL", "http://" + r.header("Host") + "/fdWebFile" + Data.str(latest, "file"));
        b.addProperty("nowVersionName", Data.str(latest, "versionName"));
        b.addProperty("version", newest);
        b.addProperty("versionName", own == null ? "" : Data.str(own, "versionName"));
        int usable = latest.has("minVersion") ? latest.get("minVersion").getAsInt() : 0;
        b.addProperty("versionType", app >= newest ? 1 : app < usable ? 3 : 2);
        return b;
    }

    private static void checkCode(FdServer s, Req r, String phone) {
        JsonObject sms = s.data.find("smsCodes", "phone", phone);
        if (sms == null || !Data.str(sms, "code").equals(r.p("code"))) {
            throw new FdServer.Fail("验证码错误");
        }
        s.data.all("smsCodes").remove(sms);
    }

    private static JsonObject user(FdServer s, Req r) {
        return s.data.byId("users", r.userId);
    }

    /** The user of the request's token on an open path, or null. */
    private static JsonObject signedIn(FdServer s, Req r) {
        String id = r.token == null ? null : s.tokens.get(r.token);
        return id == null ? null : s.data.find("users", "id", id);
    }

    private static JsonObject profile(JsonObject user) {
        JsonObject p = new JsonObject();
        for (String f : PROFILE) {
            p.add(f, user.get(f));
        }
        return p;
    }

    private static String need(Req r, String name) {
        String v = r.p(name);
        if (v == null) {
            throw new FdServer.Fail("缺少参数" + name);
        }
        return v;
    }

    private static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }
}
