/*
 * A plain stand-in for the ad services the ad SDK code posts protobuf to (the services are not rebuilt here),
 * so that code can run against loopback. One server on 127.0.0.1 answers all four endpoint kinds from the
 * same base URL (instantiation, tracking, diagnostics and s2s are all http://127.0.0.1:PORT):
 *
 *   POST /v1/initialize               InitializationRequest  -> an empty InitializationResponse
 *   POST /v1/waterfall                ConfigurationRequest   -> a ConfigurationResponse whose AdUnit has the
 *                                                                ad unit format given at start
 *   POST /api/v1/adunitevent          AdUnitEvent            -> 200, no body (as do the ones below)
 *   POST /api/v1/initializationevent  InitializationEvent
 *   POST /api/v1/lineitemevent        LineItemEvent
 *   POST /api/v1/waterfallevent       WaterfallEvent
 *   POST /api/v2/diagnostic           DiagnosticsEvent
 *   POST /api/v1/events               S2SEvent
 *
 * Each request is decoded with the generated protobuf classes and printed on one line: path, then message.
 * Other paths: 404. A body that does not decode: 400.
 *
 * Run: java standin.adservices.AdServicesServer [PORT] [AD_UNIT_FORMAT]   (default 8090 REWARDED; 0 = any free port)
 */
package standin.adservices;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.s2s.v1.proto.S2SEvents;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;

public class AdServicesServer {

    private static final Map<String, Parser<? extends MessageLite>> REQUESTS = Map.of(
            "/v1/initialize", Sdk.InitializationRequest.parser(),
            "/v1/waterfall", Sdk.ConfigurationRequest.parser(),
            "/api/v1/adunitevent", TrackingEvents.AdUnitEvent.parser(),
            "/api/v1/initializationevent", TrackingEvents.InitializationEvent.parser(),
            "/api/v1/lineitemevent", TrackingEvents.LineItemEvent.parser(),
            "/api/v1/waterfallevent", TrackingEvents.WaterfallEvent.parser(),
            "/api/v2/diagnostic", DiagnosticEvents.DiagnosticsEvent.parser(),
            "/api/v1/events", S2SEvents.S2SEvent.parser());

    public static HttpServer start(int port, Enums.AdUnitFormat adUnitFormat) throws IOException {
        byte[] configuration = Sdk.ConfigurationResponse.newBuilder()
                .setAdUnit(Sdk.ConfigurationResponse.AdUnit.newBuilder().setAdUnitFormat(adUnitFormat))
                .build().toByteArray();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                Parser<? extends MessageLite> parser = REQUESTS.get(path);
                if (parser == null || !exchange.getRequestMethod().equals("POST")) {
                    System.out.println(exchange.getRequestMethod() + " " + path + " -> 404");
                    respond(exchange, 404, new byte[0]);
                    return;
                }
                MessageLite message;
                try {
                    message = parser.parseFrom(exchange.getRequestBody().readAllBytes());
                } catch (InvalidProtocolBufferException e) {
                    System.out.println(path + " -> 400 " + e.getMessage());
                    respond(exchange, 400, new byte[0]);
                    return;
                }
                System.out.println(path + " " + oneLine(message));
                respond(exchange, 200, path.equals("/v1/waterfall") ? configuration : new byte[0]);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static String oneLine(MessageLite message) {
        // protobuf-lite's toString: a "# class@hash" line, then one line per field
        String text = message.toString();
        String fields = text.indexOf('\n') < 0 ? "" : text.substring(text.indexOf('\n') + 1).trim();
        return message.getClass().getSimpleName() + " {" + fields.replaceAll("\\s*\n\\s*", " ") + "}";
    }

    private static void respond(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Enums.AdUnitFormat format = Enums.AdUnitFormat.valueOf(args.length > 1 ? args[1] : "REWARDED");
        HttpServer server = start(port, format);
        System.out.println("listening on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
