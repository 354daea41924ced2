package tigger;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * set-in [this k v]: assoc k v into the handler's state, a ref, which changes only inside a
 * transaction.
 */
public final class MsgHandler$set_in extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "assoc");

    public Object invoke(Object self, Object k, Object v) {
        Ref state = (Ref) ((MsgHandler) self).state;
        try {
            // alter needs a transaction, so runInTransaction opens one unless the thread is
            // already in one; a retry runs assoc again.
            return LockingTransaction.runInTransaction(() -> state.alter((IFn) const__0.getRawRoot(), RT.list(k, v)));
        } catch (Exception e) {
            // The checked Exception from runInTransaction is rethrown as it is, without a wrapper.
            throw Util.sneakyThrow(e);
        }
    }
}
