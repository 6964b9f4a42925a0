/*
 * Wraps a TCP socket and its data streams and exchanges length-prefixed tokens with a server.
 * writeToken sends a one-byte type, a two-byte big-endian length and the payload, and readToken
 * parses the same framing back, recording the type in lastTokenType. The four-argument constructor
 * tries a primary address and falls back to a backup one, and only that constructor sets a read
 * timeout. Callers construct an instance, exchange data through the raw or token methods, then
 * call close.
 */
package com.priretec.onepass.common.crypto.ks;

import com.priretec.onepass.common.context.struct.CertInfo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

public class KSNet
{
    /**
     * Read timeout in milliseconds, 300,000 ms or five minutes, applied with setSoTimeout so that
     * a blocked read fails instead of waiting indefinitely.
     */
    public static final int TIMEOUT = 300 * 1000;
    
    protected Socket socket = null;
    
    protected DataOutputStream out = null;
    
    protected DataInputStream in = null;
    
    /**
     * Type byte of the most recent token header read by readToken; it is stored before the length
     * is examined.
     */
    protected byte lastTokenType;
    
    /**
     * Set only by the four-argument constructor once the primary socket and both streams are
     * created; it decides whether the backup address is tried.
     */
    private boolean connected = false;
    
    /**
     * Connects to a single address and sets no read timeout, so reads on this instance can block
     * indefinitely; any IOException while resolving or connecting becomes a KSNetException.
     */
    public KSNet ( String ip, int port ) throws KSNetException
    {
        try
        {
            InetAddress ia = InetAddress.getByName ( ip );
            socket = new Socket ( ia, port );
            out = new DataOutputStream ( socket.getOutputStream () );
            in = new DataInputStream ( socket.getInputStream () );
        }
        catch ( IOException ex )
        {
            throw new KSNetException ( CertInfo.unmask ( "" ) );
        }
    }
    
    // 백업 서버를 넣게 되면 이중화 네트워크 클래스
    public KSNet ( String serverIP, int serverPort, String serverBakupIP, int serverBakupPort ) throws KSNetException
    {
        // 소켓 생성
        try
        {
            // An IOException on the primary server is swallowed so the backup attempt below can
            // run; if the socket opened but a stream could not be created, connected stays false
            // and the backup path replaces the socket field.
            try
            {
                InetAddress serverAddress = InetAddress.getByName ( serverIP );
                socket = new Socket ( serverAddress, serverPort );
                
                out = new DataOutputStream ( socket.getOutputStream () );
                in = new DataInputStream ( socket.getInputStream () );
                connected = true;
            }
            catch ( java.io.IOException ex )
            {}
            
            // 지정된 주소포트에서는 접속이 안될 경우 백업 엑세스 포인트에 접속을 시도한다.
            KSLogger.d ( "" , CertInfo.unmask ( "" ) + connected );
            if ( !connected )
            {
                // Errors during the backup attempt are not swallowed; they reach the outer catch
                // and become a KSNetException.
                InetAddress serverAddress = InetAddress.getByName ( serverBakupIP );
                KSLogger.d ( "" , KSCertificateManager.unmask ( "" ) );
                
                KSLogger.d ( "" , CertInfo.unmask ( "" ) + serverAddress + KSCertificateManager.unmask ( "" ) + serverBakupPort );
                socket = new Socket ( serverAddress, serverBakupPort );
                KSLogger.d ( "" , CertInfo.unmask ( "" ) );
                out = new DataOutputStream ( socket.getOutputStream () );
                in = new DataInputStream ( socket.getInputStream () );
            }
        }
        catch ( IOException ex )
        {
            throw new KSNetException ( KSCertificateManager.unmask ( "" ) );
        }
        
        try
        {
            // A failure to set the timeout is only printed and does not abort construction.
            socket.setSoTimeout ( TIMEOUT );
        }
        catch ( SocketException e )
        {
            e.printStackTrace ();
        }
        
    }
    
    /**
     * Closes the input stream, the output stream and then the socket, skipping null fields; an
     * IOException from any close stops the sequence there and is rethrown as a KSNetException with
     * the original message appended.
     */
    public void close () throws KSNetException
    {
        try
        {
            InputStream in = this.in;
            if ( in != null )
            {
                in.close ();
            }
            OutputStream out = this.out;
            if ( out != null )
            {
                out.close ();
            }
            Socket socket = this.socket;
            if ( socket != null )
            {
                socket.close ();
            }
        }
        catch ( IOException ex )
        {
            throw new KSNetException ( KSCertificateManager.unmask ( "" ) + ex.getMessage () );
        }
    }
    
    /**
     * 서버로 부터 데이터를 읽는다.
     * 
     * @param buf
     *            읽은 데이터를 담을 버퍼
     */
    public void read ( byte[] buf ) throws Exception, IOException
    {
        // A single read may fill only part of buf, and the number of bytes read is discarded;
        // callers that need the whole buffer have readFully.
        in.read ( buf );
    }
    
    /**
     * 버퍼가 모두 찰 때까지 서버에서 리드한다.
     * 
     * @param buf
     * @exception IOException
     */
    public void readFully ( byte[] buf ) throws IOException
    {
        // Loops until buf is full, advancing off by each read's count; at end of stream it returns
        // without error, leaving the rest of buf unchanged.
        int left = buf.length;
        int off = 0;
        
        while ( left > 0 )
        {
            
            int n = in.read ( buf, off, left );
            if ( n == -1 )
            {
                return;
            }
            left -= n;
            off += n;
        }
    }
    
    /**
     * 서버로 부터 TOKEN을 읽는다.
     * 
     * @exception KSNetException
     */
    public byte[] readToken () throws KSNetException
    {
        // The header is three bytes: type, then length high byte, then length low byte. For
        // example, the header 0x05 0x01 0x2C gives type 5 and length 1*256 + 44 = 300.
        byte size[] = new byte[3];
        
        try
        {
            in.readFully ( size );
            lastTokenType = size[0];
            int len = ( size[1] & 0xff ) * 256 + ( size[2] & 0xff );
            
            if ( len < 0 || len > 65536 )
            {
                throw new KSNetException ( CertInfo.unmask ( "" ) + len );
            }
            
            // A zero-length token yields null rather than an empty array, so callers must check
            // for null; its type is still available in lastTokenType.
            if ( len == 0 )
            {
                return null;
            }
            
            byte[] data = new byte[len];
            in.readFully ( data );
            return data;
        }
        catch ( IOException ex )
        {
            throw new KSNetException ( KSCertificateManager.unmask ( "" ) );
        }
    }
    
    /**
     * 서버로 데이터를 전송한다.
     * 
     * @param buf
     *            전송할 데이터
     */
    public void write ( byte[] buf ) throws IOException
    {
        // Sends raw bytes with no token header.
        out.write ( buf );
    }
    
    /**
     * 서버로 TOKEN 전송한다.
     * 
     * @param buf
     *            전송할 DATA
     * @param type
     *            전송할 TOKEN
     * @exception KSNetException
     */
    public void writeToken ( byte[] buf, byte type ) throws KSNetException
    {
        try
        {
            // The length field holds only the low 16 bits of buf.length, so for a payload over
            // 65535 bytes the header states a smaller length while the full payload is still sent;
            // a 300-byte payload gives length bytes 0x01 0x2C.
            byte header[] = new byte[buf.length + 3];
            header[0] = type;
            header[1] = (byte) ( ( buf.length >> 8 ) & 0xff );
            header[2] = (byte) ( ( buf.length ) & 0xff );
            
            System.arraycopy ( buf, 0, header, 3, buf.length );
            // Header and payload go out in a single write from one array.
            out.write ( header );
        }
        catch ( IOException ex )
        {
            throw new KSNetException ( KSCertificateManager.unmask ( "" ) );
        }
    }
}
