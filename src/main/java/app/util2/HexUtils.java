package app.util2;

import app.bridge3.StringDecoder;

public abstract class HexUtils
{
    private static final String HEX_PREFIX;
    private static final String GROUP_SEPARATOR;

    /**
     * Converts a single byte to a two-digit
     * upper-case hexadecimal representation.
     *
     * @param b the byte to convert
     */
    public static String byteToHex(byte b)
    {
        int value = (b & 0xFF);
        return ((value < 16 ? StringDecoder.decode("") : "") +
                Integer.toHexString(value)).toUpperCase();
    }

    /**
     * Converts an array of bytes into individual
     * byte valued hexadecimal representation using the
     * {@link #byteToHex(byte)} method, inserting a
     * separator after every group of bytes.
     * <p>
     * default group count is 1000
     * 
     * @param bytes The array of bytes to process
     */
    public static String bytesToHex(byte[] bytes)
    {
        return bytesToHex(bytes, 1000);
    }

    /**
     * Converts an array of bytes into individual
     * byte valued hexadecimal representation using the
     * {@link #byteToHex(byte)} method, inserting a
     * separator after every group of bytes.
     *
     * @param byteGroups The number of bytes to group together
     *        in between seperators.
     */
    public static String bytesToHex(byte[] bytes, int byteGroups)
    {
        return bytes == null ? StringDecoder.decode("") :
                bytesToHex(bytes, 0, bytes.length, byteGroups);
    }

    /**
     * Converts a subset of an array of bytes into individual
     * byte valued hexadecimal representation using the
     * {@link #byteToHex(byte)} method, inserting a
     * separator after every group of bytes.
     *
     * @param bytes The array of bytes to process.
     * @param offset The offset within the array to begin at.
     * @param length The number of bytes to process starting
     *        at the offset location.
     * @param byteGroups The number of bytes to group together
     *        in between seperators.
     */
    public static String bytesToHex(byte[] bytes, int offset,
                               int length, int byteGroups)
    {
        if(bytes == null)
        {
            return StringDecoder.decode("");
        }
        else
        {
            StringBuffer output =
                    new StringBuffer();
            for(int i = 0; i < length; i++)
            {
                if(i != 0 && i%byteGroups == 0)
                    output.append(StringDecoder.decode(""));
                output.append(byteToHex(
                        bytes[offset + i]));
            }
            return output.toString();
        }
    }

    /**
     * Converts an integer value into a padded,
     * upper-case hexadecimal representation.
     *
     * @param value The value to convert
     */
    public static String intToHex(int value)
    {
        return ((value < 0x10000000 ? StringDecoder.decode("") : "") +
               (value < 0x1000000 ? StringDecoder.decode("") : "") +
               (value < 0x100000 ? StringDecoder.decode("") : "") +
               (value < 0x10000 ? StringDecoder.decode("") : "") +
               (value < 0x1000 ? StringDecoder.decode("") : "") +
               (value < 0x100 ? StringDecoder.decode("") : "") +
               (value < 0x10 ? StringDecoder.decode("") : "") +
               Integer.toHexString(value)).toUpperCase();
    }

    static
    {
        HEX_PREFIX =
            StringDecoder.decode("");
        GROUP_SEPARATOR =
            StringDecoder.decode("");
    }
}
