/*
 * Robolectric tests that build the Help activity and check its layout, the show-and-hide topics,
 * both back paths, the form environment, event routing and error toasts. Most tests call
 * controller.setup() first, which runs onCreate and so $define; defineEvaluatesGlobalVars queues
 * its global before setup because $define reads the queue only once. call(selector, ...) runs a
 * Help$frame procedure directly, so the tests also pin which selector does what: 3 binds, 4 looks
 * up, 6 tests a binding, 10 queues a global, 13 reports an error, 14 and 15 dispatch.
 */
package io.zaldatec.grapapps.Search_Land;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpTest
{
  final ActivityController<Help> controller = Robolectric.buildActivity(Help.class);
  /**
   * get() makes the activity without creating it, so the form exists but has no components until
   * setup().
   */
  final Help help = controller.get();

  AndroidViewComponent component(String name) { return (AndroidViewComponent) help.lookupInFormEnvironment(Symbol.valueOf(name)); }

  Object call(int selector, Object... args) throws Throwable { return help.method(selector).applyN(args); }

  static String text(View view) { return ((TextView) view).getText().toString(); }

  @Test
  public void screenOpensWithTopicsAndHiddenAnswers()
  {
    controller.setup();
    assertEquals("Help", help.getTitle().toString());
    // Content holds the ScrollView that Form.onCreate makes, and its only child is the vertical
    // layout the components fill.
    ViewGroup screen = (ViewGroup) ((ViewGroup) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    // 17 = Back + 8 × (topic button + answer arrangement).
    assertEquals(17, screen.getChildCount());
    assertEquals("Back", text(screen.getChildAt(0)));
    for (int n = 1, label = 1; n <= 8; n++)
      {
	// Button n sits at 2n-1 and its answer at 2n, e.g. Button3 at 5 and VerticalArrangement3 at 6.
	assertEquals("Text for Button" + n, text(screen.getChildAt(2 * n - 1)));
	ViewGroup answer = (ViewGroup) screen.getChildAt(2 * n);
	assertEquals(View.GONE, answer.getVisibility());
	// Topics 1 to 5 hold seven labels and 6 to 8 hold six, numbered on without a break: 5×7 + 3×6
	// = 53 labels.
	assertEquals(n <= 5 ? 7 : 6, answer.getChildCount());
	for (int i = 0; i < answer.getChildCount(); i++)
	  assertEquals("Text for Label" + label++, text(answer.getChildAt(i)));
      }
  }

  @Test
  public void topicButtonShowsThenHidesItsAnswer()
  {
    controller.setup();
    for (int n = 1; n <= 8; n++)
      {
	component("Button" + n).getView().performClick();
	assertTrue(component("VerticalArrangement" + n).Visible());
	component("Button" + n).getView().performClick();
	assertFalse(component("VerticalArrangement" + n).Visible());
      }
  }

  @Test
  public void backButtonAndBackKeyCloseTheScreen() throws Throwable
  {
    controller.setup();
    // Rebinds Help$BackPressed to the Initialize handler (method 20), which does not finish, so
    // the back press that follows must leave the screen open.
    call(3, Symbol.valueOf("Help$BackPressed"), help.method(20));
    help.onBackPressed();
    assertFalse(help.isFinishing());
    component("Back").getView().performClick();
    assertTrue(help.isFinishing());
    // A fresh activity keeps the constructor's BackPressed binding; back down and up reach
    // onBackPressed, whose handler finishes.
    Help other = Robolectric.buildActivity(Help.class).setup().get();
    other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertTrue(other.isFinishing());
  }

  @Test
  public void formEnvironmentThroughTheFrame() throws Throwable
  {
    controller.setup();
    Symbol name = Symbol.valueOf("answer");
    assertEquals(Boolean.FALSE, call(6, name));
    assertEquals("none", call(4, name, "none"));
    call(3, name, 42);
    assertEquals(42, call(4, name));
    assertEquals(42, call(4, name, "none"));
    assertEquals(Boolean.TRUE, call(6, name));
    // A one-argument match of the lookup selector is refused with this code, and applying it
    // throws WrongType naming argument 1.
    assertEquals(-786431, help.frame.match1(help.method(4), "answer", new CallContext()));
    WrongType wrongType = assertThrows(WrongType.class, () -> help.frame.apply1(help.method(4), "answer"));
    assertTrue(wrongType.getMessage(), wrongType.getMessage().matches(".*1.*lookup-in-form-environment.*"));
  }

  @Test
  public void defineEvaluatesGlobalVars() throws Throwable
  {
    // Queued before setup so $define evaluates it; the thunk is the Initialize handler, and its
    // result Values.empty is stored.
    call(10, "greeting", help.method(20));
    controller.setup();
    assertSame(Values.empty, help.globalVarEnvironment.get(Symbol.valueOf("greeting")));
  }

  @Test
  public void eventsGoOnlyToTheirOwnComponent() throws Throwable
  {
    controller.setup();
    AndroidViewComponent button = component("Button1");
    // Selector 14 is dispatchEvent: offering Button1's component under the name Button2 is refused
    // and nothing toggles.
    assertEquals(Boolean.FALSE, call(14, button, "Button2", "Click", new Object[0]));
    assertFalse(component("VerticalArrangement2").Visible());
    assertEquals(Boolean.TRUE, call(14, button, "Button1", "Click", new Object[0]));
    assertTrue(component("VerticalArrangement1").Visible());
  }

  @Test
  public void genericHandlerRunsForEveryButton() throws Throwable
  {
    controller.setup();
    // The generic Button Click handler is bound to selector 8, which appends its arguments as an
    // events pair, so the last entry shows what it received.
    call(3, Symbol.valueOf("any$Button$Click"), help.method(8));
    AndroidViewComponent button = component("Button2");
    button.getView().performClick();
    // false because Button2$Click already ran, so notAlreadyHandled is false; the empty event args
    // add nothing.
    assertEquals("[" + button + ", false]", Arrays.toString(help.events.get(help.events.size() - 1)));
    // Selector 15 calls dispatchGenericEvent directly with the flag true.
    call(15, button, "Click", Boolean.TRUE, new Object[0]);
    assertEquals("[" + button + ", true]", Arrays.toString(help.events.get(help.events.size() - 1)));
  }

  @Test
  public void failingHandlersShowAnError() throws Throwable
  {
    controller.setup();
    // The extra argument makes the Back click handler throw: the screen stays open and the toast
    // carries the failing selector's number.
    assertFalse(EventDispatcher.dispatchEvent(component("Back"), "Click", "extra"));
    assertFalse(help.isFinishing());
    assertTrue(ShadowToast.getTextOfLatestToast().contains("26"));
    // Selector 13 is processException, which shows a Throwable by its message.
    call(13, new IllegalStateException("broken"));
    assertEquals("broken", ShadowToast.getTextOfLatestToast());
  }
}
