package tigger;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Var;

/**
 * -done [this]: the transaction is over; its message, the state less the channel and context,
 * goes onto the channel. The put is asynchronous, so the session goes on while the message waits
 * for a taker.
 */
public final class MsgHandler$_done extends AFunction {
    public static final Var const__0 = RT.var("clojure.core.async", "put!");

    public static final Keyword const__1 = Keyword.intern(null, "ch");

    public static final Var const__2 = RT.var("clojure.core", "select-keys");

    public static final Object const__3 = RT.vector(Keyword.intern(null, "from"), Keyword.intern(null, "recipient"), Keyword.intern(null, "data"));

    public Object invoke(Object self) {
        // Only :from, :recipient and :data go out, so :ch and :ctx never reach a taker; a key
        // never set is left out of the map.
        Object state = ((Ref) ((MsgHandler) self).state).deref();
        // put! returns at once; on a closed channel the message is dropped.
        return ((IFn) const__0.getRawRoot()).invoke(const__1.invoke(state), ((IFn) const__2.getRawRoot()).invoke(state, const__3));
    }
}
