/*
 * Wraps the socket factory of a TLS SSLContext initialised with null key managers, trust managers
 * and random source, which selects the platform defaults. Cipher suite queries are passed straight
 * through. Each of the six createSocket overloads delegates first and then passes its result
 * through enableTls. Sockets that are not SSLSocket instances, including null, are returned
 * unchanged.
 */
package com.kakao.ad.tracker

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * An SSLSocketFactory that delegates to a default TLS context
 * and enables TLS v1.1 and v1.2 on every SSL socket it creates.
 */
internal object TlsSocketFactory : SSLSocketFactory() {
    /**
     * Built once when the object is first used and shared by every socket it creates.
     */
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS")
        .apply { init(null, null, null) }.socketFactory

    override fun getDefaultCipherSuites(): Array<String> {
        return delegate.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.supportedCipherSuites
    }

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket? {
        return enableTls(delegate.createSocket(s, host, port, autoClose))
    }

    override fun createSocket(host: String, port: Int): Socket? {
        return enableTls(delegate.createSocket(host, port))
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, clientPort: Int): Socket? {
        return enableTls(delegate.createSocket(host, port, localHost, clientPort))
    }

    override fun createSocket(host: InetAddress, port: Int): Socket? {
        return enableTls(delegate.createSocket(host, port))
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, clientPort: Int): Socket? {
        return enableTls(delegate.createSocket(address, port, localAddress, clientPort))
    }

    override fun createSocket(): Socket? {
        return enableTls(delegate.createSocket())
    }

    private fun enableTls(socket: Socket?): Socket? {
        if (socket is SSLSocket) {
            // This replaces the whole enabled list, so protocols other than these two are turned
            // off on these sockets; under standard JSSE, a name the socket does not support makes
            // this setter throw IllegalArgumentException.
            socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
        }
        return socket
    }
}
