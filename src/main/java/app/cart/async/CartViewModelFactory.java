/*
 * Supplies CartViewModel instances built from products, cart API, store, orders, customer, address
 * search, session and weather dependencies. Construction only stores the Providers. create() is a
 * static alias for the constructor with identical parameter order, and get() resolves all eight
 * again on every call.
 */
package app.cart.async;

import com.fenlatia.android.viewmodels.cart.CartViewModel;

import app.account.UserSession;
import app.customer.AddressSearchRepository;
import app.customer.CartApi;
import app.customer.CustomerRepository;
import app.customer.OrdersRepository;
import app.customer.ProductsRepository;
import app.customer.StoreProvider;
import app.customer.WeatherRepository;

import javax.inject.Provider;

/**
 * Eight Provider fields, one per CartViewModel constructor parameter. get() builds a new view model
 * on each call.
 */
public final class CartViewModelFactory implements Provider {
  public final Provider<ProductsRepository> wishlist;

  public final Provider<CartApi> giftCards;

  public final Provider<StoreProvider> cartItems;

  public final Provider<OrdersRepository> addresses;

  public final Provider<CustomerRepository> session;

  public final Provider<AddressSearchRepository> shippingOptions;

  public final Provider<UserSession> repository;

  public final Provider<WeatherRepository> orders;

  public CartViewModelFactory(Provider<ProductsRepository> wishlist, Provider<CartApi> giftCards,
      Provider<StoreProvider> cartItems, Provider<OrdersRepository> addresses,
      Provider<CustomerRepository> session, Provider<AddressSearchRepository> shippingOptions,
      Provider<UserSession> repository, Provider<WeatherRepository> orders) {
    this.wishlist = wishlist;
    this.giftCards = giftCards;
    this.cartItems = cartItems;
    this.addresses = addresses;
    this.session = session;
    this.shippingOptions = shippingOptions;
    this.repository = repository;
    this.orders = orders;
  }

  /**
   * Adds no checks or defaults, so a null Provider is stored as is and fails only when get()
   * dereferences it.
   */
  public static CartViewModelFactory create(Provider<ProductsRepository> wishlist,
      Provider<CartApi> giftCards, Provider<StoreProvider> cartItems,
      Provider<OrdersRepository> addresses, Provider<CustomerRepository> session,
      Provider<AddressSearchRepository> shippingOptions, Provider<UserSession> repository,
      Provider<WeatherRepository> orders) {
    return new CartViewModelFactory(wishlist, giftCards, cartItems, addresses, session, shippingOptions, repository, orders);
  }

  @Override
  public Object get() {
    // Order here must track CartViewModel's constructor: wishlist, giftCards, cartItems,
    // addresses, session, shippingOptions, repository, orders. Each get() call invokes every
    // Provider, so any per-call cost or side effect of a Provider repeats for every view model.
    return new CartViewModel(wishlist.get(), giftCards.get(), cartItems.get(), addresses.get(), session.get(), shippingOptions.get(), repository.get(), orders.get());
  }
}
