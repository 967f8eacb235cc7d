// Stands in for the App Inventor runtime's Form: a screen, an Android activity that its components fill.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class Form extends Activity implements Component, ComponentContainer
{
  private static Form activeForm;
  private LinearLayout layout;

  public static Form getActiveForm() { return activeForm; }

  static LinearLayout verticalLayout(Context context)
  {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    return layout;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    ScrollView scroll = new ScrollView(this);
    scroll.addView(layout = verticalLayout(this));
    setContentView(scroll);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** The screen closes as Android does only where no BackPressed handler ran. */
  @Override
  public void onBackPressed()
  {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed"))
      super.onBackPressed();
  }

  public void Title(String title) { setTitle(title); }

  public Form $form() { return this; }

  public void $add(AndroidViewComponent component) { layout.addView(component.getView()); }

  public Form getDispatchDelegate() { return this; }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
