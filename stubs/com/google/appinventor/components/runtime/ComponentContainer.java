// Stands in for the App Inventor runtime's ComponentContainer: what components are made in.
package com.google.appinventor.components.runtime;

public interface ComponentContainer
{
  Form $form();

  void $add(AndroidViewComponent component);
}
