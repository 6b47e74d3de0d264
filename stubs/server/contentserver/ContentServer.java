// Stand-in for the app's content server, not the real one: a small HTTP server that answers the
// app's four requests, each computed from the records of stubs/server/stories.txt. The app reaches
// it as its HTTP proxy, so it receives the absolute URL, whose query names the request.
// Alone, from the project's folder: java stubs/server/contentserver/ContentServer.java PORT
package contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ContentServer {
	static final int PAGE_SIZE = 10;

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	// Starts the server, unless the port is taken already, as by a server that an earlier call started.
	public static void start(int port) throws IOException {
		List<String[]> records = new ArrayList<>();
		for (String line : Files.readAllLines(Paths.get("stubs/server/stories.txt"), UTF_8)) {
			if (!line.isEmpty() && !line.startsWith("#")) {
				records.add(line.split("\t"));
			}
		}
		HttpServer server;
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		} catch (BindException e) {
			return;
		}
		server.createContext("/", exchange -> {
			byte[] body = answer(records, exchange.getRequestURI().getRawQuery()).getBytes(UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

	static String answer(List<String[]> records, String query) {
		Map<String, String> params = new HashMap<>();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			String[] kv = pair.split("=", 2);
			params.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
		}
		String q = params.getOrDefault("q", "");
		String arg = q.substring(q.indexOf('/') + 1);
		List<String> nodes = new ArrayList<>();
		if (q.equals("Appsetting.xml")) {
			for (String[] r : records) {
				if (r[0].equals("setting") && r[1].equals(params.get("field_appid_value"))) {
					nodes.add(node("Title", r[2], "Link", r[3]));
				}
			}
		} else if (q.startsWith("story_list.xml/")) {
			int skip = Integer.parseInt(params.getOrDefault("page", "0")) * PAGE_SIZE;
			for (String[] r : records) {
				if (r[0].equals("story") && r[1].equals(arg) && skip-- <= 0 && nodes.size() < PAGE_SIZE) {
					nodes.add(node("Title", r[3], "Nid", r[2]));
				}
			}
		} else if (q.startsWith("story_Body.xml/")) {
			for (String[] r : records) {
				if (r[0].equals("story") && r[2].equals(arg)) {
					nodes.add(node("Title", r[3], "Body", r[4]));
				}
			}
		}
		return "{\"nodes\":[" + String.join(",", nodes) + "]}";
	}

	// {"node":{NAME:VALUE,...}} of the names and values given in turn
	static String node(String... fields) {
		StringBuilder sb = new StringBuilder("{\"node\":{");
		for (int i = 0; i < fields.length; i += 2) {
			sb.append(i > 0 ? "," : "").append(quote(fields[i])).append(':').append(quote(fields[i + 1]));
		}
		return sb.append("}}").toString();
	}

	static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
