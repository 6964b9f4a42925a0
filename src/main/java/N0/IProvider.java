package N0;

import java.io.IOException;

/** What the EMV reader talks to: a card that answers APDU commands. */
public interface IProvider {
    byte[] transceive(byte[] command) throws IOException;
}
