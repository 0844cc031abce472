/*
 * Stand-in of the gauss app's own backend (not the real one), for running the app and its tests on
 * this machine. One HTTP server (JDK com.sun.net.httpserver) answers, at the root of one origin:
 *  - the endpoints of com.norlenor.gauss.network.RemoteApi that the app calls (see Shop), from
 *    in-memory state loaded from backend/seed.json on the class path;
 *  - uploads (POST common/uploadPicture, multipart) kept in memory and served back at files/<id>/<name>;
 *  - plain placeholder images at img/<name>.png (one solid colour each);
 *  - plain stand-ins of the two sign-in services: JVerification's token check
 *    POST v1/web/loginTokenVerify (the login token is the Base64 of the phone number; the reply's
 *    phone is that number encrypted with RSA/ECB/PKCS1Padding under the public key kept in
 *    seed.json as "uroraPublicKey", a copy of the publicKey of src/main/assets/uroraKey.json, whose
 *    privateKey the app decrypts with) and WeChat OAuth GET sns/oauth2/access_token and sns/userinfo.
 * The SMS carrying a login code is not sent: the code is logged through java.util.logging.Logger
 * "backend" as "SMS code for <phone>: <code>".
 * Start: BackendServer.start(port) (0 = any free port), url(), stop(); or main with the port (8080).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

import static backend.Req.Fail;
import static backend.Req.o;
import static backend.Req.s;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    private final Shop shop = new Shop();
    private final Map<Integer, Object[]> files = new HashMap<>();
    private final Map<String, String> wechatTokens = new HashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Shop.LOG.info("backend stand-in listening at " + server.url());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange x) {
        try {
            int status = 200;
            String type = "application/json; charset=utf-8";
            byte[] out;
            try {
                Req r = new Req(x);
                if (r.method.equals("GET") && r.path.startsWith("img/")) {
                    out = placeholder(r.path);
                    type = "image/png";
                } else if (r.method.equals("GET") && r.path.startsWith("files/")) {
                    Object[] f;
                    synchronized (shop) {
                        f = files.get(Req.num(r.path.split("/")[1]));
                    }
                    if (f == null) throw new Fail(404, 404, "文件不存在");
                    type = (String) f[1];
                    out = (byte[]) f[2];
                } else {
                    JsonElement reply;
                    synchronized (shop) {
                        r.user = shop.user(r);
                        reply = r.path.startsWith("v1/") || r.path.startsWith("sns/") ? signIn(r)
                                : r.method.equals("POST") && r.path.equals("common/uploadPicture") ? upload(r) : shop.handle(r);
                    }
                    out = json(reply, r.base);
                }
            } catch (Fail f) {
                status = f.status;
                out = json(o("code", f.code, "msg", f.getMessage(), "message", f.getMessage(), "status", f.status, "data", null), "");
            } catch (RuntimeException e) {
                Shop.LOG.log(Level.WARNING, "backend stand-in failed on " + x.getRequestURI(), e);
                status = 500;
                out = json(o("code", 500, "msg", "服务器错误", "message", "服务器错误", "status", 500, "data", null), "");
            }
            x.getResponseHeaders().set("Content-Type", type);
            x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) x.getResponseBody().write(out);
        } catch (IOException e) {
            Shop.LOG.log(Level.FINE, "backend stand-in: reply not sent", e);
        } finally {
            x.close();
        }
    }

    private static byte[] json(JsonElement e, String base) {
        return GSON.toJson(e).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
    }

    /** POST common/uploadPicture: keeps the first file part, answers the model Document. */
    private JsonObject upload(Req r) {
        Object[] f = r.file();
        int id = ++shop.seq;
        String name = ((String) f[0]).replaceAll("[^A-Za-z0-9._-]", "");
        files.put(id, new Object[]{name, f[1], f[2]});
        String url = "{base}files/" + id + "/" + (name.isEmpty() ? "file" : name);
        return o("data", java.util.List.of(url), "errno", 0, "id", id);
    }

    private final Map<String, byte[]> images = new HashMap<>();

    /** A plain light square, its colour taken from the name. */
    private synchronized byte[] placeholder(String path) {
        return images.computeIfAbsent(path, p -> {
            BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((p.hashCode() & 0xff) / 255f, 0.25f, 0.95f);
            for (int y = 0; y < 120; y++) for (int x = 0; x < 120; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    /** The sign-in services' stand-ins (JVerification and WeChat OAuth). */
    private JsonElement signIn(Req r) {
        switch (r.method + " " + r.path) {
            case "POST v1/web/loginTokenVerify": {
                JsonObject b = r.obj();
                String phone;
                try {
                    phone = Shop.phoneOf(s(b, "loginToken"));
                } catch (Fail f) {
                    return o("id", ++shop.seq, "code", 8001, "content", "get phone failed", "exID", s(b, "exID"), "phone", "");
                }
                return o("id", ++shop.seq, "code", 8000, "content", "get phone success", "exID", s(b, "exID"), "phone", encrypt(phone));
            }
            case "GET sns/oauth2/access_token": {
                String code = r.q("code");
                if (code == null || r.q("appid") == null || !"authorization_code".equals(r.q("grant_type")))
                    return o("errcode", 40029, "errmsg", "invalid code");
                String openId = "o" + UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
                String token = UUID.randomUUID().toString().replace("-", "");
                wechatTokens.put(token, openId);
                return o("access_token", token, "expires_in", 7200, "refresh_token", UUID.randomUUID().toString().replace("-", ""),
                        "openid", openId, "scope", "snsapi_userinfo", "unionid", openId);
            }
            case "GET sns/userinfo": {
                String openId = r.q("openid");
                if (openId == null || !openId.equals(wechatTokens.get(r.q("access_token"))))
                    return o("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
                return o("openid", openId, "nickname", "微信用户" + openId.substring(openId.length() - 4), "sex", 0,
                        "language", "zh_CN", "city", "", "province", "", "country", "CN",
                        "headimgurl", "{base}img/wx" + openId.substring(openId.length() - 4) + ".png",
                        "privilege", java.util.List.of(), "unionid", openId);
            }
            default:
                throw new Fail(404, 404, "接口不存在");
        }
    }

    private String encrypt(String phone) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getDecoder().decode(s(shop.seed, "uroraPublicKey")))));
            return Base64.getEncoder().encodeToString(c.doFinal(phone.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
