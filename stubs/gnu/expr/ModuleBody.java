// Stands in for Kawa 1.x's gnu.expr.ModuleBody: a module's procedures, matched and run by selector.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  /** What a subclass leaves to this class has no such procedure: every apply throws. */
  public Object apply0(ModuleMethod method) throws Throwable { throw noSuchProcedure(method); }
  public Object apply1(ModuleMethod method, Object arg1) { throw noSuchProcedure(method); }
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) { throw noSuchProcedure(method); }
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) { throw noSuchProcedure(method); }

  /** And every match refuses with this negative no-match code. */
  public int match0(ModuleMethod proc, CallContext context) { return -1; }
  public int match1(ModuleMethod proc, Object value1, CallContext context) { return -1; }
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) { return -1; }
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) { return -1; }

  private static IllegalArgumentException noSuchProcedure(ModuleMethod method)
  {
    return new IllegalArgumentException("no procedure with selector " + method.selector);
  }
}
