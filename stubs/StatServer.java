/*
 * Stand-in for the statistics server that Connector posts to; not the real service. It listens on
 * 127.0.0.1 only, splits each POST body on "$", Base64-decodes and parses every event, prints one
 * line per event with the request's X-APP-PACKAGE, X-APP-TOKEN and X-APP-COUNTRY, and keeps the
 * events for a caller in the same JVM. It answers 200, or 400 when a part is not Base64 JSON.
 *
 * Run on its own with: java stubs/StatServer.java <port>
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class StatServer {

    /** One event as it arrived, with the headers of the request that carried it. */
    public static class Received {
        public final String packageName;
        public final String token;
        public final String country;
        public final Map<String, Object> event;

        Received(HttpExchange exchange, Map<String, Object> event) {
            this.packageName = exchange.getRequestHeaders().getFirst("X-APP-PACKAGE");
            this.token = exchange.getRequestHeaders().getFirst("X-APP-TOKEN");
            this.country = exchange.getRequestHeaders().getFirst("X-APP-COUNTRY");
            this.event = event;
        }
    }

    public final List<Received> events = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public StatServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        List<Received> batch = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        int status = 200;
        try {
            for (String part : body.split("\\$")) {
                String json = new String(Base64.getDecoder().decode(part), StandardCharsets.UTF_8);
                Received received = new Received(exchange, new JsonParser(json).parseObject());
                batch.add(received);
                lines.add("package=" + received.packageName + " token=" + received.token
                        + " country=" + received.country + " event=" + json);
            }
        } catch (IllegalArgumentException e) {
            status = 400;
            System.out.println("400: " + e.getMessage());
        }
        if (status == 200) {
            lines.forEach(System.out::println);
            events.addAll(batch);
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    /** Just enough JSON: objects, arrays, strings, numbers, true, false and null. */
    private static class JsonParser {
        private final String text;
        private int pos = 0;

        JsonParser(String text) {
            this.text = text;
        }

        Map<String, Object> parseObject() {
            Object value = parseValue();
            skipSpace();
            if (!(value instanceof Map) || pos != text.length()) {
                throw new IllegalArgumentException("not a JSON object: " + text);
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) value;
            return map;
        }

        private Object parseValue() {
            skipSpace();
            char c = peek();
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                pos++;
                if (skipSpace() == '}') {
                    pos++;
                    return map;
                }
                do {
                    String key = parseString();
                    expect(':');
                    map.put(key, parseValue());
                } while (next(',', '}') == ',');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                pos++;
                if (skipSpace() == ']') {
                    pos++;
                    return list;
                }
                do {
                    list.add(parseValue());
                } while (next(',', ']') == ',');
                return list;
            }
            if (c == '"') {
                return parseString();
            }
            for (String word : new String[] {"true", "false", "null"}) {
                if (text.startsWith(word, pos)) {
                    pos += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = pos;
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
                pos++;
            }
            String number = text.substring(start, pos);
            // A NumberFormatException is an IllegalArgumentException too.
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
        }

        private String parseString() {
            expect('"');
            StringBuilder out = new StringBuilder();
            char c;
            while ((c = take()) != '"') {
                if (c == '\\') {
                    c = take();
                    switch (c) {
                        case 'b': out.append('\b'); break;
                        case 'f': out.append('\f'); break;
                        case 'n': out.append('\n'); break;
                        case 'r': out.append('\r'); break;
                        case 't': out.append('\t'); break;
                        case 'u':
                            if (pos + 4 > text.length()) {
                                throw new IllegalArgumentException("bad escape: " + text);
                            }
                            out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                            pos += 4;
                            break;
                        default: out.append(c);
                    }
                } else {
                    out.append(c);
                }
            }
            return out.toString();
        }

        private char skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
            return pos < text.length() ? text.charAt(pos) : 0;
        }

        private char peek() {
            if (pos >= text.length()) {
                throw new IllegalArgumentException("JSON ends early: " + text);
            }
            return text.charAt(pos);
        }

        private char take() {
            char c = peek();
            pos++;
            return c;
        }

        private void expect(char wanted) {
            skipSpace();
            if (take() != wanted) {
                throw new IllegalArgumentException("expected " + wanted + " at " + (pos - 1) + ": " + text);
            }
        }

        private char next(char more, char end) {
            skipSpace();
            char c = take();
            if (c != more && c != end) {
                throw new IllegalArgumentException("expected " + more + " or " + end + " at " + (pos - 1) + ": " + text);
            }
            return c;
        }
    }

    public static void main(String[] args) throws IOException {
        StatServer server = new StatServer(Integer.parseInt(args[0]));
        System.out.println("Statistics stand-in listening on http://127.0.0.1:" + server.getPort() + "/");
    }
}
