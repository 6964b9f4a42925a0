// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The broadcast schedule (display host, /schedule/...): the broadcasts of schedule-broadcasts.json, each on a day
 * counted from today (or started startedMinutesAgo before now), with its products (hometab-products.json by item
 * code). The date list spans DAYS_BEFORE days before today to DAYS_AFTER after, a date active when a broadcast on it
 * passes the request's filters (channel, purchase-live, categories as item type prefixes, brands, programmes); the
 * broadcast list holds those of bdDt, in time order, live, coming or ended by the clock; the filter list names what
 * the broadcasts from bdDt on offer.
 * The live-show calendar (/mlc/calendar/all): the shows of liveshow-calendar.json on searchDay (today when absent),
 * in time order, among the dates CALENDAR_DAYS either side of today, a date scheduled when a show is on it; its
 * simple form (/mlc/v2/calendar/simple, the title module's inline schedule) holds the shows from searchDay on.
 */
final class ScheduleArea {
    private static final String DISPLAY = "((dev|qa|stg)-)?display-frontapi\\.(shop|storefront)\\.example";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final String WEEK = "월화수목금토일";
    private static final int DAYS_BEFORE = 3;
    private static final int DAYS_AFTER = 4;
    /** The place in the list after which the app shows its recommendations. */
    private static final int RECOMMEND_AFTER = 2;
    private static final int CALENDAR_DAYS = 7;

    private ScheduleArea() {}

    static void register() {
        LocalServer.route("GET", DISPLAY, "/schedule/date/list", ScheduleArea::dates);
        LocalServer.route("GET", DISPLAY, "/schedule/broadcast/list", ScheduleArea::broadcasts);
        LocalServer.route("GET", DISPLAY, "/schedule/filter/list", ScheduleArea::filters);
        LocalServer.route("GET", DISPLAY, "/mlc/calendar/all", request -> calendar(request, false));
        LocalServer.route("GET", DISPLAY, "/mlc/v2/calendar/simple", request -> calendar(request, true));
    }

    private static Response dates(Request request) {
        LocalDate today = LocalDate.now(Data.ZONE);
        List<JsonObject> shown = shown(request);
        JsonArray dates = new JsonArray();
        for (int day = -DAYS_BEFORE; day <= DAYS_AFTER; day++) {
            boolean active = false;
            for (JsonObject each : shown) {
                active |= each.get("day").getAsInt() == day;
            }
            LocalDate date = today.plusDays(day);
            JsonObject entry = new JsonObject();
            entry.addProperty("bdDtm", date.format(DAY));
            entry.addProperty("dayOfWeek", String.valueOf(WEEK.charAt(date.getDayOfWeek().getValue() - 1)));
            entry.addProperty("dayState", day < 0 ? "before" : day == 0 ? "today" : "after");
            entry.addProperty("activeYn", active ? "Y" : "N");
            dates.add(entry);
        }
        return Response.json(VodArea.envelope(dates));
    }

    /** The day's broadcasts; none (an empty list) when bdDt holds none that pass the filters. */
    private static Response broadcasts(Request request) {
        LocalDate today = LocalDate.now(Data.ZONE);
        LocalDateTime now = LocalDateTime.now(Data.ZONE);
        Map<String, JsonObject> products = Data.products();
        List<JsonObject> day = new ArrayList<>();
        for (JsonObject each : shown(request)) {
            if (today.plusDays(each.get("day").getAsInt()).format(DAY).equals(request.query("bdDt", ""))) {
                day.add(each);
            }
        }
        day.sort(Comparator.comparing((JsonObject each) -> start(each, today, now)));
        JsonArray programs = new JsonArray();
        for (JsonObject each : day) {
            LocalDateTime start = start(each, today, now);
            LocalDateTime end = start.plusMinutes(each.get("minutes").getAsInt());
            JsonObject program = new JsonObject();
            program.add("pgmCd", each.get("pgmCd"));
            program.add("pgmNm", each.get("pgmNm"));
            program.add("pgmGrpCd", each.get("pgmCd"));
            program.add("pgmGrpNm", each.get("pgmNm"));
            program.add("broadType", each.get("broadType"));
            program.addProperty("bdStrDtm", start.format(TIME));
            program.addProperty("bdEndDtm", end.format(TIME));
            boolean live = !now.isBefore(start) && now.isBefore(end);
            program.addProperty("nowState", live ? "01" : now.isBefore(start) ? "02" : "03");
            program.addProperty("liveChk", live);
            program.addProperty("liveTalkYn", "N");
            program.addProperty("replayYn", "N");
            JsonArray items = new JsonArray();
            for (JsonElement code : each.getAsJsonArray("itemCds")) {
                JsonObject item = products.get(code.getAsString()).deepCopy();
                JsonObject base = item.getAsJsonObject("itemBaseInfo");
                item.add("brandCd", base.get("repBrandCd"));
                item.add("brandNm", base.get("repBrandNm"));
                item.addProperty("isPurchaseLive", purchaseLive(each));
                item.addProperty("isPurchaseLiveBenefit", purchaseLive(each));
                JsonObject entry = new JsonObject();
                entry.add("repItem", item);
                items.add(entry);
            }
            program.addProperty("repItemCnt", items.size());
            program.add("itemList", items);
            programs.add(program);
        }
        JsonObject result = new JsonObject();
        result.add("programList", programs);
        result.addProperty("recomDpSeq", RECOMMEND_AFTER);
        result.addProperty("serverTime", now.format(TIME));
        return Response.json(VodArea.envelope(result));
    }

    private static LocalDateTime start(JsonObject broadcast, LocalDate today, LocalDateTime now) {
        return broadcast.has("startedMinutesAgo")
                ? now.minusMinutes(broadcast.get("startedMinutesAgo").getAsInt()).withSecond(0).withNano(0)
                : today.plusDays(broadcast.get("day").getAsInt()).atTime(LocalTime.parse(broadcast.get("start").getAsString()));
    }

    /** Categories, brands and programmes of the broadcasts from bdDt on, each with the channels it is on. */
    private static Response filters(Request request) {
        LocalDate from = LocalDate.parse(request.query("bdDt", LocalDate.now(Data.ZONE).format(DAY)), DAY);
        Map<String, JsonObject> products = Data.products();
        Map<String, JsonObject> categories = new LinkedHashMap<>();
        Map<String, JsonObject> brands = new LinkedHashMap<>();
        Map<String, JsonObject> programs = new LinkedHashMap<>();
        JsonObject data = Data.load("schedule-broadcasts.json").getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("broadcasts")) {
            JsonObject each = element.getAsJsonObject();
            if (LocalDate.now(Data.ZONE).plusDays(each.get("day").getAsInt()).isBefore(from)) {
                continue;
            }
            String channel = each.get("broadType").getAsString();
            filter(programs, each.get("pgmCd").getAsString(), each.get("pgmNm").getAsString(), channel);
            for (JsonElement code : each.getAsJsonArray("itemCds")) {
                JsonObject base = products.get(code.getAsString()).getAsJsonObject("itemBaseInfo");
                filter(brands, base.get("repBrandCd").getAsString(), base.get("repBrandNm").getAsString(), channel);
                for (JsonElement category : data.getAsJsonArray("categories")) {
                    String id = category.getAsJsonObject().get("ctgCd").getAsString();
                    if (base.get("itemTypeCode").getAsString().startsWith(id)) {
                        filter(categories, id, category.getAsJsonObject().get("ctgNm").getAsString(), channel);
                    }
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("categoryList", array(categories));
        result.add("brandList", array(brands));
        result.add("programList", array(programs));
        return Response.json(VodArea.envelope(result));
    }

    private static Response calendar(Request request, boolean onward) {
        LocalDate today = LocalDate.now(Data.ZONE);
        LocalDateTime now = LocalDateTime.now(Data.ZONE);
        String day = request.query("searchDay", today.format(DAY));
        Map<String, JsonObject> products = Data.products();
        List<JsonObject> shows = new ArrayList<>();
        Data.load("liveshow-calendar.json").getAsJsonArray().forEach(each -> shows.add(each.getAsJsonObject()));
        shows.sort(Comparator.comparing((JsonObject each) -> each.get("day").getAsInt() * 10000
                + LocalTime.parse(each.get("start").getAsString()).toSecondOfDay() / 60));
        JsonArray dates = new JsonArray();
        for (int offset = -CALENDAR_DAYS; offset <= CALENDAR_DAYS; offset++) {
            boolean scheduled = false;
            for (JsonObject show : shows) {
                scheduled |= show.get("day").getAsInt() == offset;
            }
            LocalDate date = today.plusDays(offset);
            JsonObject entry = new JsonObject();
            entry.addProperty("bdDtm", date.format(DAY));
            entry.addProperty("day", String.valueOf(WEEK.charAt(date.getDayOfWeek().getValue() - 1)));
            entry.addProperty("scheYn", scheduled ? "Y" : "N");
            dates.add(entry);
        }
        JsonArray list = new JsonArray();
        for (JsonObject show : shows) {
            LocalDateTime start = today.plusDays(show.get("day").getAsInt()).atTime(LocalTime.parse(show.get("start").getAsString()));
            int from = start.toLocalDate().format(DAY).compareTo(day);
            if (onward ? from < 0 : from != 0) {
                continue;
            }
            LocalDateTime end = start.plusMinutes(show.get("minutes").getAsInt());
            String code = show.get("bdCd").getAsString();
            JsonObject broadcast = new JsonObject();
            broadcast.addProperty("bdCd", code);
            broadcast.addProperty("bdStat", now.isBefore(start) ? "S" : now.isBefore(end) ? "L" : "D");
            broadcast.addProperty("scheStrDtm", start.format(TIME));
            broadcast.addProperty("scheEndDtm", end.format(TIME));
            broadcast.add("bdTit", show.get("bdTit"));
            broadcast.addProperty("img", "//cdn.shop.example/live/" + code + ".jpg");
            broadcast.addProperty("linkUrl", "https://display.shop.example/mlc/detail/" + code);
            broadcast.add("pvCnt", show.get("views"));
            broadcast.addProperty("pvCntMsgView", String.format("%,d명 시청", show.get("views").getAsInt()));
            broadcast.addProperty("chttUseYn", "Y");
            JsonObject program = new JsonObject();
            program.add("pgmCd", show.get("pgmCd"));
            program.add("pgmNm", show.get("pgmNm"));
            JsonObject entry = new JsonObject();
            entry.add("liveShowBdInfo", broadcast);
            entry.add("programInfo", program);
            entry.add("itemInfo", products.get(show.get("itemCd").getAsString()));
            list.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("scheDataListTuple", dates);
        result.addProperty("displayDate", day);
        result.addProperty("todayDate", today.format(DAY));
        result.add("liveShowInfoList", list);
        return Response.json(VodArea.envelope(result));
    }

    private static void filter(Map<String, JsonObject> into, String id, String name, String channel) {
        JsonObject item = into.computeIfAbsent(id, key -> {
            JsonObject made = new JsonObject();
            made.addProperty("filterId", id);
            made.addProperty("filterNm", name);
            made.add("channelList", new JsonArray());
            return made;
        });
        if (!item.getAsJsonArray("channelList").contains(new com.google.gson.JsonPrimitive(channel))) {
            item.getAsJsonArray("channelList").add(channel);
        }
    }

    private static JsonArray array(Map<String, JsonObject> items) {
        JsonArray array = new JsonArray();
        items.values().forEach(array::add);
        return array;
    }

    /** The broadcasts that pass the request's channel and filters. */
    private static List<JsonObject> shown(Request request) {
        Map<String, JsonObject> products = Data.products();
        String channel = request.query("broadType", "");
        List<String> categories = request.queries("categoryList");
        List<String> brands = request.queries("brandList");
        List<String> programs = request.queries("programList");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement element : Data.load("schedule-broadcasts.json").getAsJsonObject().getAsJsonArray("broadcasts")) {
            JsonObject each = element.getAsJsonObject();
            boolean category = categories.isEmpty();
            boolean brand = brands.isEmpty();
            for (JsonElement code : each.getAsJsonArray("itemCds")) {
                JsonObject base = products.get(code.getAsString()).getAsJsonObject("itemBaseInfo");
                brand |= brands.contains(base.get("repBrandCd").getAsString());
                for (String prefix : categories) {
                    category |= base.get("itemTypeCode").getAsString().startsWith(prefix);
                }
            }
            if ((channel.isEmpty() || channel.equalsIgnoreCase(each.get("broadType").getAsString()))
                    && (!"true".equals(request.query("isPurchaseLive")) || purchaseLive(each))
                    && category && brand && (programs.isEmpty() || programs.contains(each.get("pgmCd").getAsString()))) {
                shown.add(each);
            }
        }
        return shown;
    }

    private static boolean purchaseLive(JsonObject broadcast) {
        return broadcast.has("purchaseLive") && broadcast.get("purchaseLive").getAsBoolean();
    }
}
