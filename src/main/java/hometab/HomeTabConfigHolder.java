package hometab;

/** Holds the id of the home tab being shown. */
public class HomeTabConfigHolder {

    private static final HomeTabConfigHolder INSTANCE = new HomeTabConfigHolder();

    private String homeTabId;

    public static HomeTabConfigHolder getInstance() {
        return INSTANCE;
    }

    public String getHomeTabId() {
        return homeTabId;
    }

    public void setHomeTabId(String homeTabId) {
        this.homeTabId = homeTabId;
    }
}
