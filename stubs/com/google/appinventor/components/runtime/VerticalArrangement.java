// Stands in for the App Inventor runtime's VerticalArrangement: components made in it, one below another.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class VerticalArrangement extends AndroidViewComponent implements ComponentContainer
{
  public VerticalArrangement(ComponentContainer container) { super(container, Form.verticalLayout(container.$form())); }

  public Form $form() { return getDispatchDelegate(); }

  public void $add(AndroidViewComponent component) { ((LinearLayout) getView()).addView(component.getView()); }
}
