// Stand-in for the app's backend server: command-line start for local runs (optional argument: port).
package stubs

fun main(args: Array<String>) {
    val stub = BackendStub()
    val url = stub.start(args.firstOrNull()?.toIntOrNull() ?: 0)
    println("Backend stand-in listening on $url (Ctrl-C to stop)")
    Runtime.getRuntime().addShutdownHook(Thread { stub.shutdown() })
    Thread.currentThread().join()
}
