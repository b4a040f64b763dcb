// Stand-in for the TLS side of the HR and sign-in servers. AppAuth's DefaultConnectionBuilder only
// opens https URLs and IdToken.validate wants an https issuer, so the stand-in also listens with
// TLS, using the self-signed test certificate stubs/hrserver/standin-tls.p12 (CN and IP SAN
// 127.0.0.1, DNS SAN localhost, password "standin"; test use only). Clients that should reach it
// trust that certificate through trustManager()/sslContext(), or JVM-wide with installAsJvmDefault().
package stubs.hrserver

import java.io.File
import java.io.FileInputStream
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object StandInTls {
    const val DEFAULT_KEYSTORE = "stubs/hrserver/standin-tls.p12"
    private val PASSWORD = "standin".toCharArray()

    /** The key store path: system property hrserver.tls, else the default under the project root. */
    fun keyStoreFile(): File = File(System.getProperty("hrserver.tls") ?: DEFAULT_KEYSTORE)

    fun keyStore(file: File = keyStoreFile()): KeyStore {
        require(file.isFile) { "TLS key store not found: ${file.absolutePath} (run from the project root)" }
        return KeyStore.getInstance("PKCS12").apply { FileInputStream(file).use { load(it, PASSWORD) } }
    }

    /** The server side: the key and certificate that the https listener presents. */
    fun serverContext(file: File = keyStoreFile()): SSLContext {
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(keyStore(file), PASSWORD)
        return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    }

    fun certificate(file: File = keyStoreFile()): X509Certificate =
        keyStore(file).let { ks -> ks.getCertificate(ks.aliases().nextElement()) as X509Certificate }

    /** A trust store that holds only the stand-in's certificate. */
    fun trustStore(file: File = keyStoreFile()): KeyStore =
        KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("hr-stand-in", certificate(file)) }

    fun trustManager(file: File = keyStoreFile()): X509TrustManager {
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(trustStore(file))
        return tmf.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /** A client context that trusts the stand-in (e.g. for OkHttp's sslSocketFactory). */
    fun sslContext(file: File = keyStoreFile()): SSLContext =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager(file)), null) }

    /**
     * Makes this JVM trust the stand-in everywhere: SSLContext.getDefault, HttpsURLConnection
     * (AppAuth's DefaultConnectionBuilder) and, through javax.net.ssl.trustStore, every default
     * TrustManagerFactory (OkHttp's platform trust manager). For tests; it replaces the JVM's CA
     * list, which nothing here needs since no run reaches outside this machine.
     */
    fun installAsJvmDefault(file: File = keyStoreFile()) {
        val context = sslContext(file)
        SSLContext.setDefault(context)
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
        val trustFile = File.createTempFile("hr-stand-in-trust", ".p12").apply { deleteOnExit() }
        trustFile.outputStream().use { trustStore(file).store(it, PASSWORD) }
        System.setProperty("javax.net.ssl.trustStore", trustFile.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", String(PASSWORD))
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }
}
