/*
 * Stand-in for the web application the pages drive: a small HTTP server on localhost that serves
 * the plain pages under stubs/site. Its main starts it on the port of test_site_url and runs
 * com.opteamix.Start with the same arguments.
 */
package standin

import com.opteamix.Start
import com.pelsavik.config.OpteamixProperties
import com.sun.net.httpserver.HttpServer

class StandInSite {

	static final File ROOT = new File('stubs/site')

	/**
	 * Serves stubs/site on the port (0 for any free one); the server's address tells which.
	 */
	static HttpServer start(int port) {
		def server = HttpServer.create(new InetSocketAddress('localhost', port), 0)
		server.createContext('/') { exchange ->
			def file = new File(ROOT, exchange.requestURI.path.substring(1) ?: 'index.html')
			def found = file.isFile() && file.canonicalPath.startsWith(ROOT.canonicalPath)
			def body = found ? file.bytes : 'Not found'.bytes
			exchange.responseHeaders.add('Content-Type', file.name.endsWith('.js') ? 'text/javascript' : 'text/html; charset=utf-8')
			exchange.sendResponseHeaders(found ? 200 : 404, body.length)
			exchange.responseBody.withStream { it.write(body) }
		}
		server.start()
		server
	}

	static void main(String[] args) {
		def site = new URL(new OpteamixProperties().getProperty(OpteamixProperties.test_site_url))
		def server = start(site.port)
		try {
			Start.main(args)
		} finally {
			server.stop(0)
		}
	}
}
