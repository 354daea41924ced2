/*
 * Loads the tigger.MsgHandler namespace when this class initializes. __init0 interns six vars and
 * builds a metadata map for each, with arglists, column, line and file: the private set-in, -init,
 * -from, -recipient, -data and -done. The static block runs load inside pushed thread bindings.
 * load makes the namespace current and calls two helper function objects, one inside a
 * transaction. Then, for each var in turn, it sets the metadata and binds the root to its function
 * object.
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

public class MsgHandler__init {
    /**
     * The in-ns var; load calls its root with const__1 before anything else, so the namespace is
     * current for the steps that follow.
     */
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

    /**
     * Holds :private; of the six metadata maps, only set-in's map, const__12, carries :private
     * true.
     */
    public static Keyword const__11;

    public static AFn const__12;

    /**
     * From here on, each var takes four fields in order: var, line, arglists and metadata map.
     * Fields 13 to 16 belong to -init, followed by -from, -recipient, -data and -done in that
     * order.
     */
    public static Var const__13;

    public static Object const__14;

    public static Object const__15;

    public static AFn const__16;

    public static Var const__17;

    public static Object const__18;

    public static Object const__19;

    public static AFn const__20;

    public static Var const__21;

    public static Object const__22;

    public static Object const__23;

    public static AFn const__24;

    public static Var const__25;

    public static Object const__26;

    public static Object const__27;

    public static AFn const__28;

    public static Var const__29;

    public static Object const__30;

    public static Object const__31;

    public static AFn const__32;

    static {
        try {
            __init0();
            // Binds *ns* and this class's loader for the duration of load, which lets in-ns set
            // *ns*.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("tigger.MsgHandler__init").getClassLoader());

            try {
                load();
            } finally {
                // Runs whether or not load throws, matching the single push above.
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            // Passes the original throwable on, so initialization fails and the class stays
            // unusable.
            throw sneakyThrow(thrown);
        }
    }

    public static void load() throws Exception {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new MsgHandler$loading__4910__auto__().invoke();
        // const__1 is tigger.MsgHandler and const__2 is clojure.core, so the condition always
        // holds and the transaction always runs.
        if (!const__1.equals(const__2)) {
            LockingTransaction.runInTransaction(new MsgHandler$fn__14());
        }

        Var setInVar = const__3;
        // Setting metadata first means set-in is already marked private when it gets a value; a
        // private var is refused when another namespace refers to it by name.
        setInVar.setMeta((IPersistentMap)const__12);
        setInVar.bindRoot(new MsgHandler$set_in());
        Var initVar = const__13;
        initVar.setMeta((IPersistentMap)const__16);
        // bindRoot changes the value seen by every thread that has no binding of its own for this
        // var.
        initVar.bindRoot(new MsgHandler$_init());
        Var fromVar = const__17;
        fromVar.setMeta((IPersistentMap)const__20);
        fromVar.bindRoot(new MsgHandler$_from());
        Var recipientVar = const__21;
        recipientVar.setMeta((IPersistentMap)const__24);
        recipientVar.bindRoot(new MsgHandler$_recipient());
        Var dataVar = const__25;
        dataVar.setMeta((IPersistentMap)const__28);
        dataVar.bindRoot(new MsgHandler$_data());
        Var doneVar = const__29;
        doneVar.setMeta((IPersistentMap)const__32);
        doneVar.bindRoot(new MsgHandler$_done());
    }

    public static void __init0() {
        Var inNs = RT.var("clojure.core", "in-ns");
        const__0 = inNs;
        AFn symbol = Symbol.intern((String)null, "tigger.MsgHandler");
        const__1 = symbol;
        symbol = Symbol.intern((String)null, "clojure.core");
        const__2 = symbol;
        // RT.var interns set-in now; until load binds its root, calling it throws.
        Var fnVar = RT.var("tigger.MsgHandler", "set-in");
        const__3 = fnVar;
        Keyword keyword = RT.keyword((String)null, "file");
        const__4 = keyword;
        keyword = RT.keyword((String)null, "column");
        const__5 = keyword;
        Object value = 1;
        const__6 = value;
        keyword = RT.keyword((String)null, "line");
        const__7 = keyword;
        value = 11;
        const__8 = value;
        keyword = RT.keyword((String)null, "arglists");
        const__9 = keyword;
        // set-in has one arity, taking this, k and v.
        Object argVector = RT.vector(new Object[]{Symbol.intern((String)null, "this"), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "v")});
        value = PersistentList.create(Arrays.asList(new Object[]{argVector}));
        const__10 = value;
        Keyword privateKeyword = RT.keyword((String)null, "private");
        const__11 = privateKeyword;
        // RT.keyword returns the interned :private keyword, so the key in the map below is the
        // same object as const__11.
        Boolean privateFlag = Boolean.TRUE;
        value = RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "this"), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "v")})})), RT.keyword((String)null, "column"), const__6, RT.keyword((String)null, "private"), privateFlag, RT.keyword((String)null, "line"), const__8, RT.keyword((String)null, "file"), "tigger/MsgHandler.clj"});
        const__12 = (AFn)value;
        fnVar = RT.var("tigger.MsgHandler", "-init");
        const__13 = fnVar;
        value = 18;
        const__14 = value;
        // -init takes ch and ctx, with ctx tagged MessageContext as a type hint; it is the only
        // function of the six without this as its first parameter.
        value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "ch"), ((IObj)Symbol.intern((String)null, "ctx")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "MessageContext")}))})}));
        const__15 = value;
        value = RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "ch"), ((IObj)Symbol.intern((String)null, "ctx")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "MessageContext")}))})})), RT.keyword((String)null, "column"), const__6, RT.keyword((String)null, "line"), const__14, RT.keyword((String)null, "file"), "tigger/MsgHandler.clj"});
        const__16 = (AFn)value;
        fnVar = RT.var("tigger.MsgHandler", "-from");
        const__17 = fnVar;
        // The :line values 21, 24, 27 and 30 for -from, -recipient, -data and -done step by three;
        // apart from arglists, only :line differs among their maps, since column is always
        // const__6.
        value = 21;
        const__18 = value;
        // -from, -recipient and -data each take this plus one argument, named from, recipient and
        // in respectively.
        value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "this"), Symbol.intern((String)null, "from")})}));
        const__19 = value;
        value = RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "this"), Symbol.intern((String)null, "from")})})), RT.keyword((String)null, "column"), const__6, RT.keyword((String)null, "line"), const__18, RT.keyword((String)null, "file"), "tigger/MsgHandler.clj"});
        const__20 = (AFn)value;
        fnVar = RT.var("tigger.MsgHandler", "-recipient");
        const__21 = fnVar;
        value = 24;
        const__22 = value;
        value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "this"), Symbol.intern((String)null, "recipient")})}));
        const__23 = value;
        value = RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "this"), Symbol.intern((String)null, "recipient")})})), RT.keyword((String)null, "column"), const__6, RT.keyword((String)null, "line"), const__22, RT.keyword((String)null, "file"), "tigger/MsgHandler.clj"});
        const__24 = (AFn)value;
        fnVar = RT.var("tigger.MsgHandler", "-data");
        const__25 = fnVar;
        value = 27;
        const__26 = value;
        value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "this"), Symbol.intern((String)null, "in")})}));
        const__27 = value;
        value = RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "this"), Symbol.intern((String)null, "in")})})), RT.keyword((String)null, "column"), const__6, RT.keyword((String)null, "line"), const__26, RT.keyword((String)null, "file"), "tigger/MsgHandler.clj"});
        const__28 = (AFn)value;
        fnVar = RT.var("tigger.MsgHandler", "-done");
        const__29 = fnVar;
        value = 30;
        const__30 = value;
        // -done's single arity takes only this, the shortest parameter list of the six.
        value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "this")})}));
        const__31 = value;
        value = RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "this")})})), RT.keyword((String)null, "column"), const__6, RT.keyword((String)null, "line"), const__30, RT.keyword((String)null, "file"), "tigger/MsgHandler.clj"});
        const__32 = (AFn)value;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is rethrown as it is and the static
        // block needs no checked-exception declaration.
        throw (T) thrown;
    }
}
