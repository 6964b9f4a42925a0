package com.priretec.onepass.common.crypto.ks;

// 로그 출력 메소드는 모두 비어 있어 아무것도 출력하지 않는다.
public class KSLogger
{
    private static final String TAG = "lumen";
    
    private static final boolean enabled = true;
    
    @SuppressWarnings("unused")
    public static void printHex ( String tag, byte[] src )
    {
    }
    
    @SuppressWarnings("unused")
    public static void printHex ( String tag, byte[] src, int preIndex, int size )
    {
    }
    
    public static void printHex ( byte[] src )
    {
    }
    
    /**
     * 디버깅용 maximum level
     * 
     * @param className
     *            - 클래스이름
     * @param message
     *            - 상세 정보
     */
    public static void d ( String className, String message )
    {
    }
    
    /**
     * 디버깅용 minimum level
     * 
     * @param className
     *            - 클래스이름
     * @param message
     *            - 상세 정보
     */
    public static void e ( String className, String message )
    {
    }
    
    public static void error ( String message )
    {
    }
    
    public static char forDigit ( int digit, int radix )
    {
        if ( ( digit >= radix ) || ( digit < 0 ) )
        {
            return '\0';
        }
        if ( ( radix < 2 ) || ( radix > 36 ) )
        {
            return '\0';
        }
        if ( digit < 10 )
        {
            return (char) ( '0' + digit );
        }
        return (char) ( 'a' - 10 + digit );
    }
    
    public static boolean isISOControl ( char whatviewthinks )
    {
        return ( ( ( whatviewthinks <= 159 ) && ( whatviewthinks >= 127 ) ) || ( ( whatviewthinks <= 31 ) && ( whatviewthinks >= 0 ) ) );
    }
    
    public static void trace ( String message )
    {
    }
    
    /**
     * 디버깅용 Verbose level
     * 
     * @param className
     *            - 클래스이름
     * @param message
     *            - 상세 정보
     */
    public static void v ( String className, String message )
    {
    }
    
}
