// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

/**
 * The app's settings documents on the cloud-image host and its AWS front fallback
 * (/public/confirm/contents/app/Android{AppInfo,ConfigList}{,Dev,Qa,Stage}.json): app info from appinfo-android.json,
 * remote config from appinfo-configlist.json, the same for every server (the timeStamp query only defeats caches).
 */
final class AppInfoArea {
    private static final String CDN = "(cloud-image|front-mgmt)\\.storefront-cdn\\.example";

    private AppInfoArea() {}

    static void register() {
        LocalServer.route("GET", CDN, "/public/confirm/contents/app/Android(AppInfo|ConfigList)(Dev|Qa|Stage)?\\.json",
                request -> Response.json(Data.load(request.group(1).equals("AppInfo")
                        ? "appinfo-android.json" : "appinfo-configlist.json")));
    }
}
