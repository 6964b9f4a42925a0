/*
 * Static helper for equality that tolerates null on either side.
 */
package app.analytics;

public abstract class ObjectUtils
{
    /**
     * Does a null-safe equality comparison between two objects.
     */
    public static boolean equalsNullSafe(Object obj1, Object obj2)
    {
        boolean equal;
        if (obj1 != obj2)
        {
            // References differ here, so a null obj1 means false; otherwise obj1's equals decides,
            // including when obj2 is null.
            if (obj1 != null)
            {
                equal = obj1.equals(obj2);
            }
            else
            {
                equal = false;
            }
        }
        else
        {
            equal = true;
        }
        return equal;
    }
}
