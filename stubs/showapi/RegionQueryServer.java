// Stand-in for the remote phone-region query service (GET .../6-1?appKey=...&num=...): a local HTTP
// server that places a number by its operator prefix and the number-segment table in segments.csv.
package showapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class RegionQueryServer {
    private static final String[][] OPERATORS = {
            {"中国移动", "134 135 136 137 138 139 147 150 151 152 157 158 159 178 182 183 184 187 188 198"},
            {"中国联通", "130 131 132 145 155 156 166 175 176 185 186"},
            {"中国电信", "133 149 153 173 177 180 181 189 199"},
    };

    private final Map<String, String[]> segments = new HashMap<>();
    private final HttpServer server;

    public RegionQueryServer(int port) throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                RegionQueryServer.class.getResourceAsStream("segments.csv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.startsWith("#") && !line.isBlank()) {
                    String[] cols = line.split(",");
                    segments.put(cols[0], cols);
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/6-1", this::handle);
        server.start();
    }

    /** The address to give the app's region.query.url setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/6-1";
    }

    public void stop() {
        server.stop(0);
    }

    /** The reply for one number, in the service's JSON shape. */
    String answer(String num) throws JSONException {
        String digits = num == null ? "" : num.replaceAll("[\\s-]", "");
        String[] segment = digits.length() == 11 ? segments.get(digits.substring(0, 7)) : null;
        String operator = null;
        for (String[] op : OPERATORS) {
            if (digits.length() == 11 && (" " + op[1] + " ").contains(" " + digits.substring(0, 3) + " ")) {
                operator = op[0];
            }
        }
        JSONObject reply = new JSONObject();
        if (segment == null || operator == null) {
            reply.put("showapi_res_code", -1);
            reply.put("reason", "无法识别的号码：" + num);
            return reply.toString();
        }
        JSONObject body = new JSONObject();
        body.put("num", digits);
        body.put("prov", segment[1]);
        body.put("city", segment[2]);
        body.put("name", operator);
        body.put("areaCode", segment[3]);
        body.put("cityCode", segment[4]);
        body.put("ret_code", "0");
        reply.put("showapi_res_code", 0);
        reply.put("showapi_res_body", body);
        return reply.toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        byte[] out;
        try {
            out = answer(params.get("num")).getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }
}
