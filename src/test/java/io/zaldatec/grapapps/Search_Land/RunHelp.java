/*
 * Starts the Help screen under Robolectric, taps the listed components, then prints the title, the
 * view tree and whether the screen is closing.
 */
package io.zaldatec.grapapps.Search_Land;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start, not a test: starts Help, taps the components named in -Dtaps=Name,Name and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class RunHelp
{
  @Test
  public void run()
  {
    Help help = Robolectric.buildActivity(Help.class).setup().get();
    // With no -Dtaps the split gives one empty name, which is skipped; an unknown name gives null
    // and fails the run.
    for (String name : System.getProperty("taps", "").split(","))
      if (!name.isEmpty())
	((AndroidViewComponent) help.lookupInFormEnvironment(Help.symbol(name))).getView().performClick();
    System.out.println("Title: " + help.getTitle());
    print(help.findViewById(android.R.id.content), 0);
    System.out.println("Closed: " + help.isFinishing());
  }

  static void print(View view, int depth)
  {
    // Two spaces per level; text views show their text, and a view not shown, whether itself
    // hidden or under a hidden ancestor, is marked hidden, so answer labels print hidden until
    // their topic is tapped.
    System.out.println("  ".repeat(depth) + view.getClass().getSimpleName()
		       + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "") + (view.isShown() ? "" : " (hidden)"));
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
      print(((ViewGroup) view).getChildAt(i), depth + 1);
  }
}
