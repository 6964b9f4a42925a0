package app.bridge3;

/** The set a {@link CounterState} belongs to. */
public class CounterSet {
}
