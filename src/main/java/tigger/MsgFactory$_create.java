package tigger;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Ref;

import org.subethamail.smtp.MessageContext;

/**
 * -create [this ctx]: called by the SMTP server for each mail transaction; the new handler puts
 * its message on this factory's channel.
 */
public final class MsgFactory$_create extends AFunction {
    public static final Keyword const__0 = Keyword.intern(null, "ch");

    public Object invoke(Object self, Object ctx) {
        // Every handler gets the same channel, so messages from all sessions share one queue.
        Object state = ((Ref) ((MsgFactory) self).state).deref();
        return new MsgHandler(const__0.invoke(state), (MessageContext) ctx);
    }
}
