/*
 * Checked exception that KSNet throws for connection, token and close failures; the int
 * constructor stores the code as its decimal text.
 */
package com.priretec.onepass.common.crypto.ks;

public class KSNetException extends Exception
{
    private static final long serialVersionUID = 1L;
    
    public KSNetException ()
    {
        super ();
    }
    
    public KSNetException ( String msg )
    {
        super ( msg );
    }
    
    public KSNetException ( int retVal )
    {
        super ( Integer.toString ( retVal ) );
    }
}
