package N0;

/** What {@link EmvTemplate} read from a card. */
public class EmvCard {
    private String track2;

    void setTrack2(String track2) {
        this.track2 = track2;
    }

    /** Its track 2 equivalent data (tag 57), hex; null when the card had none. */
    public String b() {
        return track2;
    }
}
