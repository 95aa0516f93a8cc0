/*
 * One synchronized dispatch, chosen by path, answers every request, and all portal state lives in
 * this instance's maps, so each new PortalStub starts empty.
 */
package portal;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the two servers that can't be had here, on okhttp's MockWebServer: the town
 * portal's API (user/profile, bindWeChat, loginWeChat, sendCode, bindPhone), keeping its users,
 * tokens, WeChat bindings and sent codes in memory; and WeChat's access_token address, a sign-in
 * service, which only derives the WeChat user's openid and unionid from the code.
 */
public class PortalStub extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();
    private final Map<String, Map<String, Object>> phones = new HashMap<>();
    private final Map<String, Map<String, Object>> wechats = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    public PortalStub() throws IOException {
        server.setDispatcher(this);
        server.start();
    }

    /** The portal API's base address on this stand-in. */
    public String host() {
        return server.url("/index.php/api/").toString();
    }

    /** A client that sends every request, WeChat's absolute address too, to this stand-in. */
    public OkHttpClient client() {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder().scheme("http").host(server.getHostName()).port(server.getPort()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }).build();
    }

    /** Makes the phone's user, logged in: the user as the API sends it, with its token. */
    public synchronized String register(String phone, String nickname) {
        return new Gson().toJson(logIn(user(phone, nickname)));
    }

    /** The last code sent to the phone, as its owner reads it from the text message. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        // Real WeChat also needs appid, secret and grant_type here and accepts each code once. On
        // success it returns access_token, expires_in, refresh_token and scope besides openid.
        // This stub ignores all parameters but code, accepts any non-empty code repeatedly, and
        // returns only openid and unionid.
        if (path.equals("/sns/oauth2/access_token")) {
            String code = request.getRequestUrl().queryParameter("code");
            if (code == null || code.isEmpty()) {
                return json(reply("errcode", 40029, "errmsg", "invalid code"));
            }
            return json(reply("openid", "openid-" + code, "unionid", "unionid-" + code));
        }
        HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
        String phone = form.queryParameter("phone");
        String wechat = form.queryParameter("openid") + "/" + form.queryParameter("unionid");
        Map<String, Object> user = tokens.get(request.getHeader("token"));
        switch (path) {
            case "/index.php/api/user/profile":
                return user == null ? new MockResponse().setResponseCode(401) : json(user);
            case "/index.php/api/user/bindWeChat":
                if (user == null) {
                    return new MockResponse().setResponseCode(401);
                }
                if (wechats.containsKey(wechat) && wechats.get(wechat) != user) {
                    return json(reply("status", "0", "info", "该微信已绑定其他账号"));
                }
                bind(wechat, user);
                return json(reply("status", "1", "info", "绑定成功"));
            case "/index.php/api/user/loginWeChat":
                user = wechats.get(wechat);
                return json(user == null ? reply("status", "0", "info", "该微信未绑定手机") : logIn(user));
            case "/index.php/api/user/sendCode":
                if (phone == null || phone.isEmpty()) {
                    return json(reply("status", "0", "info", "请输入手机号"));
                }
                codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                return json(reply("status", "1", "info", "验证码已发送"));
            case "/index.php/api/user/bindPhone":
                String code = form.queryParameter("code");
                if (code == null || !code.equals(codes.get(phone))) {
                    return json(reply("status", "0", "info", "验证码错误"));
                }
                codes.remove(phone);
                user = phones.containsKey(phone) ? phones.get(phone) : user(phone, "用户" + phone.substring(phone.length() - 4));
                bind(wechat, user);
                return json(logIn(user));
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private Map<String, Object> user(String phone, String nickname) {
        Map<String, Object> user = reply("nickname", nickname, "avatar", server.url("/avatar/" + phone).toString());
        user.put("auth_wechat", 0);
        phones.put(phone, user);
        return user;
    }

    private void bind(String wechat, Map<String, Object> user) {
        wechats.put(wechat, user);
        user.put("auth_wechat", 1);
    }

    private Map<String, Object> logIn(Map<String, Object> user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        user.put("token", token);
        return user;
    }

    private static Map<String, Object> reply(String key, Object value, String key2, Object value2) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        map.put(key2, value2);
        return map;
    }

    private static MockResponse json(Map<String, Object> body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(new Gson().toJson(body));
    }
}
