/*
 * Builds a new OrdersViewModel on each get, passing it the OrdersRepository obtained from the
 * single stored provider at call time.
 */
package app.viewmodel.tasks;

import app.customer.OrdersRepository;
import com.fenlatia.android.viewmodels.OrdersViewModel;

import javax.inject.Provider;

public final class OrdersViewModelProvider implements Provider {
  public final Provider<OrdersRepository> ordersRepositoryProvider;

  public OrdersViewModelProvider(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  /**
   * The raw Provider type means the view model is returned as Object.
   */
  @Override
  public Object get() {
    OrdersRepository ordersRepository = ordersRepositoryProvider.get();
    return new OrdersViewModel(ordersRepository);
  }
}
