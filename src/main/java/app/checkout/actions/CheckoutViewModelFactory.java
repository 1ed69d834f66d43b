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

/**
 * Same field types as the cart factory without ProductsRepository, plus paymentsProvider placed
 * between shippingOptions and repository.
 */
public final class CheckoutViewModelFactory implements l1.a.a {
  public final l1.a.a<CartApi> giftCards;

  public final l1.a.a<StoreProvider> cartItems;

  public final l1.a.a<OrdersRepository> addresses;

  public final l1.a.a<CustomerRepository> session;

  public final l1.a.a<AddressSearchRepository> shippingOptions;

  public final l1.a.a<PaymentsProvider> paymentsProvider;

  public final l1.a.a<UserSession> repository;

  public final l1.a.a<WeatherRepository> orders;

  public CheckoutViewModelFactory(l1.a.a<CartApi> giftCards, l1.a.a<StoreProvider> cartItems,
      l1.a.a<OrdersRepository> addresses, l1.a.a<CustomerRepository> session,
      l1.a.a<AddressSearchRepository> shippingOptions, l1.a.a<PaymentsProvider> paymentsProvider,
      l1.a.a<UserSession> repository, l1.a.a<WeatherRepository> orders) {
    this.giftCards = giftCards;
    this.cartItems = cartItems;
    this.addresses = addresses;
    this.session = session;
    this.shippingOptions = shippingOptions;
    this.paymentsProvider = paymentsProvider;
    this.repository = repository;
    this.orders = orders;
  }

  /**
   * Forwards its arguments unchanged to the constructor, so the parameter order must match it.
   */
  public static CheckoutViewModelFactory create(l1.a.a<CartApi> giftCards,
      l1.a.a<StoreProvider> cartItems, l1.a.a<OrdersRepository> addresses,
      l1.a.a<CustomerRepository> session, l1.a.a<AddressSearchRepository> shippingOptions,
      l1.a.a<PaymentsProvider> paymentsProvider, l1.a.a<UserSession> repository,
      l1.a.a<WeatherRepository> orders) {
    return new CheckoutViewModelFactory(giftCards, cartItems, addresses, session, shippingOptions, paymentsProvider, repository, orders);
  }

  @Override
  public Object get() {
    // Argument order follows CheckoutViewModel's constructor, not the field names: giftCards is
    // CartApi and addresses is OrdersRepository.
    return new CheckoutViewModel(giftCards.get(), cartItems.get(), addresses.get(), session.get(), shippingOptions.get(), paymentsProvider.get(), repository.get(), orders.get());
  }
}
