/*
 * Bridges SubEthaSMTP's MessageHandlerFactory to Clojure functions: each method looks up a private
 * Var in the tigger.MsgFactory namespace and, when it is bound, delegates to it with this as the
 * first argument. The static block loads that namespace when the class initializes, letting its
 * definitions bind the Vars before any instance exists. The constructor requires -init and keeps
 * the second element of its result as state. create requires -create, while equals, hashCode,
 * toString and clone fall back to Object when their Vars are unbound.
 */
package tigger;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import org.subethamail.smtp.MessageContext;
import org.subethamail.smtp.MessageHandler;
import org.subethamail.smtp.MessageHandlerFactory;

public class MsgFactory implements MessageHandlerFactory{
/**
 * internPrivate finds or creates each Var; it stays unbound until the loaded namespace defines the
 * function, which the isBound checks below rely on.
 */
private static final Var init__var = Var.internPrivate("tigger.MsgFactory", "-init");
private static final Var main__var = Var.internPrivate("tigger.MsgFactory", "-main");
private static final Var create__var = Var.internPrivate("tigger.MsgFactory", "-create");
private static final Var equals__var = Var.internPrivate("tigger.MsgFactory", "-equals");
private static final Var toString__var = Var.internPrivate("tigger.MsgFactory", "-toString");
private static final Var hashCode__var = Var.internPrivate("tigger.MsgFactory", "-hashCode");
private static final Var clone__var = Var.internPrivate("tigger.MsgFactory", "-clone");
/**
 * Set once from -init's result and passed to every delegated function through this.
 */
public final Object state;

static{
	IFn load = RT.var("clojure.core", "load");
	load.invoke("/tigger/MsgFactory");	
}

public MsgFactory(Object options) {
	super();
	IFn fn = init__var.isBound()? (IFn) init__var.get() : null;
	if(fn == null){
	  throw new UnsupportedOperationException("tigger.MsgFactory/-init not defined");
	  }
	// -init returns [super-args state]
	Object ret = fn.invoke(options);
	// Index 1 selects the state: if -init returns [[] {:port 25}], state is {:port 25}; the first
	// element is ignored because super() takes no arguments.
	this.state = RT.nth(ret, 1);
}

public Object clone() {
	try {
		IFn fn = clone__var.isBound()? (IFn) clone__var.get() : null;
		if(fn != null)
			return fn.invoke(this);
		else
			return super.clone();
	} catch (Throwable e) {
		// Lets a checked exception, such as CloneNotSupportedException from super.clone, propagate
		// unwrapped even though clone declares none.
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

public MessageHandler create(MessageContext ctx) {
	IFn fn = create__var.isBound()? (IFn) create__var.get() : null;
	if(fn != null)
		return (MessageHandler) fn.invoke(this, ctx);
	else 
		throw new UnsupportedOperationException("create (tigger.MsgFactory/-create not defined?)");
}

public static void main(String[] args) {
	IFn fn = main__var.isBound()? (IFn) main__var.get() : null;
	if(fn == null){
	  throw new UnsupportedOperationException("tigger.MsgFactory/-main not defined");
	  }
	// applyTo spreads the command-line strings as separate arguments to -main.
	fn.applyTo(RT.seq(args));
}

/**
 * The unchecked cast to T is erased at runtime, so any Throwable is thrown as is while the
 * compiler treats it as unchecked.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
	throw (T) t;
}
}
