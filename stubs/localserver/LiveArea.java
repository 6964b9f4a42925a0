// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Live commerce (MLC hosts): a show of live-shows.json by its code, live while now is within its time (it started
 * startedMinutesAgo and lasts durationMinutes), then done with its replay, before that scheduled; a show whose
 * stream is off has no stream address. Its products (hometab-products.json by item code), the other live shows to
 * swipe to, likes. The chat: a session gives the address of the show's room on the {@link ChatRelay} (none when
 * the show's chat is off or the show is not live); a message sent is kept with the show's messages (its seed
 * messages first; a walk-in JOIN is not kept) and relayed to the room in the chat service's envelope. The
 * logged-in account's chat nickname (user host): its nickName of user-accounts.json until it sets another.
 */
final class LiveArea {
    private static final String MLC = "((dev|stg)-)?mlc-api\\.livecommerce\\.example";
    private static final String CHAT = "((dev|stg)-)?mlc-chat\\.livecommerce\\.example";
    private static final String USER = "((dev|qa|stg)-)?user\\.(shop|storefront)\\.example";
    private static final String DETAIL = "/?external/public/api/liveDetail";
    private static final String STREAM = "https://live.livecommerce-cdn.example/live/";
    private static final String REPLAY = "https://vod.livecommerce-cdn.example/replay/";
    private static final String CDN = "//cdn.shop.example";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    /** Messages a page of the chat history holds. */
    private static final int CHAT_PAGE = 20;
    /** Show code -> the chat messages (no JOIN) sent while the server runs. */
    private static final Map<String, List<JsonObject>> SENT = new HashMap<>();
    /** Account number -> the chat nickname it set while the server runs. */
    private static final Map<String, String> NICKNAMES = new HashMap<>();
    /** Show code -> likes added while the server runs. */
    private static final Map<String, Integer> LIKES = new HashMap<>();

    private LiveArea() {}

    static void register() {
        LocalServer.route("GET", MLC, DETAIL + "/v[23]/(main|refresh)/([^/]+)", LiveArea::detail);
        LocalServer.route("POST", MLC, DETAIL + "/v2/like/([^/]+)", LiveArea::like);
        LocalServer.route("GET", MLC, DETAIL + "/(v2/benefit|benefitList|faqList|clipList)/([^/]+)", LiveArea::empty);
        LocalServer.route("POST", CHAT, "/api/chime/session/init", LiveArea::session);
        LocalServer.route("GET", CHAT, "/api/chime/v3/message/list", LiveArea::messages);
        LocalServer.route("POST", CHAT, "/api/chime/message/send", LiveArea::send);
        LocalServer.route("GET", CHAT, "/api/chime/myquestion/check", LiveArea::empty);
        LocalServer.route(null, USER, "/v1/user/account/nickName", LiveArea::nickName);
    }

    /** A code no data names: errorCode 404, which the app shows as its error layout. */
    private static Response detail(Request request) {
        JsonObject show = find(request.group(2));
        if (show == null) {
            return Response.json(failure(404, "no such show"));
        }
        String status = status(show);
        String code = show.get("bdCd").getAsString();
        JsonObject info = new JsonObject();
        info.add("bdCd", show.get("bdCd"));
        info.addProperty("bdStat", status);
        info.add("bdTit", show.get("bdTit"));
        info.add("pgmCd", show.get("pgmCd"));
        info.add("pgmNm", show.get("pgmNm"));
        info.add("channelName", show.get("channel"));
        info.addProperty("img", CDN + "/mlc/" + code + ".jpg");
        info.addProperty("recvUrl", "L".equals(status) && show.get("stream").getAsBoolean()
                ? STREAM + code + "/playlist.m3u8" : "");
        info.addProperty("isChttUse", show.get("chat").getAsBoolean());
        info.addProperty("scrnTpCd", show.get("screen").getAsString());
        info.addProperty("bdTpCd", "L".equals(status) ? "LIVE" : "VOD");
        info.addProperty("scheStrDtm", start(show).format(TIME));
        info.addProperty("scheEndDtm", start(show).plusMinutes(show.get("durationMinutes").getAsInt()).format(TIME));
        int views = show.get("views").getAsInt();
        info.addProperty("pvCnt", String.valueOf(views));
        info.addProperty("pvCntMsgView", String.format("%,d명 시청", views));
        synchronized (LIKES) {
            info.addProperty("likeCnt", String.valueOf(show.get("likes").getAsInt() + LIKES.getOrDefault(code, 0)));
        }
        info.addProperty("isLikeCntDisp", "Y");
        info.add("notice", show.get("notice"));
        info.addProperty("isFaq", "N");
        info.addProperty("isBenefit", "N");
        info.addProperty("isPurchaseAuth", "N");
        info.addProperty("isCountdown", "N");
        info.addProperty("isNextBdPrevwUse", "N");
        info.addProperty("itemDispTpCd", "N");
        info.addProperty("chttInsCnts", "S".equals(status) ? "방송이 시작되면 채팅할 수 있어요" : null);
        info.add("otherBdList", others(show));
        JsonObject result = new JsonObject();
        result.add("liveDetailInfo", info);
        if ("D".equals(status)) {
            JsonObject full = new JsonObject();
            full.addProperty("url", REPLAY + code + "/index.m3u8");
            full.addProperty("playingTm", String.valueOf(show.get("durationMinutes").getAsInt() * 60));
            full.add("sceneList", new JsonArray());
            JsonObject vod = new JsonObject();
            vod.add("vodNm", show.get("bdTit"));
            vod.add("full", full);
            result.add("vodInfo", vod);
        }
        if ("refresh".equals(request.group(1)) && "D".equals(status)) {
            JsonObject finish = new JsonObject();
            finish.addProperty("alertType", "FINISH");
            finish.addProperty("message", "라이브 방송이 종료되었습니다.");
            JsonArray alerts = new JsonArray();
            alerts.add(finish);
            result.add("alertInfoList", alerts);
        }
        result.add("itemInfoList", items(show));
        result.add("linkInfoList", new JsonArray());
        result.add("eventInfoList", new JsonArray());
        return Response.json(UserArea.envelope(result));
    }

    private static Response like(Request request) {
        if (find(request.group(1)) == null) {
            return Response.json(failure(404, "no such show"));
        }
        synchronized (LIKES) {
            LIKES.merge(request.group(1), 1, Integer::sum);
        }
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        return Response.json(UserArea.envelope(result));
    }

    /** The show's benefits, FAQ, clips and the viewer's questions: this data holds none. */
    private static Response empty(Request request) {
        return Response.json(UserArea.envelope(new JsonObject()));
    }

    /** The room's address for a live show whose chat is on; else errorCode 403 (the app retries later). */
    private static Response session(Request request) throws InterruptedException {
        JsonObject params = JsonParser.parseString(request.body()).getAsJsonObject();
        String code = params.get("bdCd").getAsString();
        JsonObject show = find(code);
        if (show == null || !show.get("chat").getAsBoolean() || !"L".equals(status(show))) {
            return Response.json(failure(403, "chat closed"));
        }
        String viewer = params.has("senderNo") ? params.get("senderNo").getAsString() : "";
        JsonObject result = new JsonObject();
        result.addProperty("wssUrl", ChatRelay.url(code, viewer));
        return Response.json(UserArea.envelope(result));
    }

    /** The show's messages, newest page first for isDesc; pk/sk name where the next page starts. */
    private static Response messages(Request request) {
        String code = request.query("bdCd", "");
        JsonObject show = find(code);
        List<JsonObject> all = new ArrayList<>();
        if (show != null) {
            int i = 0;
            for (JsonElement each : show.getAsJsonArray("chats")) {
                JsonObject seed = each.getAsJsonObject();
                all.add(message(code, "TALK", seed.get("nick").getAsString(), seed.get("text").getAsString(), "",
                        start(show).toInstant().toEpochMilli() + 60_000L * ++i));
            }
            synchronized (SENT) {
                all.addAll(SENT.getOrDefault(code, new ArrayList<>()));
            }
        }
        boolean desc = !"false".equals(request.query("isDesc"));
        int from = Integer.parseInt(request.query("sk", "0").isEmpty() ? "0" : request.query("sk", "0"));
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + CHAT_PAGE); i++) {
            page.add(all.get(desc ? all.size() - 1 - i : i));
        }
        JsonArray ordered = new JsonArray();
        for (int i = page.size() - 1; desc && i >= 0; i--) {
            ordered.add(page.get(i));
        }
        boolean next = from + CHAT_PAGE < all.size();
        JsonObject result = new JsonObject();
        result.add("chimeMessages", desc ? ordered : page);
        result.add("pinnedMessage", JsonNull.INSTANCE);
        result.addProperty("pk", next ? code : null);
        result.addProperty("sk", next ? String.valueOf(from + CHAT_PAGE) : null);
        result.addProperty("hasNext", next);
        return Response.json(UserArea.envelope(result));
    }

    /** Keeps a chat message (not a walk-in JOIN) and relays it to the show's room; a closed chat refuses it. */
    private static Response send(Request request) {
        JsonObject params = JsonParser.parseString(request.body()).getAsJsonObject();
        String code = params.get("bdCd").getAsString();
        JsonObject show = find(code);
        JsonObject result = new JsonObject();
        if (show == null || !show.get("chat").getAsBoolean() || !"L".equals(status(show))) {
            result.addProperty("success", "false");
            JsonObject body = UserArea.envelope(result);
            body.addProperty("message", "채팅이 종료되었습니다.");
            return Response.json(body);
        }
        JsonObject message = message(code, params.get("type").getAsString(), text(params, "senderNick"),
                text(params, "content"), text(params, "senderNo"), System.currentTimeMillis());
        message.addProperty("sender", text(params, "sender"));
        message.addProperty("senderPhone", text(params, "senderPhone"));
        synchronized (SENT) {
            if (!"JOIN".equals(message.get("type").getAsString())) {
                SENT.computeIfAbsent(code, k -> new ArrayList<>()).add(message);
            }
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("Metadata", message.toString());
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Payload", payload.toString());
        ChatRelay.relay(code, envelope.toString());
        result.addProperty("success", "true");
        return Response.json(UserArea.envelope(result));
    }

    /** GET: the logged-in account's nickname; POST (ncnmNm): sets it. Logged out: not a success. */
    private static Response nickName(Request request) {
        JsonObject account = UserArea.account(request);
        JsonObject result = new JsonObject();
        result.addProperty("success", account != null);
        if (account != null) {
            String custNo = account.get("custNo").getAsString();
            synchronized (NICKNAMES) {
                if ("POST".equals(request.method())) {
                    NICKNAMES.put(custNo, request.form().get("ncnmNm"));
                }
                result.addProperty("nickName", NICKNAMES.getOrDefault(custNo, account.get("nickName").getAsString()));
            }
        }
        return Response.json(UserArea.envelope(result));
    }

    private static JsonObject message(String code, String type, String nick, String content, String senderNo, long time) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("bdCd", code);
        message.addProperty("svcCd", "CJON");
        message.addProperty("senderNick", nick);
        message.addProperty("senderNo", senderNo);
        message.addProperty("content", content);
        message.addProperty("mtime", time);
        return message;
    }

    /** The other live shows, to swipe to (the show itself first, as the app's pager expects). */
    private static JsonArray others(JsonObject show) {
        JsonArray list = new JsonArray();
        for (JsonElement each : Data.load("live-shows.json").getAsJsonArray()) {
            JsonObject other = each.getAsJsonObject();
            if (other.get("bdCd").equals(show.get("bdCd")) || "L".equals(status(other))) {
                JsonObject entry = new JsonObject();
                entry.add("bdCd", other.get("bdCd"));
                entry.add("bdTit", other.get("bdTit"));
                entry.addProperty("img", CDN + "/mlc/" + other.get("bdCd").getAsString() + ".jpg");
                entry.addProperty("scheStrDtm", start(other).format(TIME));
                entry.addProperty("scrnTpCd", other.get("screen").getAsString());
                list.add(entry);
            }
        }
        return list;
    }

    /** The show's products as the home tab sends them, the first one the main product. */
    private static JsonArray items(JsonObject show) {
        Map<String, JsonObject> products = Data.products();
        JsonArray items = new JsonArray();
        for (JsonElement code : show.getAsJsonArray("itemCds")) {
            JsonObject product = products.get(code.getAsString());
            if (product != null) {
                JsonObject mlc = new JsonObject();
                mlc.addProperty("mainYn", items.size() == 0 ? "Y" : "N");
                mlc.addProperty("isDirectDetail", "N");
                product.add("itemMlcInfo", mlc);
                items.add(product);
            }
        }
        return items;
    }

    /** L while on air, D after, S before. */
    private static String status(JsonObject show) {
        int ago = show.get("startedMinutesAgo").getAsInt();
        return ago < 0 ? "S" : ago < show.get("durationMinutes").getAsInt() ? "L" : "D";
    }

    private static ZonedDateTime start(JsonObject show) {
        return ZonedDateTime.now(Data.ZONE).minusMinutes(show.get("startedMinutesAgo").getAsInt())
                .withSecond(0).withNano(0);
    }

    private static JsonObject find(String code) {
        for (JsonElement each : Data.load("live-shows.json").getAsJsonArray()) {
            if (each.getAsJsonObject().get("bdCd").getAsString().equals(code)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject params, String name) {
        return params.has(name) && !params.get(name).isJsonNull() ? params.get(name).getAsString() : "";
    }

    private static JsonObject failure(int status, String message) {
        JsonObject body = UserArea.envelope(null);
        body.addProperty("errorCode", String.valueOf(status));
        body.addProperty("message", message);
        return body;
    }
}
