/*
 * Base View that lazily builds a Hilt view component manager. On inject(), it uses the generated
 * component to fill the overlay subclass's fields through BoundingBoxOverlay_GeneratedInjector.
 * Nothing in this class calls inject() itself.
 */
package com.bralatra.facerecognition.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BoundingBoxOverlay extends View implements GeneratedComponentManagerHolder {
  public ViewComponentManager viewComponentManager;

  public boolean injected = false;

  public Hilt_BoundingBoxOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is created on first use and then kept. There is no locking here, unlike the
    // fragment base class.
    if (viewComponentManager == null) {
      viewComponentManager = createComponentManager();
    }
    return viewComponentManager;
  }

  public void inject() {
    // The flag is set before injecting, so repeated calls run injection at most once.
    if (!injected) {
      injected = true;
      ((BoundingBoxOverlay_GeneratedInjector) generatedComponent()).injectBoundingBoxOverlay(UnsafeCasts.<BoundingBoxOverlay>unsafeCast(this));
    }
  }
}
