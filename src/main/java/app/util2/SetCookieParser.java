/*
 * Turns raw header bytes into cookie objects with two regular expressions compiled once. Each
 * parser takes the first match, parses its date group, moves that date to its month's last day,
 * copies the name span out as ASCII bytes and wraps the value group; null input, no match or a bad
 * date gives null.
 */
package app.util2;

import cookie.BasicCookie;
import cookie.CookieValue;
import cookie.DetailedCookie;

import util.ParentComponentImpl;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.ByteFormatter;
import app.bridge3.StringDecoder;
import time.DateHelper;

public abstract class SetCookieParser
{
    public static final String DEFAULT_FORMAT =
            StringDecoder.decode("");
    /**
     * Used by parseDetailedCookie: group 1 is the name, 4 holds path and domain, 5 the date and 6
     * the value.
     */
    private static final Pattern HEADER_PATTERN;
    /**
     * Used by parseBasicCookie: group 1 is the name, 2 the date and 3 the value.
     */
    private static final Pattern ENTRY_PATTERN;

    /**
     * Returns a date representing the last day of the
     * month for the specified date.
     *
     * @param date The date to retrieve the last day of
     *        the month for.
     */
    private static Date endOfMonth(Date date)
    {
        Calendar calendar =
            Calendar.getInstance();
        calendar.setTime(date);
        // getActualMaximum gives the real length of this month: day 15 of a 30-day month becomes
        // day 30, and any day of a 28-day February becomes day 28.
        calendar.set(Calendar.DATE,
                calendar.getActualMaximum(
                    Calendar.DATE));
        return DateHelper.truncate(calendar.getTime(),
            Calendar.DATE);
    }

    /**
     * Parses the given bytes into a DetailedCookie, or returns
     * null when they don't match or the date can't be parsed.
     *
     * @param header The bytes to parse
     */
    public static DetailedCookie parseDetailedCookie(byte[] header)
    {
        DetailedCookie cookie = null;
        if(header != null)
        {
            DetailedCookie parsed = new DetailedCookie();
            parsed.setRaw(header);
            String entry =
                    new String(header);
            Matcher pattern =
                    HEADER_PATTERN.matcher(entry);
            if(pattern.find())
            {
                parsed.setName(
                        pattern.group(1));

                DateFormat df;
                // A new formatter per call, since SimpleDateFormat is not thread-safe; the default
                // locale affects how month names are parsed.
                df = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
                try {
                    parsed.setExpires(endOfMonth(df.parse(pattern.group(5))));
                } catch (ParseException e) {
                    // Returns null even though the name was already set; the partly filled object
                    // is discarded.
                    return null;
                }

                int startPoint =
                        pattern.start(1);
                int endPoint =
                        pattern.end(1);
                // Match offsets are char indexes into entry; US_ASCII encodes every char as one
                // byte, so they index the byte array directly.
                byte[] entryBytes =
                        entry.getBytes(
                          StandardCharsets.US_ASCII);
                byte[] nameBytes =
                        Arrays.copyOfRange(
                                entryBytes, startPoint,
                                endPoint);
                parsed.setNameBytes(nameBytes);

                String[] metadataItems = ParentComponentImpl.split(
                        pattern.group(4).trim(),
                        StringDecoder.decode(""));
                // Path and domain are set only when the trimmed group splits into exactly two
                // items; otherwise both stay unset.
                if(metadataItems != null &&
                        metadataItems.length == 2)
                {
                    parsed.setPath(
                            ParentComponentImpl.parseValue(
                                    metadataItems[0]));
                    parsed.setDomain(
                            ParentComponentImpl.parseValue(
                                    metadataItems[1]));
                }
                parsed.setValue(new CookieValue(
                        pattern.group(6)));
                cookie = parsed;
            }
        }
        return cookie;
    }

    /**
     * Parses the given bytes into a BasicCookie, or returns
     * null when they don't match or the date can't be parsed.
     *
     * @param header The bytes to parse
     */
    public static BasicCookie parseBasicCookie(byte[] header)
    {
        BasicCookie cookie = null;
        if(header != null)
        {
            BasicCookie parsed = new BasicCookie();
            parsed.setRaw(header);
            // Matching runs on ByteFormatter's string, not on a plain decode of the bytes, and the
            // name offsets below index that string.
            String header2 = ByteFormatter.format(header);

            Matcher matcher = ENTRY_PATTERN.matcher(header2);
            if(matcher.find())
            {
                DateFormat date = new SimpleDateFormat(
                        StringDecoder.decode(""),
                        Locale.getDefault());
                try {
                    parsed.setExpires(endOfMonth(date.parse(
                            matcher.group(2))));
                }
                catch (ParseException e)
                {
                    // Nulling instead of returning skips the block below so the method falls
                    // through to return null.
                    parsed = null;
                }

                if (parsed != null) {
                    int start = matcher.start(1);
                    int end = matcher.end(1);
                    byte[] entryBytes = header2.getBytes(StandardCharsets.US_ASCII);
                    byte[] nameByte = Arrays.copyOfRange(entryBytes, start, end);
                    parsed.setNameBytes(nameByte);
                    parsed.setValue(new CookieValue(matcher.group(3)));
                    cookie = parsed;
                }
            }
        }
        return cookie;
    }

    /**
     * Compiled once at class load; an invalid pattern would make the class fail to initialize.
     */
    static
    {
        HEADER_PATTERN =
                Pattern.compile(StringDecoder.decode(""));

        ENTRY_PATTERN =
                Pattern.compile(StringDecoder.decode(""));
    }
}
