// Stand-in for the app's servers, which can't be had here: a local HTTP(S) proxy on loopback that answers the
// endpoints the app calls from the data files in localserver/data. Started by the README start and by the tests.
package localserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.BasicConstraints;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.GeneralNames;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * The app's hosts are reached through this proxy: {@link #start()} sets the JVM's http(s).proxyHost/Port to it and
 * javax.net.ssl.trustStore to a store holding its own certificate authority, which signs a certificate for each
 * host the app connects to. Each area file registers the paths of its host(s) with {@link #route}.
 */
public final class LocalServer {
    /** What answers one request. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern host;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern host, Pattern path, Handler handler) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.handler = handler;
        }
    }

    private static final char[] PASSWORD = "localserver".toCharArray();
    private static final List<Route> ROUTES = new ArrayList<>();
    private static LocalServer running;

    private static KeyPair authorityKeys;
    private static X509Certificate authority;
    private static KeyPair hostKeys;
    private static File trustStore;
    private static int lastPort;
    private static final Map<String, SSLContext> CONTEXTS = new HashMap<>();

    private final ServerSocket socket;

    /** Starts the server once and points the JVM's proxy and trust store at it (after a stop, on the same port). */
    public static synchronized LocalServer start() {
        if (running != null) {
            running.point(); // another copy of this class (another Robolectric sandbox) may have pointed elsewhere
            return running;
        }
        try {
            if (ROUTES.isEmpty()) {
                UserArea.register();
                AppInfoArea.register();
                BaseArea.register();
                DisplayArea.register();
                MenuArea.register();
                HomeTabArea.register();
                PopupArea.register();
                PushArea.register();
                VodArea.register();
                LogArea.register();
                RankArea.register();
                FeedArea.register();
                AlarmArea.register();
                UploadArea.register();
                SearchArea.register();
                EventRankArea.register();
                BrandZzimArea.register();
                FidoArea.register();
                LiveArea.register();
                ScheduleArea.register();
                PurpleDotArea.register();
                WidgetArea.register();
                ItemImageArea.register();
                PririraArea.register();
                AdTrackerArea.register();
                ImageArea.register();
            }
            running = new LocalServer();
        } catch (Exception e) {
            throw new IllegalStateException("local server: " + e, e);
        }
        return running;
    }

    /** Stops it: the app's requests are refused from then on. */
    public static synchronized void stop() {
        if (running != null) {
            try {
                running.socket.close();
            } catch (IOException ignored) {
            }
            running = null;
        }
    }

    /** Adds an endpoint: method (null for any), host and path as regular expressions (path groups: {@link Request#group}). */
    public static synchronized void route(String method, String hostRegex, String pathRegex, Handler handler) {
        ROUTES.add(new Route(method, Pattern.compile(hostRegex), Pattern.compile(pathRegex), handler));
    }

    private LocalServer() throws Exception {
        if (trustStore == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            authorityKeys = generator.generateKeyPair();
            hostKeys = generator.generateKeyPair();
            authority = certificate("localserver authority", authorityKeys, true);
            trustStore = File.createTempFile("localserver", ".p12");
            trustStore.deleteOnExit();
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("localserver", authority);
            try (OutputStream out = new FileOutputStream(trustStore)) {
                trust.store(out, PASSWORD);
            }
        }
        // a restart takes the port again, so clients the app keeps still reach it
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), lastPort), 50);
        lastPort = socket.getLocalPort();
        point();
        Thread accept = new Thread(this::acceptLoop, "localserver");
        accept.setDaemon(true);
        accept.start();
    }

    private void point() {
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(socket.getLocalPort()));
        }
    }

    private static X509Certificate certificate(String name, KeyPair keys, boolean ca) throws Exception {
        long now = System.currentTimeMillis();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(
                ca ? new X500Name("CN=" + name) : new X500Name("CN=localserver authority"),
                BigInteger.valueOf(now ^ name.hashCode()), new Date(now - 86_400_000L), new Date(now + 86_400_000L * 365),
                new X500Name("CN=" + name), keys.getPublic());
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(ca));
        if (!ca) {
            builder.addExtension(Extension.subjectAlternativeName, false,
                    new GeneralNames(new GeneralName(GeneralName.dNSName, name)));
        }
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(authorityKeys.getPrivate())));
    }

    private static synchronized SSLContext contextFor(String host) throws Exception {
        SSLContext context = CONTEXTS.get(host);
        if (context == null) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(null, null);
            keys.setKeyEntry("host", hostKeys.getPrivate(), PASSWORD,
                    new X509Certificate[] {certificate(host, hostKeys, false), authority});
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, PASSWORD);
            context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            CONTEXTS.put(host, context);
        }
        return context;
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread thread = new Thread(() -> serve(client), "localserver-client");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** A proxy connection: CONNECT host:port opens a TLS tunnel to "host"; else requests name their absolute URL. */
    private void serve(Socket client) {
        try (Socket plain = client) {
            InputStream in = new BufferedInputStream(plain.getInputStream());
            String first = readLine(in);
            if (first != null && first.startsWith("CONNECT ")) {
                String host = first.split(" ")[1].split(":")[0];
                while (!readLine(in).isEmpty()) {
                    // the proxy headers
                }
                OutputStream out = plain.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket tls = (SSLSocket) contextFor(host).getSocketFactory().createSocket(plain, host, plain.getPort(), true);
                tls.setUseClientMode(false);
                InputStream tlsIn = new BufferedInputStream(tls.getInputStream());
                exchanges(readLine(tlsIn), tlsIn, tls.getOutputStream(), host);
            } else {
                exchanges(first, in, plain.getOutputStream(), null);
            }
        } catch (Exception ignored) {
            // the client went away
        }
    }

    private void exchanges(String line, InputStream in, OutputStream out, String tunnelHost) throws IOException {
        while (line != null && !line.isEmpty()) {
            String[] parts = line.split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String header = readLine(in); header != null && !header.isEmpty(); header = readLine(in)) {
                int colon = header.indexOf(':');
                headers.put(header.substring(0, colon).trim().toLowerCase(Locale.ROOT), header.substring(colon + 1).trim());
            }
            byte[] body = readBody(in, headers);
            URI uri = URI.create(parts[1]);
            String host = tunnelHost != null ? tunnelHost : uri.getHost();
            Response response = dispatch(new Request(parts[0], host, uri.getRawPath(), uri.getRawQuery(), headers,
                    new String(body, StandardCharsets.UTF_8)));
            response.write(out);
            if ("close".equalsIgnoreCase(headers.get("connection"))) {
                return;
            }
            line = readLine(in);
        }
    }

    static Response dispatch(Request request) {
        List<Route> routes;
        synchronized (LocalServer.class) {
            routes = new ArrayList<>(ROUTES);
        }
        for (Route route : routes) {
            Matcher path = route.path.matcher(request.path());
            if ((route.method == null || route.method.equals(request.method()))
                    && route.host.matcher(request.host()).matches() && path.matches()) {
                try {
                    request.match(path);
                    return route.handler.handle(request);
                } catch (Exception e) {
                    return Response.of(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return Response.notFound();
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            for (int size = Integer.parseInt(readLine(in).trim(), 16); size > 0;
                    size = Integer.parseInt(readLine(in).trim(), 16)) {
                body.write(in.readNBytes(size));
                readLine(in);
            }
            readLine(in);
        } else if (headers.containsKey("content-length")) {
            body.write(in.readNBytes(Integer.parseInt(headers.get("content-length"))));
        }
        return body.toByteArray();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                return line.length() == 0 ? null : line.toString();
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
