/*
 * Builds the help screen from a queue of component descriptions and runs its taps as App Inventor
 * event handlers. The constructor only records: it binds each handler in formEnvironment under
 * Component$Event and queues each component with its container, type and property thunk.
 * Form.onCreate then calls $define, which makes the components in queue order, runs their thunks
 * and registers the events with EventDispatcher. A tap comes back through dispatchEvent or
 * dispatchGenericEvent, which look the handler up by name and run it, and any failure is logged
 * and shown as a toast. formEnvironment is the one place where the form, its components and its
 * handlers are found by name.
 */
package io.zaldatec.grapapps.Search_Land;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.Stream;

/**
 * The Help form: a Back button and eight topics, each a button that shows and hides its answer.
 * Every procedure that it hands on runs through its Help$frame.
 */

public class Help extends Form
{
  /**
   * Every ModuleMethod made by method(int) runs through this frame, which tells procedures apart
   * only by selector; the constructor links the frame to this form through $main before making any
   * method.
   */
  final Help$frame frame = new Help$frame();
  /**
   * formEnvironment binds names to the form, its components and its handlers (Component$Event);
   * globalVarEnvironment holds each global variable's value, computed once in $define.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
  /** Filled before the screen is made; $define makes the screen from them. */
  final ArrayList<Object[]> events = new ArrayList<>(), components = new ArrayList<>(), globalVars = new ArrayList<>();
  /**
   * Thunks that $define runs last, after every component exists and every event is registered.
   */
  final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * Only records, because views can be made only once the activity's onCreate runs $define.
   * Handler selectors are not in name order (Button6 is 36, Button8 is 33): each number must be
   * the one Help$frame runs for that handler, so changing one breaks the link.
   */
  public Help()
  {
    frame.$main = this;
    handler("Help", "Initialize", 20);
    handler("Help", "BackPressed", 21);
    handler("Back", "Click", 26);
    handler("Button1", "Click", 42);
    handler("Button2", "Click", 45);
    handler("Button3", "Click", 48);
    handler("Button4", "Click", 51);
    handler("Button5", "Click", 54);
    handler("Button6", "Click", 36);
    handler("Button7", "Click", 39);
    handler("Button8", "Click", 33);
    // Queue order is creation order and screen order: Back, then each topic button followed by its
    // answer arrangement. A container must be queued before its children, because $define finds it
    // by name when making each child.
    addToComponents("Help", "Button", "Back", method(17));
    addToComponents("Help", "Button", "Button1", method(19));
    // Arrangements 1 to 5 hold seven labels and 6 to 8 hold six; label numbers run on from one
    // arrangement to the next.
    addToComponents("Help", "VerticalArrangement", "VerticalArrangement1", method(22));
    addToComponents("VerticalArrangement1", "Label", "Label1", method(23));
    addToComponents("VerticalArrangement1", "Label", "Label2", method(24));
    addToComponents("VerticalArrangement1", "Label", "Label3", method(25));
    addToComponents("VerticalArrangement1", "Label", "Label4", method(27));
    addToComponents("VerticalArrangement1", "Label", "Label5", method(28));
    addToComponents("VerticalArrangement1", "Label", "Label6", method(29));
    addToComponents("VerticalArrangement1", "Label", "Label7", method(30));
    addToComponents("Help", "Button", "Button2", method(31));
    addToComponents("Help", "VerticalArrangement", "VerticalArrangement2", method(32));
    addToComponents("VerticalArrangement2", "Label", "Label8", method(34));
    addToComponents("VerticalArrangement2", "Label", "Label9", method(35));
    addToComponents("VerticalArrangement2", "Label", "Label10", method(37));
    addToComponents("VerticalArrangement2", "Label", "Label11", method(38));
    addToComponents("VerticalArrangement2", "Label", "Label12", method(40));
    addToComponents("VerticalArrangement2", "Label", "Label13", method(41));
    addToComponents("VerticalArrangement2", "Label", "Label14", method(43));
    addToComponents("Help", "Button", "Button3", method(44));
    addToComponents("Help", "VerticalArrangement", "VerticalArrangement3", method(46));
    addToComponents("VerticalArrangement3", "Label", "Label15", method(47));
    addToComponents("VerticalArrangement3", "Label", "Label16", method(49));
    addToComponents("VerticalArrangement3", "Label", "Label17", method(50));
    addToComponents("VerticalArrangement3", "Label", "Label18", method(52));
    addToComponents("VerticalArrangement3", "Label", "Label19", method(53));
    addToComponents("VerticalArrangement3", "Label", "Label20", method(55));
    addToComponents("VerticalArrangement3", "Label", "Label21", method(56));
    addToComponents("Help", "Button", "Button4", method(57));
    addToComponents("Help", "VerticalArrangement", "VerticalArrangement4", method(58));
    addToComponents("VerticalArrangement4", "Label", "Label22", method(59));
    addToComponents("VerticalArrangement4", "Label", "Label23", method(60));
    addToComponents("VerticalArrangement4", "Label", "Label24", method(61));
    addToComponents("VerticalArrangement4", "Label", "Label25", method(62));
    addToComponents("VerticalArrangement4", "Label", "Label26", method(63));
    addToComponents("VerticalArrangement4", "Label", "Label27", method(64));
    addToComponents("VerticalArrangement4", "Label", "Label28", method(65));
    addToComponents("Help", "Button", "Button5", method(66));
    addToComponents("Help", "VerticalArrangement", "VerticalArrangement5", method(67));
    addToComponents("VerticalArrangement5", "Label", "Label29", method(68));
    addToComponents("VerticalArrangement5", "Label", "Label30", method(69));
    addToComponents("VerticalArrangement5", "Label", "Label31", method(70));
    addToComponents("VerticalArrangement5", "Label", "Label32", method(71));
    addToComponents("VerticalArrangement5", "Label", "Label33", method(72));
    addToComponents("VerticalArrangement5", "Label", "Label34", method(73));
    addToComponents("VerticalArrangement5", "Label", "Label35", method(74));
    addToComponents("Help", "Button", "Button6", method(75));
    addToComponents("Help", "VerticalArrangement", "VerticalArrangement6", method(76));
    addToComponents("VerticalArrangement6", "Label", "Label36", method(77));
    addToComponents("VerticalArrangement6", "Label", "Label37", method(78));
    addToComponents("VerticalArrangement6", "Label", "Label38", method(79));
    addToComponents("VerticalArrangement6", "Label", "Label39", method(80));
    addToComponents("VerticalArrangement6", "Label", "Label40", method(81));
    addToComponents("VerticalArrangement6", "Label", "Label41", method(82));
    addToComponents("Help", "Button", "Button7", method(83));
    addToComponents("Help", "VerticalArrangement", "VerticalArrangement7", method(84));
    addToComponents("VerticalArrangement7", "Label", "Label42", method(85));
    addToComponents("VerticalArrangement7", "Label", "Label43", method(86));
    addToComponents("VerticalArrangement7", "Label", "Label44", method(87));
    addToComponents("VerticalArrangement7", "Label", "Label45", method(88));
    addToComponents("VerticalArrangement7", "Label", "Label46", method(89));
    addToComponents("VerticalArrangement7", "Label", "Label47", method(90));
    addToComponents("Help", "Button", "Button8", method(91));
    addToComponents("Help", "VerticalArrangement", "VerticalArrangement8", method(92));
    addToComponents("VerticalArrangement8", "Label", "Label48", method(93));
    addToComponents("VerticalArrangement8", "Label", "Label49", method(94));
    addToComponents("VerticalArrangement8", "Label", "Label50", method(95));
    addToComponents("VerticalArrangement8", "Label", "Label51", method(96));
    addToComponents("VerticalArrangement8", "Label", "Label52", method(97));
    addToComponents("VerticalArrangement8", "Label", "Label53", method(98));
  }

  /**
   * A new ModuleMethod on each call, so two calls with one selector give distinct objects that run
   * the same procedure; the null and 0 are passed unchanged.
   */
  ModuleMethod method(int selector) { return new ModuleMethod(frame, selector, null, 0); }

  /** Binds the handler under componentName$eventName and registers its event. */
  void handler(String componentName, String eventName, int selector)
  {
    // The key is the one lookupHandler rebuilds, e.g. Button1 and Click give Button1$Click.
    // Binding a name again replaces the earlier handler; the second event pair is harmless because
    // the dispatcher keeps registered names in a set.
    addToFormEnvironment(symbol(componentName + "$" + eventName), method(selector));
    addToEvents(componentName, eventName);
  }

  /**
   * String.valueOf lets any object, such as a name taken from a queue entry, become a symbol;
   * lookups by a freshly made symbol find earlier bindings because equal names give equal symbols.
   */
  static Symbol symbol(Object name) { return Symbol.valueOf(String.valueOf(name)); }

  public String getSimpleName(Object object) { return object.getClass().getSimpleName(); }

  public void androidLogForm(Object message) { Log.i("Help", String.valueOf(message)); }

  public void addToFormEnvironment(Symbol name, Object object) { formEnvironment.put(name, object); }

  public Object lookupInFormEnvironment(Symbol name) { return formEnvironment.get(name); }

  /**
   * The default comes back only when the name is absent; a name bound to null gives null.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) { return formEnvironment.getOrDefault(name, defaultValue); }

  public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

  public void addToGlobalVarEnvironment(Symbol name, Object object) { globalVarEnvironment.put(name, object); }

  public void addToEvents(Object componentName, Object eventName) { events.add(new Object[] {componentName, eventName}); }

  /**
   * $define runs initThunk right after the component is made and bound, so the thunk can reach the
   * component by name.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object varName, Object valueThunk) { globalVars.add(new Object[] {varName, valueThunk}); }

  public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }

  public void $define()
  {
    // Any failure ends the remaining steps and is logged and shown as a toast rather than escaping
    // onCreate.
    try
      {
	// Bound first so that components whose container is Help can find it.
	addToFormEnvironment(symbol("Help"), this);
	// Global values are computed before any component exists, so a value thunk cannot reach
	// components by name.
	for (Object[] var : globalVars)
	  addToGlobalVarEnvironment(symbol(var[0]), ((ModuleMethod) var[1]).apply0());
	for (Object[] component : components)
	  {
	    // The container must already be bound: a null container makes the component constructor
	    // throw, and the catch then ends $define with the later components unmade.
	    Object container = lookupInFormEnvironment(symbol(component[0]));
	    // The type becomes a runtime class name, e.g. Label gives
	    // com.google.appinventor.components.runtime.Label, and its ComponentContainer constructor
	    // makes the component inside the container.
	    addToFormEnvironment(symbol(component[2]), Class.forName("com.google.appinventor.components.runtime." + component[1])
				 .getConstructor(ComponentContainer.class).newInstance(container));
	    ((ModuleMethod) component[3]).apply0();
	  }
	// Registration comes only after all components exist; until then EventDispatcher knows no
	// names, so no tap reaches a handler.
	for (Object[] event : events)
	  EventDispatcher.registerEventForDelegation(this, String.valueOf(event[0]), String.valueOf(event[1]));
	for (Object thunk : formDoAfterCreation)
	  ((ModuleMethod) thunk).apply0();
      }
    catch (Throwable exception) { processException(exception); }
  }

  /**
   * EventDispatcher calls this once for each name registered for the event, so the identity test
   * picks the one name bound to this very component: a tap on Button1 is offered as Button1
   * through Button8 and only Button1 passes. Returns false when the name belongs to another
   * object, no handler is bound, or the handler threw.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    return lookupInFormEnvironment(symbol(componentName)) == component && run(lookupHandler(componentName, eventName), args);
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // The handler name is any$ plus the component's class simple name, e.g. any$Button for every
    // Button, with the event after it; it gets the component, the flag and then the event's own
    // arguments, and its result is ignored.
    run(lookupHandler("any$" + getSimpleName(component), eventName), Stream.concat(Stream.of(component, notAlreadyHandled), Stream.of(args)).toArray());
  }

  /** Runs the handler, where there is one, and returns whether it ran through. */
  boolean run(Object handler, Object[] args)
  {
    // A missing handler is not an error; the caller only learns that nothing ran.
    if (handler == null)
      return false;
    // applyN passes args as the handler's arguments, so their count must fit: a Click handler
    // takes none, and one extra argument makes it throw.
    try
      {
	((ModuleMethod) handler).applyN(args);
	return true;
      }
    catch (Throwable exception)
      {
	// The exception stops here, so a failing handler counts as not run; for BackPressed this lets
	// Form.onBackPressed close the screen itself.
	processException(exception);
	return false;
      }
  }

  public Object lookupHandler(Object componentName, Object eventName) { return lookupInFormEnvironment(symbol(componentName + "$" + eventName)); }

  /**
   * Takes any object: a Throwable is shown by its message (a null message shows as the text null),
   * anything else by its string form, while the log line carries the whole object.
   */
  public void processException(Object exception)
  {
    androidLogForm(exception);
    sendError(exception instanceof Throwable ? ((Throwable) exception).getMessage() : exception);
  }

  public void sendError(Object message) { Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show(); }

  /**
   * The Initialize handler, dispatched by Form.onCreate right after $define.
   */
  public Object Help$Initialize()
  {
    Title("Help");
    return Values.empty;
  }

  /**
   * The device back key does what the Back button does; because this handler runs without error,
   * Form.onBackPressed does not also close the screen.
   */
  public Object Help$BackPressed() { return Back$Click(); }

  public Object Back$Click()
  {
    finish();
    return Values.empty;
  }

  /** Shows the answer when it is hidden and hides it when it is shown. */
  Object toggle(String answerName)
  {
    // The name must be bound to a view component; an unknown name gives null and a
    // NullPointerException, which run() turns into a toast.
    AndroidViewComponent answer = (AndroidViewComponent) lookupInFormEnvironment(symbol(answerName));
    // Flips the current visibility instead of keeping its own flag, so it follows any other change
    // too: hidden after setup, one tap shows, a second tap hides.
    answer.Visible(!answer.Visible());
    return Values.empty;
  }

  public Object Button1$Click() { return toggle("VerticalArrangement1"); }
  public Object Button2$Click() { return toggle("VerticalArrangement2"); }
  public Object Button3$Click() { return toggle("VerticalArrangement3"); }
  public Object Button4$Click() { return toggle("VerticalArrangement4"); }
  public Object Button5$Click() { return toggle("VerticalArrangement5"); }
  public Object Button6$Click() { return toggle("VerticalArrangement6"); }
  public Object Button7$Click() { return toggle("VerticalArrangement7"); }
  public Object Button8$Click() { return toggle("VerticalArrangement8"); }

  /** Sets one property of the named component, as the designer's property setting does. */
  static Object setProperty(String componentName, String property, Object value)
  {
    // Static, so it reaches the form only through getActiveForm(), which must be this Help screen:
    // the cast fails for any other form, and an unbound name makes getClass() throw
    // NullPointerException.
    Object component = ((Help) getActiveForm()).lookupInFormEnvironment(symbol(componentName));
    // A throwing setter arrives as InvocationTargetException, a ReflectiveOperationException, and
    // is rethrown unchecked.
    try
      {
	// Every public method with the property's name and one parameter is called, which picks the
	// setter over a no-argument getter such as Visible(); reflection unboxes false for
	// Visible(boolean). A property with no such method is passed over without notice.
	for (Method method : component.getClass().getMethods())
	  if (method.getName().equals(property) && method.getParameterCount() == 1)
	    method.invoke(component, value);
      }
    catch (ReflectiveOperationException exception) { throw new RuntimeException(exception); }
    return Values.empty;
  }

  /**
   * Property thunks, one per component, each setting its designer value by name through
   * setProperty.
   */
  static Object lambda2() { return setProperty("Back", "Text", "Back"); }
  static Object lambda3() { return setProperty("Button1", "Text", "Text for Button1"); }
  /**
   * Each answer arrangement starts hidden; its topic button later flips it.
   */
  static Object lambda4() { return setProperty("VerticalArrangement1", "Visible", false); }
  static Object lambda5() { return setProperty("Label1", "Text", "Text for Label1"); }
  static Object lambda6() { return setProperty("Label2", "Text", "Text for Label2"); }
  static Object lambda7() { return setProperty("Label3", "Text", "Text for Label3"); }
  static Object lambda8() { return setProperty("Label4", "Text", "Text for Label4"); }
  static Object lambda9() { return setProperty("Label5", "Text", "Text for Label5"); }
  static Object lambda10() { return setProperty("Label6", "Text", "Text for Label6"); }
  static Object lambda11() { return setProperty("Label7", "Text", "Text for Label7"); }
  static Object lambda12() { return setProperty("Button2", "Text", "Text for Button2"); }
  static Object lambda13() { return setProperty("VerticalArrangement2", "Visible", false); }
  static Object lambda14() { return setProperty("Label8", "Text", "Text for Label8"); }
  static Object lambda15() { return setProperty("Label9", "Text", "Text for Label9"); }
  static Object lambda16() { return setProperty("Label10", "Text", "Text for Label10"); }
  static Object lambda17() { return setProperty("Label11", "Text", "Text for Label11"); }
  static Object lambda18() { return setProperty("Label12", "Text", "Text for Label12"); }
  static Object lambda19() { return setProperty("Label13", "Text", "Text for Label13"); }
  static Object lambda20() { return setProperty("Label14", "Text", "Text for Label14"); }
  static Object lambda21() { return setProperty("Button3", "Text", "Text for Button3"); }
  static Object lambda22() { return setProperty("VerticalArrangement3", "Visible", false); }
  static Object lambda23() { return setProperty("Label15", "Text", "Text for Label15"); }
  static Object lambda24() { return setProperty("Label16", "Text", "Text for Label16"); }
  static Object lambda25() { return setProperty("Label17", "Text", "Text for Label17"); }
  static Object lambda26() { return setProperty("Label18", "Text", "Text for Label18"); }
  static Object lambda27() { return setProperty("Label19", "Text", "Text for Label19"); }
  static Object lambda28() { return setProperty("Label20", "Text", "Text for Label20"); }
  static Object lambda29() { return setProperty("Label21", "Text", "Text for Label21"); }
  static Object lambda30() { return setProperty("Button4", "Text", "Text for Button4"); }
  static Object lambda31() { return setProperty("VerticalArrangement4", "Visible", false); }
  static Object lambda32() { return setProperty("Label22", "Text", "Text for Label22"); }
  static Object lambda33() { return setProperty("Label23", "Text", "Text for Label23"); }
  static Object lambda34() { return setProperty("Label24", "Text", "Text for Label24"); }
  static Object lambda35() { return setProperty("Label25", "Text", "Text for Label25"); }
  static Object lambda36() { return setProperty("Label26", "Text", "Text for Label26"); }
  static Object lambda37() { return setProperty("Label27", "Text", "Text for Label27"); }
  static Object lambda38() { return setProperty("Label28", "Text", "Text for Label28"); }
  static Object lambda39() { return setProperty("Button5", "Text", "Text for Button5"); }
  static Object lambda40() { return setProperty("VerticalArrangement5", "Visible", false); }
  static Object lambda41() { return setProperty("Label29", "Text", "Text for Label29"); }
  static Object lambda42() { return setProperty("Label30", "Text", "Text for Label30"); }
  static Object lambda43() { return setProperty("Label31", "Text", "Text for Label31"); }
  static Object lambda44() { return setProperty("Label32", "Text", "Text for Label32"); }
  static Object lambda45() { return setProperty("Label33", "Text", "Text for Label33"); }
  static Object lambda46() { return setProperty("Label34", "Text", "Text for Label34"); }
  static Object lambda47() { return setProperty("Label35", "Text", "Text for Label35"); }
  static Object lambda48() { return setProperty("Button6", "Text", "Text for Button6"); }
  static Object lambda49() { return setProperty("VerticalArrangement6", "Visible", false); }
  static Object lambda50() { return setProperty("Label36", "Text", "Text for Label36"); }
  static Object lambda51() { return setProperty("Label37", "Text", "Text for Label37"); }
  static Object lambda52() { return setProperty("Label38", "Text", "Text for Label38"); }
  static Object lambda53() { return setProperty("Label39", "Text", "Text for Label39"); }
  static Object lambda54() { return setProperty("Label40", "Text", "Text for Label40"); }
  static Object lambda55() { return setProperty("Label41", "Text", "Text for Label41"); }
  static Object lambda56() { return setProperty("Button7", "Text", "Text for Button7"); }
  static Object lambda57() { return setProperty("VerticalArrangement7", "Visible", false); }
  static Object lambda58() { return setProperty("Label42", "Text", "Text for Label42"); }
  static Object lambda59() { return setProperty("Label43", "Text", "Text for Label43"); }
  static Object lambda60() { return setProperty("Label44", "Text", "Text for Label44"); }
  static Object lambda61() { return setProperty("Label45", "Text", "Text for Label45"); }
  static Object lambda62() { return setProperty("Label46", "Text", "Text for Label46"); }
  static Object lambda63() { return setProperty("Label47", "Text", "Text for Label47"); }
  static Object lambda64() { return setProperty("Button8", "Text", "Text for Button8"); }
  static Object lambda65() { return setProperty("VerticalArrangement8", "Visible", false); }
  static Object lambda66() { return setProperty("Label48", "Text", "Text for Label48"); }
  static Object lambda67() { return setProperty("Label49", "Text", "Text for Label49"); }
  static Object lambda68() { return setProperty("Label50", "Text", "Text for Label50"); }
  static Object lambda69() { return setProperty("Label51", "Text", "Text for Label51"); }
  static Object lambda70() { return setProperty("Label52", "Text", "Text for Label52"); }
  static Object lambda71() { return setProperty("Label53", "Text", "Text for Label53"); }
}
