package tigger;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import org.subethamail.smtp.server.SMTPServer;

/**
 * -main [& [port]]: runs an SMTP server over a factory whose channel this function drains,
 * printing each message as one readable line, until the channel closes.
 */
public final class MsgFactory$_main extends RestFn {
    public static final Var const__0 = RT.var("clojure.core.async", "chan");

    public static final Var const__1 = RT.var("clojure.core.async", "<!!");

    public static final Var const__2 = RT.var("clojure.core", "pr-str");

    public static final Var const__3 = RT.var("clojure.core", "println");

    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object args) {
        // nth with a default gives null when no argument is passed, instead of throwing.
        Object port = RT.nth(args, 0, null);
        // With no buffer, each put waits until this loop takes it.
        Object ch = ((IFn) const__0.getRawRoot()).invoke();
        SMTPServer server = new SMTPServer(new MsgFactory(ch));
        // Without a port the server keeps its own default.
        if (port != null) {
            // A port that is not a number throws NumberFormatException here, before the server
            // starts.
            server.setPort(Integer.parseInt(port.toString()));
        }
        // The loop below keeps -main from returning while the server runs.
        server.start();
        // A closed channel gives nil, and there is nothing more to print.
        for (Object msg; (msg = ((IFn) const__1.getRawRoot()).invoke(ch)) != null; ) {
            ((IFn) const__3.getRawRoot()).invoke(((IFn) const__2.getRawRoot()).invoke(msg));
        }
        return null;
    }
}
