package bytebuf;

/** Placeholder for the deadline a {@link Sink} works under; it holds no state yet. */
public class Timeout {
}
