// Stand-in for the HR server and the sign-in server, as a command: starts HrServer on 127.0.0.1,
// prints its base URLs and runs until killed. Run from the project root:
//   java -cp target/classes:<gson jar>:<kotlin-stdlib jar> stubs.hrserver.HrServerMain
//        [--port N] [--https-port N | --no-https] [--seed FILE] [--zone ZONE] [--quiet]
@file:JvmName("HrServerMain")

package stubs.hrserver

import java.io.File
import java.time.ZoneId
import java.util.concurrent.CountDownLatch
import kotlin.system.exitProcess

fun main(args: Array<String>) {
    var port = 0
    var httpsPort = 0
    var seed = File(System.getProperty("hrserver.seed") ?: HrServer.DEFAULT_SEED)
    var zone: ZoneId? = null
    var verbose = true
    var i = 0
    fun value(): String = args.getOrNull(++i) ?: run { System.err.println("${args[i - 1]} needs a value"); exitProcess(2) }
    while (i < args.size) {
        when (args[i]) {
            "--port" -> port = value().toInt()
            "--https-port" -> httpsPort = value().toInt()
            "--no-https" -> httpsPort = -1
            "--seed" -> seed = File(value())
            "--zone" -> zone = ZoneId.of(value())
            "--quiet" -> verbose = false
            else -> {
                System.err.println("usage: HrServerMain [--port N] [--https-port N | --no-https] [--seed FILE] [--zone ZONE] [--quiet]")
                exitProcess(2)
            }
        }
        i++
    }
    val server = HrServer(port, httpsPort, seed, zone, verbose)
    server.start()
    println("HR server stand-in (http):  ${server.baseUrl}")
    server.httpsBaseUrl?.let { println("HR server stand-in (https): $it") }
    println("Sign-in stand-in:           ${server.signInUrl}")
    println("OIDC discovery:             ${server.discoveryUrl}")
    println("Seed: ${seed.path}; time zone: ${server.state.zone}; kiosk activation keys: " +
        server.state.kiosks.joinToString { it.activationKey })
    System.out.flush()
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    CountDownLatch(1).await()
}
