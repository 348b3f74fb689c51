package server;

import static org.junit.Assert.assertEquals;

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

/** The community's and the wallpaper host's rules that their pages rest on, over HTTP. */
public class TabContentRulesTest {

    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        port = GameBoxServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        GameBoxServer.stop();
    }

    private static JsonObject post(String url, String... kv) throws Exception {
        StringBuilder form = new StringBuilder("versionCode=1");
        for (int i = 0; i + 1 < kv.length; i += 2) {
            form.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(proxy);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static JsonObject api(String path, String... kv) throws Exception {
        return post("http://u.sample-site.example/" + path, kv);
    }

    @Test
    public void followedPageNeedsLoginAndShowsOnlyFollowedUsers() throws Exception {
        assertEquals(-5, api("api/dynamic/find", "type", "2").get("code").getAsInt());
        String token;
        synchronized (GameBoxServer.store) {
            token = GameBoxServer.store.issueToken(GameBoxServer.store.byName("demo01"));
        }
        assertEquals(0, api("api/dynamic/find", "type", "2", "token", token).getAsJsonObject("data")
                .getAsJsonArray("list").size());
        api("api/user/follow", "token", token, "userId", GameBoxServer.store.byName("seller01").id, "status", "1");
        JsonObject followed = api("api/dynamic/find", "type", "2", "token", token).getAsJsonObject("data");
        assertEquals(1, followed.getAsJsonArray("list").size());
        assertEquals("502", followed.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString());

        JsonObject empty = api("api/dynamic/submit", "token", token, "content", " ");
        assertEquals("请输入内容", empty.get("msg").getAsString());
        assertEquals(0, api("api/dynamic/submit", "token", token, "content", "x", "images", "{").get("code").getAsInt());
        assertEquals(0, api("api/resource/support", "token", token, "classId", "2", "sourceId", "501").get("code").getAsInt());
    }

    @Test
    public void wallpaperPagesAndAlbums() throws Exception {
        String host = "http://box.dwstatic.com/apiAlbum.php";
        assertEquals(3, post(host, "action", "l", "p", "null").getAsJsonArray("data").size());
        assertEquals(0, post(host, "action", "l", "p", "2").getAsJsonArray("data").size());
        assertEquals(2, post(host, "action", "d", "albumId", "7002").getAsJsonArray("pictures").size());
        assertEquals(0, post(host, "action", "d", "albumId", "0").getAsJsonArray("pictures").size());
    }
}
