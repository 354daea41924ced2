/*
 * Adapts SubEthaSMTP's per-message MessageHandler to Clojure functions in the tigger.MsgHandler
 * namespace, using the same Var lookup and delegation as the factory. The constructor passes both
 * the options and the session's MessageContext to the required -init and stores the second element
 * of its result as state. The SMTP callbacks from, recipient, data and done each forward this plus
 * their argument to the matching function. Unlike equals, hashCode, toString and clone, which fall
 * back to Object, these four throw UnsupportedOperationException when their function is unbound.
 * Anything gathered across callbacks has to be kept through state, since the class holds no other
 * fields.
 */
package tigger;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.InputStream;

import org.subethamail.smtp.MessageContext;
import org.subethamail.smtp.MessageHandler;

public class MsgHandler implements MessageHandler{
private static final Var init__var = Var.internPrivate("tigger.MsgHandler", "-init");
private static final Var main__var = Var.internPrivate("tigger.MsgHandler", "-main");
private static final Var from__var = Var.internPrivate("tigger.MsgHandler", "-from");
private static final Var data__var = Var.internPrivate("tigger.MsgHandler", "-data");
private static final Var done__var = Var.internPrivate("tigger.MsgHandler", "-done");
private static final Var recipient__var = Var.internPrivate("tigger.MsgHandler", "-recipient");
private static final Var equals__var = Var.internPrivate("tigger.MsgHandler", "-equals");
private static final Var toString__var = Var.internPrivate("tigger.MsgHandler", "-toString");
private static final Var hashCode__var = Var.internPrivate("tigger.MsgHandler", "-hashCode");
private static final Var clone__var = Var.internPrivate("tigger.MsgHandler", "-clone");

/**
 * Immutable after construction; the only value shared between the separate callback invocations on
 * this handler.
 */
public final Object state;

static{
	IFn load = RT.var("clojure.core", "load");
	// Loading runs once per class initialization, before the constructor can check whether -init
	// is bound.
	load.invoke("/tigger/MsgHandler");	
}

public MsgHandler(Object options, MessageContext ctx){
	super();
	IFn fn = init__var.isBound()? (IFn) init__var.get() : null;
	if(fn == null){
	  throw new UnsupportedOperationException("tigger.MsgHandler/-init not defined");
	  }
	// -init returns [super-args state]
	Object ret = fn.invoke(options, ctx);
	// If -init returns [nil {:rcpts []}], state becomes {:rcpts []}; the first element is never
	// read.
	state = RT.nth(ret, 1);
}
public Object clone() {
	try {
		IFn fn = clone__var.isBound()? (IFn) clone__var.get() : null;
		if(fn != null)
			return fn.invoke(this);
		else
			return super.clone();
	} catch (Throwable e) {
		// Rethrows the original exception without wrapping it in a RuntimeException.
		throw rethrow(e);
	}
}
public int hashCode() {
	IFn fn = hashCode__var.isBound()? (IFn) hashCode__var.get() : null;
	if(fn != null)
		return ((Number)fn.invoke(this)).intValue();
	else
		return super.hashCode();
}
public String toString() {
	IFn fn = toString__var.isBound()? (IFn) toString__var.get() : null;
	if(fn != null)
		return (String) fn.invoke(this);
	else
		return super.toString();
}
public boolean equals(Object obj) {
	IFn fn = equals__var.isBound()? (IFn) equals__var.get() : null;
	if(fn != null)
		return (Boolean) fn.invoke(this, obj);
	else
		return super.equals(obj);
}

/**
 * The sender address is passed to -from unchanged, and any exception thrown there reaches the
 * caller.
 */
public void from(String from){
	IFn fn = from__var.isBound()? (IFn) from__var.get() : null;
	if(fn != null)
	  fn.invoke(this, from);
	else
	throw new UnsupportedOperationException("from (tigger.MsgHandler/-from not defined?)");
}

/**
 * The stream is neither read nor closed here, so -data is responsible for consuming it.
 */
public void data(InputStream data){
	IFn fn = data__var.isBound()? (IFn) data__var.get() : null;
	if(fn != null)
     fn.invoke(this, data);
	else
	throw new UnsupportedOperationException("data (tigger.MsgHandler/-data not defined?)");
}

/**
 * -done receives only this, so it can see earlier callbacks' data only through state.
 */
public void done(){
	IFn fn = done__var.isBound()? (IFn) done__var.get() : null;
	if(fn != null)
     fn.invoke(this);
	else
	throw new UnsupportedOperationException("done (tigger.MsgHandler/-done not defined?)");
}

/**
 * Each call forwards a single address to -recipient together with this.
 */
public void recipient(String recipient){
	IFn fn = recipient__var.isBound()? (IFn) recipient__var.get() : null;
	if(fn != null)
     fn.invoke(this, recipient);
	else
	throw new UnsupportedOperationException("recipient (tigger.MsgHandler/-recipient not defined?)");
}

public static void main(String[] args) {
	IFn fn = main__var.isBound()? (IFn) main__var.get() : null;
	if(fn == null){
	  throw new UnsupportedOperationException("tigger.MsgHandler/-main not defined");
	  }
	// An empty args array yields a null seq, so -main is then called with no arguments.
	fn.applyTo(RT.seq(args));
}

/**
 * The same erased-cast rethrow the factory uses.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
	throw (T) t;
}
}
