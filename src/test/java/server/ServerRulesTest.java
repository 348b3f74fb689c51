/*
 * Talks to GameBoxServer over real HTTP, sending each form to the app's host with the server as an
 * HTTP proxy. The server starts once for the whole class, so accounts carry over between tests,
 * and each test registers its own account under freshName. Passwords are RSA-encrypted with the
 * key the server hands out. Every reply is a JSON envelope whose code field gives the result: 1
 * for success, negative codes for token failures.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The rules of the stand-in server that the app's jobs rest on, checked over HTTP through the
 * server as a proxy, the way the app reaches it.
 */
public class ServerRulesTest {

    private static int port;
    /**
     * Counter that freshName appends, so names stay distinct within one run.
     */
    private static int names;

    @BeforeClass
    public static void startServer() throws Exception {
        port = GameBoxServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        GameBoxServer.stop();
    }

    /** POSTs a form to the app host through the proxy and returns the envelope. */
    private static JsonObject post(String path, String... kv) throws Exception {
        // Every form starts with versionCode=1&from=6. Values are URL-encoded but keys are not,
        // and a trailing key without a value is dropped.
        StringBuilder form = new StringBuilder("versionCode=1&from=6");
        for (int i = 0; i + 1 < kv.length; i += 2) {
            form.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port));
        // An absolute URL sent through the proxy lets the server see the app's host. A status
        // other than 200 fails here, before the body is parsed.
        HttpURLConnection c = (HttpURLConnection) new URL("http://u.sample-site.example/" + path).openConnection(proxy);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** What RsaUtils does on the app side, with the key handed out by api/index/extra. */
    private static String encrypt(String password) throws Exception {
        // The public key is fetched anew on every call. It arrives as Base64 of an X.509
        // SubjectPublicKeyInfo, and the ciphertext goes back as Base64 too.
        String key = post("api/index/extra", "startup", "1").getAsJsonObject("data")
                .getAsJsonObject("configs").get("rsaPublicKey").getAsString();
        PublicKey pk = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pk);
        return Base64.getEncoder().encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)));
    }

    /** Registers a fresh account and returns its token. */
    private static String register(String name, String password) throws Exception {
        JsonObject r = post("api/user/register", "username", name, "password", encrypt(password));
        assertEquals(r.toString(), 1, r.get("code").getAsInt());
        return r.getAsJsonObject("data").get("token").getAsString();
    }

    private static String freshName() {
        // Joins the last five digits of the clock with the counter. For example, 1234567 ms on the
        // second call gives rule34567u2, so runs close in time rarely clash.
        return "rule" + System.currentTimeMillis() % 100000 + "u" + (++names);
    }

    @Test
    public void tokenIsChecked() throws Exception {
        // No token gives -5, an unknown token gives -2, and the token from a fresh registration
        // gives 1.
        assertEquals(-5, post("api/user/info", "returnErr", "1").get("code").getAsInt());
        assertEquals(-2, post("api/user/info", "returnErr", "1", "token", "no-such-token").get("code").getAsInt());
        String token = register(freshName(), "secret1");
        assertEquals(1, post("api/user/info", "returnErr", "1", "token", token).get("code").getAsInt());
    }

    @Test
    public void passwordChangeRevokesOtherTokens() throws Exception {
        String name = freshName();
        String first = register(name, "secret1");
        // Logging in again issues a second token. Changing the password with that token turns the
        // first token's info call into -11.
        String second = post("api/user/login", "username", name, "password", encrypt("secret1"))
                .getAsJsonObject("data").get("token").getAsString();
        JsonObject r = post("api/user/changePassword", "token", second,
                "password", encrypt("secret1"), "newPassword", encrypt("secret2"));
        assertEquals(1, r.get("code").getAsInt());
        assertEquals(-11, post("api/user/info", "returnErr", "1", "token", first).get("code").getAsInt());
    }

    @Test
    public void listsArePaged() throws Exception {
        Set<String> ids = new HashSet<>();
        int total = 0;
        // Reads pages of three until an empty one comes back. A total above three proves there
        // were several pages, and as many distinct ids as rows proves no row repeats across pages.
        for (int page = 1; ; page++) {
            JsonObject r = post("api/game/index", "page", String.valueOf(page), "listRows", "3");
            int size = r.getAsJsonObject("data").getAsJsonArray("list").size();
            if (size == 0) {
                break;
            }
            assertTrue(size <= 3);
            r.getAsJsonObject("data").getAsJsonArray("list").forEach(g -> ids.add(g.getAsJsonObject().get("id").getAsString()));
            total += size;
        }
        assertTrue(total > 3);
        assertEquals(total, ids.size());
    }

    @Test
    public void couponIsTakenOnce() throws Exception {
        String token = register(freshName(), "secret1");
        assertEquals(1, post("api/coupon/take", "token", token, "couponId", "4").get("code").getAsInt());
        // Taking the same coupon a second time gives code 0. The state-0 list then holds it once,
        // marked as taken by getStatus.
        assertEquals(0, post("api/coupon/take", "token", token, "couponId", "4").get("code").getAsInt());
        JsonObject mine = post("api/coupon/mine", "token", token, "state", "0", "page", "1").getAsJsonObject("data");
        assertEquals(1, mine.getAsJsonArray("couponList").size());
        assertTrue(mine.getAsJsonArray("couponList").get(0).getAsJsonObject().get("getStatus").getAsBoolean());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        String name = freshName();
        register(name, "secret1");
        // A wrong password need only give anything but success, while the right one must return a
        // token.
        assertNotEquals(1, post("api/user/login", "username", name, "password", encrypt("wrong99")).get("code").getAsInt());
        JsonObject ok = post("api/user/login", "username", name, "password", encrypt("secret1"));
        assertEquals(1, ok.get("code").getAsInt());
        assertTrue(ok.getAsJsonObject("data").has("token"));
    }
}
