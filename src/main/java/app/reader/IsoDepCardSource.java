package app.reader;

import android.nfc.tech.IsoDep;

import java.io.IOException;

import N0.IProvider;

/** The card on an NFC tag (IsoDep), as the EMV reader's provider. */
public class IsoDepCardSource implements IProvider {
    private IsoDep isoDep;

    public void setIsoDep(IsoDep isoDep) {
        this.isoDep = isoDep;
    }

    @Override
    public byte[] transceive(byte[] command) throws IOException {
        return isoDep.transceive(command);
    }
}
