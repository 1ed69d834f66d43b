package app.viewmodel.tasks;

import app.customer.OrdersRepository;
import com.fenlatia.android.viewmodels.OrdersViewModel;

/**
 * Each get() returns a new OrdersViewModel and reads the repository source again at that moment.
 */
public final class OrdersViewModelProvider implements l1.a.a {
  public final l1.a.a<OrdersRepository> ordersRepositoryProvider;

  public OrdersViewModelProvider(l1.a.a<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public Object get() {
    OrdersRepository ordersRepository = ordersRepositoryProvider.get();
    return new OrdersViewModel(ordersRepository);
  }
}
