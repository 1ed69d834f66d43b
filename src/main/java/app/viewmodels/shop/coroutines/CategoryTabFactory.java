package app.viewmodels.shop.coroutines;

import com.fenlatia.android.viewmodels.shop.CategoryTabViewModel;

import app.customer.CategoryRepository;
import app.customer.RedirectService;

import javax.inject.Provider;

/**
 * Each get() builds a new CategoryTabViewModel from the redirect service and the category
 * repository, in its constructor order.
 */
public final class CategoryTabFactory implements Provider {
  public final Provider<RedirectService> redirects;

  public final Provider<CategoryRepository> categories;

  public CategoryTabFactory(Provider<RedirectService> redirects,
      Provider<CategoryRepository> categories) {
    this.redirects = redirects;
    this.categories = categories;
  }

  @Override
  public Object get() {
    return new CategoryTabViewModel(redirects.get(), categories.get());
  }
}
