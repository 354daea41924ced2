/*
 * Drives the SMTP path end to end over loopback. One test runs a server in-process on a free port
 * over a fresh channel, sends two mail transactions in one session and takes the two maps off the
 * channel in order. The other launches tigger.MsgFactory as its own JVM on the same classpath,
 * waits for the port to accept connections, sends one mail and parses the printed line back with
 * read-string. The server is stopped or the process destroyed in finally blocks, so a failed
 * assertion leaves no listener behind.
 */
package tigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;

import org.junit.Test;
import org.subethamail.smtp.server.SMTPServer;

/** Mail sent over SMTP on loopback, read back as maps from the channel and from the start. */
public class MsgFactoryTest {
    private static final Keyword FROM = Keyword.intern(null, "from");
    private static final Keyword RECIPIENT = Keyword.intern(null, "recipient");
    private static final Keyword DATA = Keyword.intern(null, "data");

    @Test(timeout = 60000)
    public void eachMessageOfASessionArrivesOnTheChannel() throws Exception {
        // Loading core.async first gives chan and <!! their roots before they are looked up.
        RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.core.async"));
        Object ch = RT.var("clojure.core.async", "chan").invoke();
        int port = freePort();
        SMTPServer server = new SMTPServer(new MsgFactory(ch));
        server.setPort(port);
        server.start();
        try {
            // Each DATA block ends at its lone "." line and each transaction gets its own handler,
            // so the channel receives two maps in the order sent.
            send(port, "HELO test", "MAIL FROM:<alice@example.com>", "RCPT TO:<bob@example.com>", "DATA",
                    "Subject: one\r\n\r\nHello Bob\r\n.",
                    "MAIL FROM:<carol@example.com>", "RCPT TO:<dave@example.com>", "DATA",
                    "Subject: two\r\n\r\nHello Dave\r\n.", "QUIT");
            IFn take = RT.var("clojure.core.async", "<!!");
            // <!! blocks until a map arrives, and the test timeout bounds that wait.
            assertMessage((Map<?, ?>) take.invoke(ch), "alice@example.com", "bob@example.com", "Subject: one\r\n\r\nHello Bob\r\n");
            assertMessage((Map<?, ?>) take.invoke(ch), "carol@example.com", "dave@example.com", "Subject: two\r\n\r\nHello Dave\r\n");
        } finally {
            server.stop();
        }
    }

    @Test(timeout = 120000)
    public void theStartPrintsEachMessageAsALine() throws Exception {
        int port = freePort();
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The port is the only argument, which -main parses with Integer.parseInt, and the child's
        // stderr is shown in the test's.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "tigger.MsgFactory", String.valueOf(port))
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try {
            // Connecting fails until the server has started; if the child exits first, the
            // assertion fails instead of polling until the timeout.
            while (!listening(port)) {
                assertTrue("the start ended", process.isAlive());
                Thread.sleep(200);
            }
            send(port, "HELO test", "MAIL FROM:<alice@example.com>", "RCPT TO:<bob@example.com>", "DATA",
                    "Subject: one\r\n\r\nHello Bob\r\n.", "QUIT");
            // readLine blocks until -main prints the message as one line of readable data.
            String line = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8")).readLine();
            assertMessage((Map<?, ?>) RT.var("clojure.core", "read-string").invoke(line), "alice@example.com", "bob@example.com", "Subject: one\r\n\r\nHello Bob\r\n");
        } finally {
            process.destroy();
        }
    }

    private static void assertMessage(Map<?, ?> message, String from, String recipient, String text) {
        // Exactly three keys shows that the channel and context were left out of the message.
        assertEquals(3, message.size());
        assertEquals(from, message.get(FROM));
        assertEquals(recipient, message.get(RECIPIENT));
        // The server puts its Received: header before the text the client sent.
        String data = (String) message.get(DATA);
        assertTrue(data, data.startsWith("Received: ") && data.endsWith(text));
    }

    /** One SMTP session: each line sent must be answered with a 2xx or 3xx reply. */
    private static void send(int port, String... lines) throws IOException {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "US-ASCII"));
            Writer out = new OutputStreamWriter(socket.getOutputStream(), "US-ASCII");
            // The server greets with a 220 reply before any command.
            assertTrue(in.readLine().startsWith("220"));
            for (String line : lines) {
                out.write(line + "\r\n");
                out.flush();
                String reply = in.readLine();
                // DATA is answered with 354, a 3xx, so 3 must pass too; a message body is written
                // in one piece and answered once, after its final ".".
                assertTrue(line + " -> " + reply, reply.startsWith("2") || reply.startsWith("3"));
            }
        }
    }

    private static boolean listening(int port) {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static int freePort() throws IOException {
        // Port 0 lets the OS choose, and the socket is closed before returning so the server can
        // bind the port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
