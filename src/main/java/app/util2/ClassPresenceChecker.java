package app.util2;

import app.bridge3.StringDecoder;

public abstract class ClassPresenceChecker
{
    /**
     * Checks for primary presence.
     */
    public static boolean hasPrimaryClass()
    {
        boolean result;
        if (isClassPresent(StringDecoder.decode("")))
        {
            result = true;
        }
        // Default result.
        else
        {
            result = false;
        }
        return result;
    }

    /**
     * Checks for secondary presence.
     */
    public static boolean hasSecondaryClass()
    {
        boolean result;
        if (isClassPresent(""))
        {
            result = true;
        }
        // Default result.
        else
        {
            result = false;
        }
        return result;
    }

    /**
     * Returns a message about the current environment that indicates the
     * presence of the primary class and secondary class.
     */
    public static String describeEnvironment()
    {
        String result;
        if (hasPrimaryClass())
        {
            if (hasSecondaryClass())
            {
                result = StringDecoder.decode("");
            }
            else
            {
                result = StringDecoder.decode("");
            }
        }
        else
        {
            if (hasSecondaryClass())
            {
                result = StringDecoder.decode("");
            }
            else
            {
                result = StringDecoder.decode("");
            }
        }
        return result;
    }

    /**
     * Checks for the presence of the class.
     *
     * @param name the class name to check
     */
    public static boolean isClassPresent(String name)
    {
        try
        {
            Class.forName(name);
            return true;
        }
        catch(ClassNotFoundException e)
        {
            return false;
        }
    }
}
