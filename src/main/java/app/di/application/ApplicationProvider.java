/*
 * Supplies the Application held by the module's component, reading it afresh on each get call.
 */
package app.di.application;

import android.app.Application;

import java.util.Objects;

import lib.inject.InstanceProvider;

public final class ApplicationProvider implements InstanceProvider {
  public final ApplicationModule module;

  public ApplicationProvider(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Application application = module.component.application;
    // A null application fails here with a NullPointerException carrying this message.
    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
