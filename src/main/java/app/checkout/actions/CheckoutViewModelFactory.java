/*
 * Builds CheckoutViewModel instances from eight Providers: the set CartViewModelFactory uses,
 * without ProductsRepository and with PaymentsProvider added. The constructor and the static
 * create() only store the Providers; get() resolves them once per call and passes them in the view
 * model's parameter order.
 */
package app.checkout.actions;

import com.fenlatia.android.api.providers.PaymentsProvider;
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel;

import app.account.UserSession;
import app.customer.AddressSearchRepository;
import app.customer.CartApi;
import app.customer.CustomerRepository;
import app.customer.OrdersRepository;
import app.customer.StoreProvider;
import app.customer.WeatherRepository;

import javax.inject.Provider;

public final class CheckoutViewModelFactory implements Provider {
  public final Provider<CartApi> giftCards;

  public final Provider<StoreProvider> cartItems;

  public final Provider<OrdersRepository> addresses;

  public final Provider<CustomerRepository> session;

  public final Provider<AddressSearchRepository> shippingOptions;

  /**
   * Sits sixth in the argument list, between shippingOptions and repository, and get() must keep
   * that position.
   */
  public final Provider<PaymentsProvider> paymentsProvider;

  public final Provider<UserSession> repository;

  public final Provider<WeatherRepository> orders;

  public CheckoutViewModelFactory(Provider<CartApi> giftCards, Provider<StoreProvider> cartItems,
      Provider<OrdersRepository> addresses, Provider<CustomerRepository> session,
      Provider<AddressSearchRepository> shippingOptions, Provider<PaymentsProvider> paymentsProvider,
      Provider<UserSession> repository, Provider<WeatherRepository> orders) {
    this.giftCards = giftCards;
    this.cartItems = cartItems;
    this.addresses = addresses;
    this.session = session;
    this.shippingOptions = shippingOptions;
    this.paymentsProvider = paymentsProvider;
    this.repository = repository;
    this.orders = orders;
  }

  public static CheckoutViewModelFactory create(Provider<CartApi> giftCards,
      Provider<StoreProvider> cartItems, Provider<OrdersRepository> addresses,
      Provider<CustomerRepository> session, Provider<AddressSearchRepository> shippingOptions,
      Provider<PaymentsProvider> paymentsProvider, Provider<UserSession> repository,
      Provider<WeatherRepository> orders) {
    // Only forwards its arguments: create() and new CheckoutViewModelFactory(...) yield equivalent
    // factories, and neither calls a Provider.
    return new CheckoutViewModelFactory(giftCards, cartItems, addresses, session, shippingOptions, paymentsProvider, repository, orders);
  }

  @Override
  public Object get() {
    // A null field or a throwing Provider fails here on the first get(), since nothing was checked
    // earlier; arguments to its left have already been resolved by then.
    return new CheckoutViewModel(giftCards.get(), cartItems.get(), addresses.get(), session.get(), shippingOptions.get(), paymentsProvider.get(), repository.get(), orders.get());
  }
}
