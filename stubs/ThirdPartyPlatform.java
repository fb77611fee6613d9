/*
 * Stand-in for the third-party SaaS platform that the adapter forwards to, which cannot be had
 * here. It checks each call's sign by the adapter's rule, issues tokens, and keeps the enterprise
 * orders it is sent in memory. JDK only; run it as: java stubs/ThirdPartyPlatform.java PORT APP_SECRET
 */
package stubs;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ThirdPartyPlatform {

    private static final Pattern ECORDERCODE = Pattern.compile("\"ecordercode\"\\s*:\\s*\"([^\"]*)\"");
    /** Every change item carries a type, and nothing else in a data change does. */
    private static final Pattern CHANGE_TYPE = Pattern.compile("\"type\"\\s*:");

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Third-party platform stand-in on port " + server.getAddress().getPort());
    }

    public static HttpServer start(int port, String appSecret) throws IOException {
        Set<String> openOrders = ConcurrentHashMap.newKeySet();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> params = new TreeMap<>();
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] keyValue = pair.split("=", 2);
                params.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
            String sign = params.remove("sign");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            if (!sign(params, appSecret).equals(sign)) {
                reply(exchange, 401, "{\"error\":\"invalid sign\"}");
            } else if (path.equals("/auth/token")) {
                reply(exchange, 200, "{\"accessToken\":\"" + UUID.randomUUID() + "\",\"expiresIn\":7200}");
            } else {
                reply(exchange, 200, saas(path.substring(path.lastIndexOf('/') + 1), body, openOrders));
            }
        });
        server.start();
        return server;
    }

    private static String saas(String code, String body, Set<String> openOrders) {
        Matcher order = ECORDERCODE.matcher(body);
        String ecordercode = order.find() ? order.group(1) : "";
        boolean open = openOrders.contains(ecordercode);
        return switch (code) {
            case "SaaS0001" -> openOrders.add(ecordercode) ? result(0, "opened") : result(1, "already open");
            case "SaaS0002", "SaaS0003", "SaaS0004" -> open ? result(0, "ok") : result(1, "unknown order");
            case "SaaS0005" -> open ? result(1, "already open") : result(0, "valid");
            case "SaaS3001" -> result(0, CHANGE_TYPE.matcher(body).results().count() + " changes received");
            default -> result(1, "unknown code " + code);
        };
    }

    private static String result(int result, String resultmsg) {
        return "{\"result\":" + result + ",\"resultmsg\":\"" + resultmsg + "\"}";
    }

    private static String sign(Map<String, String> sortedParams, String appSecret) {
        String joined = sortedParams.entrySet().stream()
            .map(entry -> entry.getKey() + "=" + entry.getValue())
            .collect(Collectors.joining("&"));
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(sha256.digest((joined + appSecret).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
