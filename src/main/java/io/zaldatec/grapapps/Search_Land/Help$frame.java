/*
 * Routes calls on the form's module procedures to the matching method on a Help instance, picking
 * the target by each procedure's integer selector and by how many arguments the call carries. For
 * each arity (0, 1, 2 and 4) a match method checks argument types and stores the arguments in the
 * CallContext, and the matching apply method casts them and runs the call. Selectors this class
 * does not handle pass to the ModuleBody superclass. The shared state is the $main reference,
 * which every instance-method case uses, while many zero-argument cases call static methods on
 * Help instead.
 */
package io.zaldatec.grapapps.Search_Land;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the module methods of form Help by their selector.
 */

public class Help$frame extends ModuleBody
{
    /**
     * Help instance that every non-static case forwards to; it must be set before any apply method
     * reaches such a case, or the call throws NullPointerException.
     */
    Help $main;

    /**
     * Handles one-argument calls; the selector alone picks the Help method, and arguments are
     * passed through except where the target needs a Symbol.
     */
    public Object apply1 (ModuleMethod method, Object arg)
    {
      switch (method.selector)
	{
      // Returns the target's result unchanged, unlike the void targets below.
      case 1:
	return this.$main.getSimpleName (arg);
      // Void targets return Values.empty so the caller receives an explicit "no values" result
      // instead of null.
      case 2:
	this.$main.androidLogForm (arg);
	return Values.empty;
      case 4:
	// Declared once here and reused by case 6, because switch cases share one scope.
	Symbol symbol;
	try
	  {
	  symbol = (Symbol)arg;
	  }
	catch (ClassCastException castException) {
	// Reports a wrong argument as a WrongType naming the procedure and argument position 1,
	// keeping the original ClassCastException as its cause.
	throw new WrongType (castException, "lookup-in-form-environment", 1, arg); }
	// Selector 4 also appears in apply2; the argument count chooses between the one-argument and
	// two-argument lookupInFormEnvironment overloads.
	return this.$main.lookupInFormEnvironment (symbol);
      case 6:
	try
	  {
	  symbol = (Symbol)arg;
	  }
	catch (ClassCastException castException) {
	throw new WrongType (castException, "is-bound-in-form-environment", 1, arg); }
	// Boxes the primitive result as the shared Boolean constants, because apply methods must
	// return an Object.
	return this.$main.isBoundInFormEnvironment (symbol) ? Boolean.TRUE : Boolean.FALSE;
      case 11:
	this.$main.addToFormDoAfterCreation (arg);
	return Values.empty;
      case 12:
	this.$main.sendError (arg);
	return Values.empty;
      case 13:
	this.$main.processException (arg);
	return Values.empty;
	    }
      // Any selector not listed here, including ones valid only at other arities, is handed to
      // ModuleBody to handle.
      return super.apply1(method, arg);
    }

    /**
     * Checks one-argument calls before apply1 runs: 0 means accepted, with the argument, procedure
     * and argument count saved in the context; a negative value rejects the call.
     */
    public int match1(ModuleMethod proc,Object value1,CallContext context)
      {
	switch (proc.selector) {
	case 1:
	  context.value1 = value1;
	  context.proc = proc;
	  // pc records the argument count, 1 here, alongside the saved value.
	  context.pc = 1;
	  return 0;
	case 2:
	  context.value1 = value1;
	  context.proc = proc;
	  context.pc = 1;
	  return 0;
	case 4:
	  // Rejects a non-Symbol first argument before anything is stored, mirroring the cast that
	  // apply1 performs for this selector.
	  if (! (value1 instanceof Symbol))
	    return -786431;
 	context.value1 = value1;
 	context.proc = proc;
 	context.pc = 1;
 	return 0;
 	case 6:
	  if (! (value1 instanceof Symbol))
	    return -786431;
 	context.value1 = value1;
 	context.proc = proc;
 	context.pc = 1;
 	return 0;
	case 11:
	  context.value1 = value1;
	  context.proc = proc;
	  context.pc = 1;
	  return 0;
	case 12:
	  context.value1 = value1;
	  context.proc = proc;
	  context.pc = 1;
	  return 0;
	case 13:
	  context.value1 = value1;
	  context.proc = proc;
	  context.pc = 1;
	  return 0;
      }
  // Unlisted selectors get the superclass's default matching.
  return super.match1(proc, value1, context);
}

  /**
   * Handles two-argument calls; only the first argument is ever cast, and the second goes to the
   * target as given.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    switch (method.selector) {
    // Symbol is declared in this case and reused by cases 4 and 7 through the shared switch scope.
    case 3:
      Symbol symbol;
      try
	{
	symbol = (Symbol)arg1;
	}
      catch (ClassCastException castException) {
      // Argument position 1 in the error matches the only argument that is cast here.
      throw new WrongType (castException, "add-to-form-environment", 1, arg1); }
      this.$main.addToFormEnvironment (symbol, arg2);
      return Values.empty;
    case 4:
      try
	{
	symbol = (Symbol)arg1;
	}
      catch (ClassCastException castException) {
      throw new WrongType (castException, "lookup-in-form-environment", 1, arg1); }
      // Two-argument overload of the lookup; the second argument is passed on untouched.
      return this.$main.lookupInFormEnvironment (symbol, arg2);
    case 7:
      try
	{
	symbol = (Symbol)arg1;
	}
      catch (ClassCastException castException) {
      throw new WrongType (castException, "add-to-global-var-environment", 1, arg1); }
      this.$main.addToGlobalVarEnvironment (symbol, arg2);
      return Values.empty;
    case 8:
      // Both arguments pass through with no type check in match2 or here.
      this.$main.addToEvents (arg1, arg2);
      return Values.empty;
    case 10:
      this.$main.addToGlobalVars (arg1, arg2);
      return Values.empty;
    case 16:
      // Returns the lookup result directly rather than Values.empty.
      return this.$main.lookupHandler (arg1, arg2);
    }
    // Selectors without a two-argument form here fall through to the superclass.
    return super.apply2(method, arg1, arg2);
  }

  /**
   * Checks two-argument calls; only selectors 3, 4 and 7 test a type, and each tests only the
   * first argument, as Symbol.
   */
  public int match2(ModuleMethod proc,Object value1,Object value2,CallContext context)
  {
    switch (proc.selector)  {
    case 3:
      if (! (value1 instanceof Symbol))
	return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      // pc set to 2 records that two values were saved.
      context.pc = 2;
      return 0;
    case 4:
      if (! (value1 instanceof Symbol))
	return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 7:
      if (! (value1 instanceof Symbol))
	return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 8:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 10:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 16:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    }
    return super.match2(proc, value1, value2, context);
  }

  /**
   * Handles four-argument calls; selector 14 casts all four arguments, selector 15 casts three and
   * turns the third into a boolean, and selector 9 casts none.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    switch (method.selector) {
    case 9:
      // All four arguments go to addToComponents as they are.
      this.$main.addToComponents (arg1, arg2, arg3, arg4);
      return Values.empty;
    case 14:
      // Declared here and reused by case 15, along with eventName and args, through the shared
      // switch scope.
      Component component;
      try
	{
	component = (Component)arg1;
	}
      catch (ClassCastException castException) {
      throw new WrongType (castException, "dispatchEvent", 1, arg1); }
      String componentName;
      try
	{
	componentName = (String)arg2;
	}
      catch (ClassCastException castException) {
      // The casts run in argument order, so the first argument of the wrong type is the one named
      // in the WrongType, with its position from 1 to 4.
      throw new WrongType (castException, "dispatchEvent", 2, arg2); }String eventName;
      try {
	eventName = (String)arg3;
	}
      catch (ClassCastException castException) {
      throw new WrongType (castException, "dispatchEvent", 3, arg3); }Object[] args;
      try {
	args = (Object[])arg4;
	}
      catch (ClassCastException castException) {
      throw new WrongType (castException, "dispatchEvent", 4, arg4);
      }
      // Boxes the boolean result of dispatchEvent into a shared Boolean constant.
      return this.$main.dispatchEvent (component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    case 15:
      try
	{
	component = (Component)arg1;
	}
      catch (ClassCastException castException) {
      throw new WrongType (castException, "dispatchGenericEvent", 1, arg1); }
      try
	{
	// For this selector the event name is the second argument, since this call takes no component
	// name.
	eventName = (String)arg2;
	}
      catch (ClassCastException castException) {
      throw new WrongType (castException, "dispatchGenericEvent", 2, arg2); }
      // Compares by identity with Boolean.FALSE, so only that instance gives false; null,
      // Boolean.TRUE or any other object gives true.
      boolean notAlreadyHandled = arg3 != Boolean.FALSE;
      try
	{
	args = (Object[])arg4;
	}
      catch (ClassCastException castException) {
      throw new WrongType (castException, "dispatchGenericEvent", 4, arg4);
      }this.$main.dispatchGenericEvent (component, eventName, notAlreadyHandled, args);
      return Values.empty;
    }
    // Other four-argument selectors are left to ModuleBody.
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }

  /**
   * Checks four-argument calls before apply4; each failing check returns a code that differs by
   * argument position, from -786431 for the first to -786428 for the fourth.
   */
  public int match4(ModuleMethod proc,Object value1,Object value2,Object value3,Object value4,CallContext context)
  {
    switch (proc.selector) {
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 14:
      // Checks run one argument at a time, so when a later check fails, the earlier values have
      // already been written into the context.
      if (! (value1 instanceof Component))
	return -786431;
      context.value1 = value1;
      if (! (value2 instanceof String))
	return -786430;
      context.value2 = value2;
      if (! (value3 instanceof String))
	return -786429;
      context.value3 = value3;
      if (! (value4 instanceof Object[]))
	return -786428;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 15:
      if (! (value1 instanceof Component))
	return -786431;
      context.value1 = value1;
      if (! (value2 instanceof String))
	return -786430;
      context.value2 = value2;
      // The third value is stored with no type check, matching apply4, which accepts any object
      // there.
      context.value3 = value3;
      if (! (value4 instanceof Object[]))
	return -786428;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    }
    return super.match4(proc, value1, value2, value3, value4, context);
  }

  /**
   * Handles zero-argument calls; static lambda targets on Help need no $main, while the
   * initialize, back-press, click and define cases call methods on the $main instance.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector) {
    // Static call whose result is returned unchanged.
    case 17:
      return Help.lambda2();
    case 18:
      // $define has no result, so the call reports Values.empty.
      this.$main.$define();
      return Values.empty;
    case 19:
      return Help.lambda3();
    case 20:
      // Instance handlers return their own result, which is passed back as is.
      return this.$main.Help$Initialize();
    case 21:
      return this.$main.Help$BackPressed();
    case 22:
      return Help.lambda4();
    case 23:
      return Help.lambda5();
    case 24:
      return Help.lambda6();
    case 25:
      return Help.lambda7();
    case 26:
      return this.$main.Back$Click();
    case 27:
      return Help.lambda8();
    case 28:
      return Help.lambda9();
    case 29:
      return Help.lambda10();
    case 30:
      return Help.lambda11();
    case 31:
      return Help.lambda12();
    case 32:
      return Help.lambda13();
    case 33:
      return this.$main.Button8$Click();
    case 34:
      return Help.lambda14();
    case 35:
      return Help.lambda15();
    case 36:
      return this.$main.Button6$Click();
    case 37:
      return Help.lambda16();
    case 38:
      return Help.lambda17();
    case 39:
      return this.$main.Button7$Click();
    case 40:
      return Help.lambda18();
    case 41:
      return Help.lambda19();
    case 42:
      return this.$main.Button1$Click();
    case 43:
      return Help.lambda20();
    case 44:
      return Help.lambda21();
    case 45:
      return this.$main.Button2$Click();
    case 46:
      return Help.lambda22();
    case 47:
      return Help.lambda23();
    case 48:
      return this.$main.Button3$Click();
    case 49:
      return Help.lambda24();
    case 50:
      return Help.lambda25();
    case 51:
      return this.$main.Button4$Click();
    case 52:
      return Help.lambda26();
    case 53:
      return Help.lambda27();
    case 54:
      return this.$main.Button5$Click();
    case 55:
      return Help.lambda28();
    case 56:
      return Help.lambda29();
    case 57:
      return Help.lambda30();
    case 58:
      return Help.lambda31();
    case 59:
      return Help.lambda32();
    case 60:
      return Help.lambda33();
    case 61:
      return Help.lambda34();
    case 62:
      return Help.lambda35();
    case 63:
      return Help.lambda36();
    case 64:
      return Help.lambda37();
    case 65:
      return Help.lambda38();
    case 66:
      return Help.lambda39();
    case 67:
      return Help.lambda40();
    case 68:
      return Help.lambda41();
    case 69:
      return Help.lambda42();
    case 70:
      return Help.lambda43();
    case 71:
      return Help.lambda44();
    case 72:
      return Help.lambda45();
    case 73:
      return Help.lambda46();
    case 74:
      return Help.lambda47();
    case 75:
      return Help.lambda48();
    case 76:
      return Help.lambda49();
    case 77:
      return Help.lambda50();
    case 78:
      return Help.lambda51();
    case 79:
      return Help.lambda52();
    case 80:
      return Help.lambda53();
    case 81:
      return Help.lambda54();
    case 82:
      return Help.lambda55();
    case 83:
      return Help.lambda56();
    case 84:
      return Help.lambda57();
    case 85:
      return Help.lambda58();
    case 86:
      return Help.lambda59();
    case 87:
      return Help.lambda60();
    case 88:
      return Help.lambda61();
    case 89:
      return Help.lambda62();
    case 90:
      return Help.lambda63();
    case 91:
      return Help.lambda64();
    case 92:
      return Help.lambda65();
    case 93:
      return Help.lambda66();
    case 94:
      return Help.lambda67();
    case 95:
      return Help.lambda68();
    case 96:
      return Help.lambda69();
    case 97:
      return Help.lambda70();
    case 98:
      return Help.lambda71();
    }
    // Zero-argument selectors outside 17 to 98 are left to the superclass.
    return super.apply0(method);
  }

  /**
   * Accepts every selector from 17 to 98 with no checks, since there are no arguments to test; it
   * only records the procedure and a count of 0.
   */
  public int match0(ModuleMethod proc,CallContext context)
  {
    switch (proc.selector) {
    case 17:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 18:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 19:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 29:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 32:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 33:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 34:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 35:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 36:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 37:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 38:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 39:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 40:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 41:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 42:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 43:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 44:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 45:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 46:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 47:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 48:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 49:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 50:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 51:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 52:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 53:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 54:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 55:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 56:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 57:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 58:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 59:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 60:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 61:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 62:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 63:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 64:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 65:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 66:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 67:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 68:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 69:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 70:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 71:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 72:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 73:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 74:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 75:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 76:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 77:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 78:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 79:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 80:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 81:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 82:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 83:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 84:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 85:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 86:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 87:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 88:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 89:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 90:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 91:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 92:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 93:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 94:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 95:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 96:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 97:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 98:
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
    // Any other selector gets the superclass's default matching.
    return super.match0(proc, context);
  }
}
