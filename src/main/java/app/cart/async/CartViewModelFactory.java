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

/**
 * Eight l1.a.a fields, one per CartViewModel constructor parameter. get() builds a new view model
 * on each call.
 */
public final class CartViewModelFactory implements l1.a.a {
  public final l1.a.a<ProductsRepository> wishlist;

  public final l1.a.a<CartApi> giftCards;

  public final l1.a.a<StoreProvider> cartItems;

  public final l1.a.a<OrdersRepository> addresses;

  public final l1.a.a<CustomerRepository> session;

  public final l1.a.a<AddressSearchRepository> shippingOptions;

  public final l1.a.a<UserSession> repository;

  public final l1.a.a<WeatherRepository> orders;

  public CartViewModelFactory(l1.a.a<ProductsRepository> wishlist, l1.a.a<CartApi> giftCards,
      l1.a.a<StoreProvider> cartItems, l1.a.a<OrdersRepository> addresses,
      l1.a.a<CustomerRepository> session, l1.a.a<AddressSearchRepository> shippingOptions,
      l1.a.a<UserSession> repository, l1.a.a<WeatherRepository> orders) {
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
   * Static alternative to the constructor with identical parameter order; keep both in step with
   * the fields.
   */
  public static CartViewModelFactory create(l1.a.a<ProductsRepository> wishlist,
      l1.a.a<CartApi> giftCards, l1.a.a<StoreProvider> cartItems,
      l1.a.a<OrdersRepository> addresses, l1.a.a<CustomerRepository> session,
      l1.a.a<AddressSearchRepository> shippingOptions, l1.a.a<UserSession> repository,
      l1.a.a<WeatherRepository> orders) {
    return new CartViewModelFactory(wishlist, giftCards, cartItems, addresses, session, shippingOptions, repository, orders);
  }

  @Override
  public Object get() {
    // Match by type, not field name: cartItems holds StoreProvider, shippingOptions holds
    // AddressSearchRepository, and orders holds WeatherRepository.
    return new CartViewModel(wishlist.get(), giftCards.get(), cartItems.get(), addresses.get(), session.get(), shippingOptions.get(), repository.get(), orders.get());
  }
}
