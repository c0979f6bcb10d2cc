package com.leanplum.a.a.a;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

/**
 * Encapsulates information about an android UI view in an application.
 */

public class ViewWindowInfo {

  private final Number id;
  private final View view;
  private final Rect bounds;
  private final WindowManager.LayoutParams layoutParams;

  public ViewWindowInfo(Number id, View view, Rect bounds, WindowManager.LayoutParams layoutParams) {
    this.id = id;
    this.view = view;
    this.bounds = bounds;
    this.layoutParams = layoutParams;
  }

  /**
   * @return An identifier for the view.
   */
  public Number getId() {
    return id;
  }

  /**
   * @return The view in the application.
   */
  public View getView() {
    return view;
  }


  /**
   * @return The bounds of the view.
   */
  public Rect getBounds() {
    return bounds;
  }

  /**
   * @return The layout window information.
   */
  public WindowManager.LayoutParams getLayoutParams() {
    return layoutParams;
  }
}
