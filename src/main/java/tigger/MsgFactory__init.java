/*
 * Loads the tigger.MsgFactory namespace when this class initializes. __init0 interns the vars
 * -init, -create and -main and builds one metadata map for each, holding arglists, column, line
 * and file. The static block then runs load inside pushed thread bindings. load makes the
 * namespace current and calls two helper function objects, one inside a transaction. It then gives
 * each var its metadata and then its function object. Any failure along the way aborts class
 * initialization.
 */
package tigger;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class MsgFactory__init {
    public static Var const__0;

    public static AFn const__1;

    public static AFn const__2;

    public static Var const__3;

    public static Keyword const__4;

    public static Keyword const__5;

    public static Object const__6;

    public static Keyword const__7;

    public static Object const__8;

    public static Keyword const__9;

    public static Object const__10;

    public static AFn const__11;

    public static Var const__12;

    public static Object const__13;

    public static Object const__14;

    public static AFn const__15;

    public static Var const__16;

    public static Object const__17;

    public static Object const__18;

    public static AFn const__19;

    static {
        try {
            __init0();
            // Binds *ns* so that in-ns inside load can change it, and supplies this class's loader
            // while load runs.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("tigger.MsgFactory__init").getClassLoader());

            try {
                load();
            } finally {
                // Always undoes the push, including when load throws, so no bindings leak onto the
                // loading thread.
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            // Rethrows the failure as is, so class initialization fails and later uses of the
            // class fail too.
            throw sneakyThrow(thrown);
        }
    }

    public static void load() throws Exception {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new MsgFactory$loading__4910__auto__().invoke();
        // The namespace symbol never equals clojure.core, so this transaction always runs.
        if (!const__1.equals(const__2)) {
            LockingTransaction.runInTransaction(new MsgFactory$fn__2369());
        }

        Var initVar = const__3;
        // Each var gets its metadata before its root; after bindRoot, threads without a binding of
        // their own see the new function.
        initVar.setMeta((IPersistentMap)const__11);
        initVar.bindRoot(new MsgFactory$_init());
        Var createVar = const__12;
        createVar.setMeta((IPersistentMap)const__15);
        createVar.bindRoot(new MsgFactory$_create());
        // MsgFactory.main applies -main, the program's start.
        Var mainVar = const__16;
        mainVar.setMeta((IPersistentMap)const__19);
        mainVar.bindRoot(new MsgFactory$_main());
    }

    public static void __init0() {
        Var inNs = RT.var("clojure.core", "in-ns");
        const__0 = inNs;
        AFn symbol = Symbol.intern((String)null, "tigger.MsgFactory");
        const__1 = symbol;
        symbol = Symbol.intern((String)null, "clojure.core");
        const__2 = symbol;
        // Interned now but unbound until load runs, so calling it in between throws.
        Var fnVar = RT.var("tigger.MsgFactory", "-init");
        const__3 = fnVar;
        Keyword keyword = RT.keyword((String)null, "file");
        const__4 = keyword;
        keyword = RT.keyword((String)null, "column");
        const__5 = keyword;
        // Column 1 is shared by the three vars' metadata maps. Only the line differs: 10 for -init,
        // 13 for -create and 17 for -main.
        Object value = 1;
        const__6 = value;
        keyword = RT.keyword((String)null, "line");
        const__7 = keyword;
        value = 10;
        const__8 = value;
        keyword = RT.keyword((String)null, "arglists");
        const__9 = keyword;
        // One arity taking ch; the metadata map below builds an equal list of its own.
        value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "ch")})}));
        const__10 = value;
        value = RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "ch")})})), RT.keyword((String)null, "column"), const__6, RT.keyword((String)null, "line"), const__8, RT.keyword((String)null, "file"), "tigger/MsgFactory.clj"});
        const__11 = (AFn)value;
        fnVar = RT.var("tigger.MsgFactory", "-create");
        const__12 = fnVar;
        value = 13;
        const__13 = value;
        // ctx carries :tag MessageContext as a type hint, the only tagged parameter among the
        // three vars.
        Object argVector = RT.vector(new Object[]{Symbol.intern((String)null, "this"), ((IObj)Symbol.intern((String)null, "ctx")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "MessageContext")}))});
        value = PersistentList.create(Arrays.asList(new Object[]{argVector}));
        const__14 = value;
        value = RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "this"), ((IObj)Symbol.intern((String)null, "ctx")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "MessageContext")}))})})), RT.keyword((String)null, "column"), const__6, RT.keyword((String)null, "line"), const__13, RT.keyword((String)null, "file"), "tigger/MsgFactory.clj"});
        const__15 = (AFn)value;
        fnVar = RT.var("tigger.MsgFactory", "-main");
        const__16 = fnVar;
        value = 17;
        const__17 = value;
        // -main takes [& [port]]: the port is optional.
        argVector = RT.vector(new Object[]{Symbol.intern((String)null, "&"), RT.vector(new Object[]{Symbol.intern((String)null, "port")})});
        value = PersistentList.create(Arrays.asList(new Object[]{argVector}));
        const__18 = value;
        // Unlike the -init and -create maps, :arglists here is the const__18 list itself, so the
        // field and the var metadata share one object.
        value = RT.map(new Object[]{RT.keyword((String)null, "arglists"), const__18, RT.keyword((String)null, "column"), const__6, RT.keyword((String)null, "line"), const__17, RT.keyword((String)null, "file"), "tigger/MsgFactory.clj"});
        const__19 = (AFn)value;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable is thrown; the return type
        // lets callers use a throw statement.
        throw (T) thrown;
    }
}
