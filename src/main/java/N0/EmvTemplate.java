package N0;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads an EMV payment card over its provider: selects the payment system environment (PPSE when contactless,
 * else PSE), then each application it lists (or the first), gets its processing options and reads the records
 * they name until one holds track 2 equivalent data.
 */
public class EmvTemplate {
    private final IProvider provider;
    private final Config config;

    private EmvTemplate(IProvider provider, Config config) {
        this.provider = provider;
        this.config = config;
    }

    public static Config Config() {
        return new Config();
    }

    public static Builder Builder() {
        return new Builder();
    }

    public EmvCard readEmvCard() throws IOException {
        EmvCard card = new EmvCard();
        String pse = config.contactLess ? "2PAY.SYS.DDF01" : "1PAY.SYS.DDF01";
        byte[] fci = command(0x00, 0xA4, 0x04, 0x00, pse.getBytes(StandardCharsets.US_ASCII));
        for (byte[] aid : Tlv.all(fci, 0x4F)) {
            byte[] selected = command(0x00, 0xA4, 0x04, 0x00, aid);
            if (selected == null) {
                continue;
            }
            byte[] options = command(0x80, 0xA8, 0x00, 0x00, new byte[] {(byte) 0x83, 0x00});
            byte[] afl = options == null ? null : Tlv.first(options, 0x94);
            if (afl == null && options != null && (options[0] & 0xFF) == 0x80 && options.length > 4) {
                afl = Arrays.copyOfRange(options, 4, options.length); // format 1: AIP, then AFL
            }
            for (int i = 0; afl != null && i + 3 < afl.length; i += 4) {
                int sfi = (afl[i] & 0xFF) >> 3;
                for (int record = afl[i + 1] & 0xFF; record <= (afl[i + 2] & 0xFF); record++) {
                    byte[] data = command(0x00, 0xB2, record, (sfi << 3) | 4, null);
                    byte[] track2 = data == null ? null : Tlv.first(data, 0x57);
                    if (track2 != null) {
                        card.setTrack2(hex(track2));
                        return card;
                    }
                }
            }
            if (!config.readAllAids) {
                break;
            }
        }
        return card;
    }

    /** The answer's data when the card says 90 00, else null. */
    private byte[] command(int cla, int ins, int p1, int p2, byte[] data) throws IOException {
        ByteArrayOutputStream apdu = new ByteArrayOutputStream();
        apdu.write(cla);
        apdu.write(ins);
        apdu.write(p1);
        apdu.write(p2);
        if (data != null) {
            apdu.write(data.length);
            apdu.write(data, 0, data.length);
        }
        apdu.write(0);
        byte[] answer = provider.transceive(apdu.toByteArray());
        if (answer == null || answer.length < 2 || answer[answer.length - 2] != (byte) 0x90 || answer[answer.length - 1] != 0) {
            return null;
        }
        return Arrays.copyOf(answer, answer.length - 2);
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02X", b));
        }
        return text.toString();
    }

    public static class Config {
        boolean contactLess;
        boolean readAllAids;

        public Config setContactLess(boolean contactLess) {
            this.contactLess = contactLess;
            return this;
        }

        public Config setReadAllAids(boolean readAllAids) {
            this.readAllAids = readAllAids;
            return this;
        }

        /** Transaction logs are not read. */
        public Config setReadTransactions(boolean readTransactions) {
            return this;
        }

        /** No parsers are kept but the template's own. */
        public Config setRemoveDefaultParsers(boolean removeDefaultParsers) {
            return this;
        }

        /** The ATR/ATS is not read. */
        public Config setReadAt(boolean readAt) {
            return this;
        }
    }

    public static class Builder {
        private IProvider provider;
        private Config config = new Config();

        public Builder setProvider(IProvider provider) {
            this.provider = provider;
            return this;
        }

        public Builder setConfig(Config config) {
            this.config = config;
            return this;
        }

        public EmvTemplate build() {
            return new EmvTemplate(provider, config);
        }
    }

    /** BER-TLV: the values of a tag anywhere in a (nested) TLV list. */
    static final class Tlv {
        static byte[] first(byte[] data, int tag) {
            List<byte[]> found = all(data, tag);
            return found.isEmpty() ? null : found.get(0);
        }

        static List<byte[]> all(byte[] data, int tag) {
            List<byte[]> found = new ArrayList<>();
            collect(data, 0, data == null ? 0 : data.length, tag, found);
            return found;
        }

        private static void collect(byte[] data, int from, int to, int wanted, List<byte[]> found) {
            int i = from;
            while (i < to) {
                boolean constructed = (data[i] & 0x20) != 0;
                int tag = data[i++] & 0xFF;
                if ((tag & 0x1F) == 0x1F) {
                    do {
                        tag = (tag << 8) | (data[i] & 0xFF);
                    } while ((data[i++] & 0x80) != 0 && i < to);
                }
                if (i >= to) {
                    return;
                }
                int length = data[i++] & 0xFF;
                if (length > 0x80) {
                    int bytes = length & 0x7F;
                    length = 0;
                    for (int k = 0; k < bytes; k++) {
                        length = (length << 8) | (data[i++] & 0xFF);
                    }
                }
                int end = Math.min(i + length, to);
                if (tag == wanted) {
                    found.add(Arrays.copyOfRange(data, i, end));
                } else if (constructed) {
                    collect(data, i, end, wanted, found);
                }
                i = end;
            }
        }
    }
}
