/*
 * Provides DealsTabViewModel through the Provider interface; each get() call builds a new view
 * model that takes no dependencies.
 */
package app.viewmodels.shop.coroutines;

import com.fenlatia.android.viewmodels.shop.DealsTabViewModel;

import javax.inject.Provider;

public final class DealsTabFactory implements Provider {
  @Override
  public Object get() {
    return new DealsTabViewModel();
  }

  /**
   * One shared factory, created when InstanceHolder is first used; sharing it is harmless because
   * the factory holds no state.
   */
  public static final class InstanceHolder {
    public static final DealsTabFactory INSTANCE = new DealsTabFactory();
  }
}
