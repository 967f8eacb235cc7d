// Stands in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure of a module, named by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  final Object name;

  /**
   * The numArgs argument is ignored in this stub, while Kawa's ModuleMethod keeps it as the
   * procedure's arity.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply0() throws Throwable { return module.apply0(this); }

  /** The checked call: the module's match must accept the arguments before the procedure runs. */
  public Object applyN(Object[] args) throws Throwable
  {
    CallContext context = new CallContext();
    int n = args.length;
    // Three arguments, or more than four, get -1 here and so the count error, since this stub has
    // no match3 or general matchN.
    int code = n == 0 ? module.match0(this, context)
      : n == 1 ? module.match1(this, args[0], context)
      : n == 2 ? module.match2(this, args[0], args[1], context)
      : n == 4 ? module.match4(this, args[0], args[1], args[2], args[3], context) : -1;
    // A refused argument gives -786432 plus its 1-based position; any other refusal is the count.
    int position = code + 786432;
    if (position > 0 && position <= n)
      throw new WrongType(null, name != null ? name.toString() : "procedure " + selector, position, args[position - 1]);
    if (code != 0)
      throw new IllegalArgumentException("procedure " + selector + " takes no " + n + " arguments");
    switch (context.pc) {
    case 0: return module.apply0(this);
    case 1: return module.apply1(this, context.value1);
    case 2: return module.apply2(this, context.value1, context.value2);
    default: return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }
}
